// Binary searches over the paragraphs of a MultiParagraphSnapshot.
package com.motorola.motoaccount;

import java.util.List;

public final class ListSearch {
    private ListSearch() {}

    /** The index of the paragraph holding line; past the last line, the last paragraph. */
    public static int findParagraphByLineIndex(int line, List<?> paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphSnapshot info = (ParagraphSnapshot) paragraphs.get(mid);
            if (line < info.startLineIndex)
                high = mid - 1;
            else if (line >= info.endLineIndex)
                low = mid + 1;
            else
                return mid;
        }
        return Math.max(0, Math.min(low, paragraphs.size() - 1));
    }
}
