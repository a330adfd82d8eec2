/*
 * Abstract subclass of AnimationBase that adds no members of its own.
 */
package com.motorola.motoaccount;

public abstract class AbstractAnimationBase extends AnimationBase {
}
