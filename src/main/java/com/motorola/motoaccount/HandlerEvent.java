package com.motorola.motoaccount;

/** An event that an EventHandlerBase handles; it carries nothing. */
public class HandlerEvent {
}
