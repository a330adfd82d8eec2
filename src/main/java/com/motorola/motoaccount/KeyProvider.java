// Creates a KeyPairGenerator for an algorithm, from a given provider or the default ones.
package com.motorola.motoaccount;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface KeyProvider {
    Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
