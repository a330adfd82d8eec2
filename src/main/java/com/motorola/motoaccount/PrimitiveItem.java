// A value in its primitive tag-length-value form, written to an encoder with or without its own tag.
package com.motorola.motoaccount;

import java.io.IOException;

public interface PrimitiveItem {
    void encode(MultiRoleHolder out, boolean tagged) throws IOException;
}
