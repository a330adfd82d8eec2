// Gives the process-wide singleton state.
package com.motorola.motoaccount;

public interface ContextKey {
    SingletonState getInstance();
}
