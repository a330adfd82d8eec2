// A built screen, as handed back by a ScreenFactory.
package com.motorola.motoaccount;

public interface ScreenResult {
}
