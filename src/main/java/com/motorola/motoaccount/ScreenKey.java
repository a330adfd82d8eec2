package com.motorola.motoaccount;

/** A screen a ScreenNavigator can show; hosts compare screens with equals. */
public interface ScreenKey {
}
