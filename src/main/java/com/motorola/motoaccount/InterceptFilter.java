// Decides whether a graphics target takes part in hit testing.
package com.motorola.motoaccount;

public interface InterceptFilter {
    boolean canIntercept(GraphicsTarget graphicsTarget);
}
