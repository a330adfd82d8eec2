/*
 * Computes a ValueVector from three inputs in two steps: measure produces a long, and evaluate
 * passes that long with the same inputs to resolve.
 */
package com.motorola.motoaccount;

public interface ThreeArgCalculator {
    default ValueVector evaluate(ValueVector source, ValueVector previous, ValueVector arguments) {
        return resolve(measure(source, previous, arguments), source, previous, arguments);
    }

    boolean isReady();

    long measure(ValueVector source, ValueVector previous, ValueVector arguments);

    ValueVector resolve(long result, ValueVector source, ValueVector previous, ValueVector arguments);

    /**
     * Takes the same arguments as resolve, but evaluate never calls it.
     */
    ValueVector resolveAlternate(long result, ValueVector source, ValueVector previous, ValueVector arguments);
}
