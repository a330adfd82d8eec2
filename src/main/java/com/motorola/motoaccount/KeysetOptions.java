// Options for opening a keyset: the context, the keyset's name, its preference file (null for the default one) and the handler that receives the result.
package com.motorola.motoaccount;

public final class KeysetOptions {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object handler;
}
