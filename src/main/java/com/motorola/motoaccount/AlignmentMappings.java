/*
 * Gives each handled Layout.Alignment a small fixed int so that a switch can branch on it.
 */
package com.motorola.motoaccount;

import android.text.Layout;

/** Switch map of Layout.Alignment by ordinal: 1 for ALIGN_CENTER, 2 for ALIGN_NORMAL, 3 for ALIGN_OPPOSITE. */
public final class AlignmentMappings {
    /**
     * There is one slot per enum constant; any constant not assigned below reads 0, which a switch
     * sends to its default branch.
     */
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 2;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
    }

    private AlignmentMappings() {}
}
