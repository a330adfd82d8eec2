// Stands for the AI-services context engine's subscription rule (the AI-services app is absent on these machines).
package com.motorola.aiservices.contextengine.common;

public final class ContextRule {
    public final Contexts context;

    public ContextRule(Contexts context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return "ContextRule(" + context + ")";
    }
}
