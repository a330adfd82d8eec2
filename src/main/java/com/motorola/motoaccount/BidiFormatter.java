/*
 * Makes a piece of text fit into surroundings whose direction is fixed per instance by
 * isRtlContext. unicodeWrap first classifies the whole text through TextDirectionHeuristics. It
 * then calls getEntryDirection and getExitDirection to decide whether an LRM or RLM mark goes
 * before and after the text. It also wraps the text in an explicit LRE or RLE ... PDF embedding
 * when the text's direction differs from the context. Both static scanners drive a
 * TextDirectionScanner over the text, one forward from index 0 and one backward from the end,
 * while tracking explicit embedding levels.
 */
package com.motorola.motoaccount;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    /**
     * Direction of the surrounding text. False makes unicodeWrap use LRM and the left-to-right
     * checks; true makes it use RLM and the right-to-left checks.
     */
    public final boolean isRtlContext;
    public static final String LRM_MARK = Character.toString('\u200e');
    public static final String RLM_MARK = Character.toString('\u200f');

    static {
        ScrollFlingConnection textDirectionHeuristicCompat = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        ScrollFlingConnection ltrHeuristic = TextDirectionHeuristics.LTR;
        this.isRtlContext = isRtlContext;
    }

    /**
     * Direction at the start of the text: -1 for LTR, 1 for RTL, 0 if unknown.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        TextDirectionScanner textDirectionScanner = new TextDirectionScanner(charSequence);
        textDirectionScanner.index = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDirection = 0;
        int embeddingLevel = 0;
        // Runs until the text ends or firstNonEmptyEmbeddingLevel turns non-zero. That happens at
        // the first character inside an embedding that is neither a control nor a boundary
        // neutral.
        while (true) {
            int index = textDirectionScanner.index;
            if (index >= textDirectionScanner.length || firstNonEmptyEmbeddingLevel != 0) {
                break;
            }
            CharSequence text = textDirectionScanner.text;
            byte directionality;
            // A high surrogate is read as a whole code point, and index moves on by its char
            // count, so supplementary characters get their own directionality. Chars below U+0700
            // use the scanner's DIRECTIONALITY array instead of Character.getDirectionality.
            if (Character.isHighSurrogate(textDirectionScanner.current = text.charAt(index))) {
                int codePointAt = Character.codePointAt(text, textDirectionScanner.index);
                textDirectionScanner.index += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                textDirectionScanner.index++;
                char c = textDirectionScanner.current;
                directionality = c < '\u0700' ? TextDirectionScanner.DIRECTIONALITY[c] : Character.getDirectionality(c);
            }
            // Values are Character.DIRECTIONALITY_* codes: 0 left-to-right, 1 and 2 right-to-left,
            // 9 boundary neutral, 14/15 LRE/LRO, 16/17 RLE/RLO, 18 PDF.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    // Openers raise the level and remember their direction, and PDF lowers it and
                    // forgets it. So embeddingLevelDirection is non-zero only while the last
                    // control seen was an opener.
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingLevelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingLevelDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingLevelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    // A strong character outside any embedding settles the answer at once. Inside
                    // an embedding it falls through and is handled like a neutral.
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Neutrals, numbers and strong characters inside an embedding record the current
            // level. At level 0 this changes nothing, and scanning goes on.
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        if (firstNonEmptyEmbeddingLevel != 0) {
            // Example: RLE then 'a' gives level 1 and direction 1. The loop stops at 'a' and 1 is
            // returned, so the open embedding outweighs the letter's own direction.
            if (embeddingLevelDirection != 0) {
                return embeddingLevelDirection;
            }
            // Walk back to the embedding that opened the first non-empty level
            while (textDirectionScanner.index > 0) {
                switch (textDirectionScanner.dirTypeBackward()) {
                    case 14:
                    case 15:
                        // Example RLE, LRE, PDF, 'a': the forward scan ends at level 1 with
                        // direction 0. Walking back from 'a', PDF raises the level to 2. LRE at
                        // level 2 does not match and drops it to 1. RLE at level 1 matches, and 1
                        // is returned.
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        // Empty text, or text with only neutrals and numbers outside any embedding, ends here as
        // unknown.
        return 0;
    }

    /**
     * Direction at the end of the text: -1 for LTR, 1 for RTL, 0 if unknown.
     */
    public static int getExitDirection(CharSequence charSequence) {
        TextDirectionScanner textDirectionScanner = new TextDirectionScanner(charSequence);
        textDirectionScanner.index = textDirectionScanner.length;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // Each continue outer is taken only while this is 0, and it copies the current level
            // in. That fixes the level of the last non-control character, and the opener met later
            // at that same level decides the result.
            int lastNonEmptyEmbeddingLevel = embeddingLevel;
            while (textDirectionScanner.index > 0) {
                byte directionality = textDirectionScanner.dirTypeBackward();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // Example RLE, 'x', PDF read backward: PDF raises the level to
                                    // 1, and 'x' fixes lastNonEmptyEmbeddingLevel at 1. RLE at
                                    // level 1 then matches, and 1 is returned.
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyEmbeddingLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeddingLevel == 0) {
                    continue outer;
                }
            }
            return 0;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        boolean rtl;
        ScrollFlingConnection scrollFlingConnection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // Null input gives null; any other input gets a new builder.
        if (charSequence == null) {
            return null;
        }
        String mark = "";
        boolean textIsRtl = scrollFlingConnection.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (textIsRtl) {
            rtl = TextDirectionHeuristics.RTL.isRtl(charSequence, charSequence.length());
        } else {
            rtl = TextDirectionHeuristics.LTR.isRtl(charSequence, charSequence.length());
        }
        boolean rtlContext = this.isRtlContext;
        // Leading mark: an LRM in an LTR context when rtl is true or the entry direction is 1,
        // otherwise an RLM in an RTL context when rtl is false or the entry direction is -1.
        if (!rtlContext && (rtl || getEntryDirection(charSequence) == 1)) {
            spannableStringBuilder.append((CharSequence) LRM_MARK);
        } else {
            String rlmMark = RLM_MARK;
            if (rtlContext && (!rtl || getEntryDirection(charSequence) == -1)) {
                spannableStringBuilder.append((CharSequence) rlmMark);
            }
        }
        // 8235, 8234 and 8236 are U+202B RLE, U+202A LRE and U+202C PDF. The embedding is added
        // only when textIsRtl differs from the context.
        if (textIsRtl != this.isRtlContext) {
            spannableStringBuilder.append(textIsRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtl = textIsRtl ? TextDirectionHeuristics.RTL.isRtl(charSequence, charSequence.length()) : TextDirectionHeuristics.LTR.isRtl(charSequence, charSequence.length());
        // The trailing mark follows the same rules as the leading one but uses getExitDirection.
        if (!this.isRtlContext && (isRtl || getExitDirection(charSequence) == 1)) {
            mark = LRM_MARK;
        } else if (this.isRtlContext && (!isRtl || getExitDirection(charSequence) == -1)) {
            mark = RLM_MARK;
        }
        spannableStringBuilder.append((CharSequence) mark);
        return spannableStringBuilder;
    }
}
