package com.motorola.motoaccount;

/** An event that an ActionConsumer applies; it carries nothing. */
public class ActionEvent {
}
