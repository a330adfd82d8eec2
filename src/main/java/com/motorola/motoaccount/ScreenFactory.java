// Builds the screen result for a screen request.
package com.motorola.motoaccount;

public interface ScreenFactory {
    ScreenResult create(ScreenRequest screen);
}
