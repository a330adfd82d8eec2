package com.motorola.motoaccount;

/** Base of BaseSettingsViewModel; it declares nothing. */
public abstract class SettingsModelBase {
}
