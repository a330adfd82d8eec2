/*
 * Holds one static DEFAULT_STATE, created at class load from InitialState(0).
 */
package com.motorola.motoaccount;

public abstract class DefaultStateHolder
  implements StateOwner
{
  public static final ObservableValue DEFAULT_STATE;
  
  static
  {
    DEFAULT_STATE = androidx.compose.runtime.d.i(new InitialState(0));
  }
}
