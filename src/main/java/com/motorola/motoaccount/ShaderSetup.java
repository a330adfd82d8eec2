/*
 * Runs a one-time static setup that picks a segment kind from a mode and builds one GradientStop
 * for each pair of x values, matched with the same pair of y values and a shared start point.
 * Every input is a freshly allocated zero-filled array, so the mode is 0, the kind stays 3, and a
 * single stop is built from zero coordinates.
 */
package com.motorola.motoaccount;

public abstract class ShaderSetup {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        int[] modes = new int[2];
        float[] start = new float[2];
        float[][] points = {new float[2], new float[2]};
        int index = 0;
        int mode = modes[0];
        // Maps the mode to the segment kind passed to each GradientStop.
        int kind = 3;
        // Mode 0 keeps kind 3, mode 1 gives 1, modes 2 and 3 give 2, mode 4 gives 4, mode 5 gives
        // 5, and any other mode, negative ones included, gives 1.
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2 || mode == 3) {
                    kind = 2;
                } else {
                    kind = 4;
                    if (mode != 4) {
                        kind = 5;
                        if (mode != 5) {
                            kind = 1;
                        }
                    }
                }
            } else {
                kind = 1;
            }
        }
        float[] xs = points[0];
        float[] ys = points[1];
        float startX = start[0];
        float startY = start[1];
        int half = xs.length / 2;
        // The count is the x length halved and rounded up, so the length 2 used here gives one
        // stop that reads indices 0 and 1.
        int count = xs.length % 2 + half;
        GradientStop[] stops = new GradientStop[count];
        for (; index < count; index++) {
            int first = index * 2;
            int second = first + 1;
            stops[index] = new GradientStop(kind, startX, startY, xs[first], xs[second], ys[first], ys[second]);
        }
    }
}
