// Creates a crypto engine by algorithm name, from the given provider or the default one.
package com.motorola.motoaccount;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String name, Provider type) throws NoSuchAlgorithmException;
}
