/*
 * Abstract extension of SettingsModelBase that adds no members of its own.
 */
package com.motorola.motoaccount;

public abstract class BaseSettingsViewModel
  extends SettingsModelBase
{}
