/*
 * Declares a check on a range of a character sequence together with a collector, plus access to
 * the filter's own state object.
 */
package com.motorola.motoaccount;

public interface TextSpanFilter {
    boolean acceptSpan(CharSequence textSource, int textStart, int textEnd, QuotationSpanKt candidateCollector);

    Object getFilterState();
}
