package com.motorola.motoaccount;

/** The owner of a TaskQueue; it declares nothing. */
public interface TaskQueueOwner {
}
