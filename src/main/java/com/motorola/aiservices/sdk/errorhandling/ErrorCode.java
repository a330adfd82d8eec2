/*
 * Defines the SDK error categories with integer codes spaced by 10, from 10 to 130. A companion
 * lookup maps a received code back to its constant. Unrecognised codes resolve to UNKNOWN_ERROR
 * rather than failing.
 */
package com.motorola.aiservices.sdk.errorhandling;

import com.motorola.motoaccount.ConfigReader;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.EnumEntries;

public enum ErrorCode {
    INVALID_INPUT_PARAMS(10),
    MODEL_INTERNAL_ERROR(20),
    OUT_OF_MEMORY(30),
    EXECUTION_FAILED(40),
    URI_NOT_FUNCTIONAL(50),
    SERVICE_NOT_AVAILABLE(60),
    TOO_MANY_REQUESTS(70),
    UNKNOWN_ERROR(80),
    BAD_PARCELABLE_EXCEPTION(90),
    AI_TRAINING_EXCEPTION(100),
    AI_RESET_EXCEPTION(110),
    SERVICE_KILLED(120),
    AI_SERVICE_BUSY(130);

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries $ENTRIES = ConfigReader.createEnumEntries(values());
    /**
     * The array is cached once because values() returns a fresh copy on every call; getByValue
     * scans this array instead.
     */
    private static final ErrorCode[] VALUES = values();
    private final int code;

    ErrorCode(int i) {
        this.code = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * This is the integer sent or received for the category; getByValue performs the reverse
     * mapping.
     */
    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Looks up the constant with the given code, falling back to UNKNOWN_ERROR.
        public final ErrorCode getByValue(int i) {
            ErrorCode errorCode;
            ErrorCode[] VALUES = ErrorCode.VALUES;
            int length = VALUES.length;
            int i2 = 0;
            // The first constant with a matching code wins, and the codes are unique. Example: 70
            // returns TOO_MANY_REQUESTS after seven comparisons, while 15 matches nothing and
            // yields UNKNOWN_ERROR.
            while (true) {
                if (i2 >= length) {
                    errorCode = null;
                    break;
                }
                errorCode = VALUES[i2];
                if (errorCode.getCode() == i) {
                    break;
                }
                i2++;
            }
            return errorCode == null ? ErrorCode.UNKNOWN_ERROR : errorCode;
        }
    }
}
