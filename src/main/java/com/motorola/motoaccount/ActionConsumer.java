/*
 * Base type for consumers that receive an ActionEvent through apply.
 */
package com.motorola.motoaccount;

public abstract class ActionConsumer {
    public abstract void apply(ActionEvent actionEvent);
}
