/*
 * Looks up the bytes at the front of a ByteCursor in a TrieNode's trie, which is packed into an
 * int array, and returns the value of the longest entry that matches. The cursor's data is a ring
 * of Segments linked through next, each with its own pos/limit window. The walk therefore moves
 * across segments and treats a return to head as the end of input. Positions live only in local
 * variables and no cursor or segment field is written, so the lookup consumes nothing.
 */
package com.motorola.motoaccount;

public abstract class ByteTrieLookup {
    static {
        Intrinsics.checkNotNullExpressionValue("0123456789abcdef".getBytes(Charsets.UTF_8), "this as java.lang.String).getBytes(charset)");
    }

    /**
     * Walks the node's trie over the buffered bytes. Returns the value the trie selects, the last
     * prefix value seen when a byte matches no choice, and -1 or -2 (with {@code keepSearching})
     * when the buffer is empty or runs out.
     */
    public static final int matchTrie(ByteCursor cursor, TrieNode node, boolean keepSearching) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");
        Segment head = cursor.head;
        if (head != null) {
            int pos = head.pos;
            int limit = head.limit;
            byte[] data = head.data;
            Segment segment = head;
            int bestMatch = -1;
            int triePos = 0;
            outer:
            while (true) {
                // Each trie node starts with two ints: a scan-or-select count at triePos and, at
                // triePos+1, a prefix value that is -1 when the path so far carries no value.
                int prefixPos = triePos + 1;
                int[] trie = node.trie;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int prefixValue = trie[prefixPos];
                // bestMatch holds the value of the longest prefix matched so far, and it is what
                // comes back when a later byte fails to match.
                if (prefixValue != -1) {
                    bestMatch = prefixValue;
                }
                // segment becomes null only after the walk has wrapped back to head with every
                // byte consumed, so the node's prefix value is recorded before stopping.
                if (segment == null) {
                    break;
                }
                int nextStep;
                int nextPos;
                if (scanOrSelect < 0) {
                    // Negative entry: a run of bytes that must all match in order
                    int scanLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int currentByte = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (currentByte != trie[triePos]) {
                            return bestMatch;
                        }
                        boolean scanComplete = nextTriePos == scanLimit;
                        if (nextPos == limit) { // Advance to next segment
                            Intrinsics.checkNotNull(segment);
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            // Wrapping to head in the middle of a run means the input ended first,
                            // so the walk leaves through the -2/bestMatch exit. Wrapping exactly
                            // at the run's end only marks the input as exhausted.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break outer;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Non-negative entry: a choice among that many single bytes
                    nextPos = pos + 1;
                    int currentByte = data[pos] & 0xff;
                    // For example, a count of 2 lays out two candidate bytes and then their two
                    // next steps, so the step for a given byte sits scanOrSelect slots after it.
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return bestMatch; // No byte was found
                        }
                        if (currentByte == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) { // Advance to next segment
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                                nextPos = segment.pos;
                                limit = segment.limit;
                                data = segment.data;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                if (nextStep >= 0) {
                    // Found a value
                    return nextStep;
                }
                // Negative step points at the next trie node
                triePos = -nextStep;
                pos = nextPos;
            }
            // Reached when input runs out partway through a literal run. -2 lets a caller that
            // asked to keep searching tell this apart from a mismatch; other callers get the best
            // prefix found.
            if (keepSearching) {
                return -2;
            }
            return bestMatch;
        }
        // An empty cursor (null head) yields -1, or -2 when keepSearching is set.
        if (!keepSearching) {
            return -1;
        }
        return -2;
    }
}
