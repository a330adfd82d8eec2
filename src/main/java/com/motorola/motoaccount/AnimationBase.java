package com.motorola.motoaccount;

/** Base of AbstractAnimationBase; it declares nothing. */
public abstract class AnimationBase {
}
