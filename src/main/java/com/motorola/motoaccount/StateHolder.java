/*
 * Holds a data provider, a session handle and a ready flag, along with a `ValueHolder` created
 * around this instance.
 */
package com.motorola.motoaccount;

public final class StateHolder implements Listener {
    public final ValueHolder lock   = new ValueHolder(this);
    public DataProvider dataSource;
    public SessionHandle session;
    public boolean isReady;

    /**
     * `isReady` keeps Java's default of false.
     */
    public StateHolder() {
    }

    /** readyFlag 1 starts the holder ready; 0 not ready. */
    public StateHolder(int readyFlag) {
        this.isReady = readyFlag != 0;
    }
}
