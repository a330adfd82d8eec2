// Listener of a TransformImageView (crop image view) for load failures.
package com.motorola.motoaccount;

public interface TransformListener {
}
