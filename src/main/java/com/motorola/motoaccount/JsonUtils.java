// Reads points from the JSON stream: [x, y] arrays or bare numbers, scaled.
package com.motorola.motoaccount;

import android.graphics.PointF;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** An array [x, y, ...] (extra values skipped) or two bare numbers, each multiplied by scale. */
    public static PointF jsonToPoint(JsonReader reader, float scale) {
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        if (isArray) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        return new PointF(x * scale, y * scale);
    }
}
