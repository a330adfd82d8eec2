/*
 * Abstract accessor that reads object lists and writes object values at long offsets. It offers
 * two shared instances: a standard ProtoListMerger and a fallback ProtoListFieldAccessor.
 */
package com.motorola.motoaccount;

import java.util.List;

public abstract class MemoryAccessor {

    public abstract List getObjectList(long offset, Object target);

    public abstract void putFieldObject(long offset, Object value);

    public abstract void putObjectAt(Object target, long offset, Object value);

    public static final ProtoListMerger STANDARD_ACCESSOR = new ProtoListMerger();

    public static final ProtoListFieldAccessor FALLBACK_ACCESSOR = new ProtoListFieldAccessor();
}
