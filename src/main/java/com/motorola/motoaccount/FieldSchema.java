// A message type's schema: writes a message's fields through a field writer.
package com.motorola.motoaccount;

public interface FieldSchema {
    void writeTo(Object message, MultiRoleHolder writer);
}
