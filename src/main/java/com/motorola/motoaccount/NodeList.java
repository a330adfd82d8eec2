/*
 * A List that also accepts byte sequences and offers raw element access and a read-only view.
 */
package com.motorola.motoaccount;

import java.util.List;

public interface NodeList extends List {
    void addBytes(ByteSequence bytes);

    NodeList unmodifiableView();

    Object getRaw(int index);

    List underlyingElements();
}
