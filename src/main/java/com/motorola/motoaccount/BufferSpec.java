// The size of the buffers a component works with.
package com.motorola.motoaccount;

public interface BufferSpec {
    int getBufferSize();
}
