package com.motorola.motoaccount;

/** Implemented by the Hilt_ bases: hands out the component that their ComponentManager holds. */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
