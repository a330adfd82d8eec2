package com.motorola.motoaccount;

/** What TextSpanFilter.acceptSpan collects candidates into; it declares nothing. */
public final class QuotationSpanKt {
}
