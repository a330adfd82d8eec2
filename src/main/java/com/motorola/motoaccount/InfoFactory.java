// Tells which message classes a factory describes.
package com.motorola.motoaccount;

public interface InfoFactory {
    boolean isSupported(Class<?> messageClass);
}
