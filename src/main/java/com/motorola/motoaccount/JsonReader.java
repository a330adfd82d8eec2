// A JSON stream reader whose peek() gives the token as an int (0 end of document, 1 begin array, 2 end array,
// 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null), over android.util.JsonReader.
package com.motorola.motoaccount;

import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Every method turns a checked IOException from the platform reader into an unchecked
 * IllegalStateException that carries it as the cause.
 */
public final class JsonReader {
    private final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    /**
     * END_DOCUMENT, and any token without a case here, falls to the default and gives 0.
     */
    public int peek() {
        try {
            JsonToken token = reader.peek();
            switch (token) {
                case BEGIN_ARRAY: return 1;
                case END_ARRAY: return 2;
                case BEGIN_OBJECT: return 3;
                case END_OBJECT: return 4;
                case NAME: return 5;
                case STRING: return 6;
                case NUMBER: return 7;
                case BOOLEAN: return 8;
                case NULL: return 9;
                default: return 0;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The platform reader also parses a quoted string as a double. A value that is not a number
     * throws NumberFormatException, which is not wrapped here.
     */
    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Inside an array or object, this returns false once the closing bracket comes next, so a loop
     * checks it before calling endArray.
     */
    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Skips a whole nested array or object in one call, so a caller can pass over names it does
     * not read.
     */
    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
