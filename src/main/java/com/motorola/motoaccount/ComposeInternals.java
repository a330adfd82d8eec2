// Members of Compose UI that are internal in Kotlin and public to Java: SubcomposeLayoutState's node setters and
// forceRecomposeChildren, and MultiParagraph's paragraphs in order.
package com.motorola.motoaccount;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ComposeInternals {
    private ComposeInternals() {
    }

    /**
     * These getters reach internal members through their module-mangled JVM names; each returns
     * the function SubcomposeLayoutState uses to set that part of its node.
     */
    public static Function2 setRoot(SubcomposeLayoutState state) {
        return state.getSetRoot$ui();
    }

    public static Function2 setCompositionContext(SubcomposeLayoutState state) {
        return state.getSetCompositionContext$ui();
    }

    public static Function2 setMeasurePolicy(SubcomposeLayoutState state) {
        return state.getSetMeasurePolicy$ui();
    }

    public static void forceRecomposeChildren(SubcomposeLayoutState state) {
        state.forceRecomposeChildren$ui();
    }

    /**
     * Builds a new list sized to the info list and adds each ParagraphInfo's paragraph in
     * MultiParagraph's order; an empty info list gives an empty list, and changing the result
     * leaves the MultiParagraph untouched.
     */
    public static List<Paragraph> paragraphs(MultiParagraph multiParagraph) {
        List<ParagraphInfo> infos = multiParagraph.getParagraphInfoList$ui_text();
        List<Paragraph> paragraphs = new ArrayList<>(infos.size());
        for (ParagraphInfo info : infos) {
            paragraphs.add(info.getParagraph());
        }
        return paragraphs;
    }
}
