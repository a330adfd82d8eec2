// Options for reading a content source (none are read yet).
package com.motorola.motoaccount;

public final class ContentOptions {
}
