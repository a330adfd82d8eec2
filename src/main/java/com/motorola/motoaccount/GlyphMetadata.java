/*
 * Reads one glyph record from a binary buffer made of tables, per-table offset tables (vtables)
 * and length-prefixed vectors. getAccessor follows field 6 of the repository's glyph list to a
 * vector of relative offsets and takes the element at tableOffset. It then loads that table's
 * position and vtable bounds into a GlyphEntry that each thread reuses. getCodepoint and toString
 * ask that entry for field offsets and read ints at fixed strides, so they must read it before
 * another GlyphMetadata on the same thread calls getAccessor.
 */
package com.motorola.motoaccount;

import java.nio.ByteBuffer;

public final class GlyphMetadata {
    /**
     * Each thread keeps one GlyphEntry, shared by every instance, so a lookup allocates only on
     * that thread's first call.
     */
    public static final ThreadLocal accessorCache = new ThreadLocal();
    public volatile int cachedIndex = 0;
    public final GlyphRepository buffer;
    public final int tableOffset;

    public GlyphMetadata(GlyphRepository buffer, int tableOffset) {
        this.buffer = buffer;
        this.tableOffset = tableOffset;
    }

    /**
     * Field 16 holds a relative offset to an int vector whose first four bytes are its length.
     * Example: a field at 200 holding 40 puts the length at 240 and element 3 at 200+40+4+12 =
     * 256. Returns 0 when the field is absent, and index is not range-checked.
     */
    public final int getCodepoint(int index) {
        GlyphEntry accessor = getAccessor();
        int offset = accessor.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) accessor.data;
            int fieldPosition = offset + accessor.position;
            return byteBuffer.getInt((index * 4) + (byteBuffer.getInt(fieldPosition) + fieldPosition + 4));
        }
        return 0;
    }

    // Reuses one entry per thread and points it at this glyph's table
    public final GlyphEntry getAccessor() {
        ThreadLocal threadLocal = accessorCache;
        GlyphEntry entry = (GlyphEntry) threadLocal.get();
        if (entry == null) {
            entry = new GlyphEntry();
            threadLocal.set(entry);
        }
        GlyphList list = (GlyphList) this.buffer.glyphList;
        int offset = list.fieldOffset(6);
        if (offset != 0) {
            int fieldPosition = offset + list.position;
            int vectorStart = ((ByteBuffer) list.data).getInt(fieldPosition) + fieldPosition + 4;
            // Each vector element is a 4-byte offset relative to its own position: tableOffset 2
            // with vectorStart 100 reads at 108, and a stored 40 there gives table position 148.
            int elementPosition = (this.tableOffset * 4) + vectorStart;
            int tablePosition = ((ByteBuffer) list.data).getInt(elementPosition) + elementPosition;
            ByteBuffer data = (ByteBuffer) list.data;
            entry.data = data;
            if (data != null) {
                entry.position = tablePosition;
                // The table starts with a signed offset back to its vtable, whose first short is
                // stored as vtableSize.
                int vtableStart = entry.vtableStart = tablePosition - data.getInt(tablePosition);
                entry.vtableSize = ((ByteBuffer) entry.data).getShort(vtableStart);
                return entry;
            }
            entry.position = 0;
            entry.vtableStart = 0;
            entry.vtableSize = 0;
        }
        return entry;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        GlyphEntry accessor = getAccessor();
        int offset = accessor.fieldOffset(4);
        int i = 0;
        // The id is field 4, printed in hex, or 0 when the field is absent.
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) accessor.data).getInt(offset + accessor.position) : 0));
        sb.append(", codepoints:");
        GlyphEntry accessor2 = getAccessor();
        int offset2 = accessor2.fieldOffset(16);
        int count;
        if (offset2 != 0) {
            int fieldPosition = offset2 + accessor2.position;
            int vectorPosition = ((ByteBuffer) accessor2.data).getInt(fieldPosition) + fieldPosition;
            // The count comes from the vector's length prefix, and each codepoint is then fetched
            // by index and appended in hex with a trailing space.
            count = ((ByteBuffer) accessor2.data).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (; i < count; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
