package com.motorola.motoaccount;

import androidx.emoji2.text.EmojiCompat;

/** The app's EmojiCompat: its load state, and emoji spans put into text. */
public final class TextProcessor {
    private static final TextProcessor INSTANCE = new TextProcessor();

    private TextProcessor() {
    }

    /** Throws IllegalStateException, as EmojiCompat.get does, while EmojiCompat is not set up. */
    public static TextProcessor getInstance() {
        EmojiCompat.get();
        return INSTANCE;
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }

    /** The text from start to end with its emoji as spans, with no limit on their count. */
    public CharSequence process(int start, int end, int replaceStrategy, CharSequence text) {
        return EmojiCompat.get().process(text, start, end, Integer.MAX_VALUE, replaceStrategy);
    }
}
