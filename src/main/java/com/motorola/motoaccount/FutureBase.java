// A future whose value, listeners and waiters ComposeUiHelpers' atomic operations update.
package com.motorola.motoaccount;

public abstract class FutureBase {
}
