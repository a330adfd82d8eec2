// A value that can be written in the tag-length-value encoding, through its primitive form.
package com.motorola.motoaccount;

public interface EncodableItem {
    PrimitiveItem toPrimitive();
}
