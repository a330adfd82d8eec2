/*
 * Reads, merges and freezes list fields held at raw offsets in message objects through
 * UnsafeHolder, copying a list before changing it whenever its isMutable flag is false.
 */
package com.motorola.motoaccount;

import java.util.List;

public final class ProtoListFieldAccessor extends MemoryAccessor {
    @Override
    public final void putFieldObject(long offset, Object message) {
        ((MutableProtoList)(ProtoList)UnsafeHolder.UNSAFE.getObject(offset, message)).isMutable = false;
    }

    // Merges the other message's list into this one, copying first when the list is immutable.
    @Override
    public final void putObjectAt(Object message, long offset, Object other) {
        UnsafeAccess unsafeAccess = UnsafeHolder.UNSAFE;
        ProtoList protoList = (ProtoList)unsafeAccess.getObject(offset, message);
        List otherList = (ProtoList)unsafeAccess.getObject(offset, other);
        int size = protoList.size();
        int otherSize = otherList.size();
        if(size > 0 && otherSize > 0) {
            if(!((MutableProtoList)protoList).isMutable) {
                protoList = protoList.mutableCopy(otherSize + size);
            }
            protoList.addAll(otherList);
        }
        // An empty list here is replaced by the other message's own list instance, so both
        // messages then share it; if either list is empty, nothing is appended.
        UnsafeHolder.putObject(message, offset, size > 0 ? protoList : otherList);
    }

    @Override
    public final List getObjectList(long offset, Object message) {
        ProtoList protoList = (ProtoList)UnsafeHolder.UNSAFE.getObject(offset, message);
        if (!((MutableProtoList) protoList).isMutable) {
            int size = protoList.size();
            // Capacity is 10 for an empty list and double the size otherwise, so 4 elements give
            // room for 8; the copy is written back so later calls reuse it.
            ProtoList protoListMutableCopy = protoList.mutableCopy(size == 0 ? 10 : size * 2);
            UnsafeHolder.putObject(message, offset, protoListMutableCopy);
            return protoListMutableCopy;
        }
        return protoList;
    }
}
