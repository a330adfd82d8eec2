// A value kept in an atomic state slot.
package com.motorola.motoaccount;

public interface StateValue {
}
