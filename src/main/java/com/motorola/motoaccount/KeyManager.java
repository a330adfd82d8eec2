package com.motorola.motoaccount;

import java.util.Map;

/** Manages one key type; instance maps each primitive class it supports to its factory. */
public abstract class KeyManager {
    public final Map instance;

    protected KeyManager(Map instance) {
        this.instance = instance;
    }

    public abstract KeyFactory keyFactory();

    public abstract String getKeyType();

    public abstract KeyMaterialType getKeyMaterialType();
}
