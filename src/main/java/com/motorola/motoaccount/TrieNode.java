/*
 * Trie keyed by codepoints that stores rasterizer entries at the node reached by their codepoint
 * sequence. Children sit in a SparseArray per node.
 */
package com.motorola.motoaccount;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public TypefaceEmojiRasterizer node;

    public TrieNode(int i) {
        this.children = new SparseArray<>(i);
    }

    /**
     * Walks codepoints from index i up to and including i2, creating missing children, and stores
     * node at the child for index i2. E.g. codepoints [A,B] with insert(n,0,1) gives child A, then
     * child B under A holding n. Inserting the same sequence again replaces the stored entry.
     */
    public final void insert(TypefaceEmojiRasterizer node, int i, int i2) {
        int codepoint = node.getCodepointAt(i);
        SparseArray<TrieNode> sparseArray = this.children;
        TrieNode trieNodeGet = sparseArray == null ? null : sparseArray.get(codepoint);
        if (trieNodeGet == null) {
            trieNodeGet = new TrieNode(1);
            sparseArray.put(node.getCodepointAt(i), trieNodeGet);
        }
        if (i2 > i) {
            trieNodeGet.insert(node, i + 1, i2);
        } else {
            trieNodeGet.node = node;
        }
    }
}
