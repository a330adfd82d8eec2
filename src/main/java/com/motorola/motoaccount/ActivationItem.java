package com.motorola.motoaccount;

/** An item that an ActivationToggle is told of; it carries nothing. */
public class ActivationItem {
}
