package com.motorola.motoaccount;

/** A task posted on a Host's view. */
public interface PostedTask extends Runnable {
}
