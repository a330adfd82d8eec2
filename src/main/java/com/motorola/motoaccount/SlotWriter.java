package com.motorola.motoaccount;

/**
 * A writable slot table: groups holds GROUP_FIELDS ints per group, the last of which is the index
 * of the group's first slot in slots; a group's slots run to the next group's first slot.
 */
public final class SlotWriter {
    public static final int GROUP_FIELDS = 5;
    private static final int DATA_ANCHOR = 4;

    public int[] groups;
    public Object[] slots;
    public int groupCount;
    public int slotCount;

    public SlotWriter(int[] groups, int groupCount, Object[] slots, int slotCount) {
        this.groups = groups;
        this.groupCount = groupCount;
        this.slots = slots;
        this.slotCount = slotCount;
    }

    public int anchorIndex(Anchor anchor) {
        int location = anchor.location;
        return location < 0 ? groupCount + location : location;
    }

    /** The storage address of the group at index (the table has no gap, so they are equal). */
    public int groupAddress(int index) {
        return index;
    }

    /** The first slot of the group at address; past the last group, the end of the slots. */
    public int slotStart(int[] groups, int address) {
        return address >= groupCount ? slotCount : groups[address * GROUP_FIELDS + DATA_ANCHOR];
    }

    /** The end of the slots of the group before address, which is where the group at address starts. */
    public int slotEnd(int[] groups, int address) {
        return slotStart(groups, address);
    }

    /** The storage index of a slot (no gap: the same). */
    public int slotIndex(int dataIndex) {
        return dataIndex;
    }
}
