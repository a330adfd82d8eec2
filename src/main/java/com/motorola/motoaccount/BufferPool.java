// A reusable pool of scratch buffers for a layout pass.
package com.motorola.motoaccount;

public final class BufferPool {
}
