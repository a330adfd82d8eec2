package com.motorola.motoaccount;

/** Builds one message: setters change instance, which copyOnWrite first detaches from any message already built. */
public abstract class MessageBuilder {
    public Object instance;
    private boolean built;

    protected MessageBuilder(Object instance) {
        this.instance = instance;
    }

    /** A new message with the same contents as message. */
    protected abstract Object copy(Object message);

    public final void copyOnWrite() {
        if (this.built) {
            this.instance = copy(this.instance);
            this.built = false;
        }
    }

    public final Object build() {
        this.built = true;
        return this.instance;
    }
}
