package com.motorola.motoaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Turns the decompiled lambda objects (TwoArgFunction, ThreeArgContent) into the Kotlin function
 * types the Compose runtime calls. Equality follows the wrapped object, so a ComposableLambda that
 * is updated with an equal block is not invalidated.
 */
public final class LambdaAdapters {
    private LambdaAdapters() {}

    public static Object adapt(Object block) {
        if (block instanceof TwoArgFunction) return new Two((TwoArgFunction) block);
        if (block instanceof ThreeArgContent) return new Three((ThreeArgContent) block);
        if (block instanceof QuadFunction) return new Four((QuadFunction) block);
        return block; // already a Kotlin function (e.g. a lambda compiled by the Compose plugin)
    }

    static final class Two implements Function2<Object, Object, Unit> {
        final TwoArgFunction f;
        Two(TwoArgFunction f) { this.f = f; }
        @Override public Unit invoke(Object composer, Object changed) { f.invoke(composer, changed); return Unit.INSTANCE; }
        @Override public boolean equals(Object o) { return o instanceof Two && ((Two) o).f.equals(f); }
        @Override public int hashCode() { return f.hashCode(); }
    }

    static final class Three implements Function3<Object, Object, Object, Unit> {
        final ThreeArgContent f;
        Three(ThreeArgContent f) { this.f = f; }
        @Override public Unit invoke(Object scope, Object composer, Object changed) { f.invoke(scope, composer, changed); return Unit.INSTANCE; }
        @Override public boolean equals(Object o) { return o instanceof Three && ((Three) o).f.equals(f); }
        @Override public int hashCode() { return f.hashCode(); }
    }

    static final class Four implements Function4<Object, Object, Object, Object, Unit> {
        final QuadFunction f;
        Four(QuadFunction f) { this.f = f; }
        @Override public Unit invoke(Object scope, Object page, Object composer, Object changed) { f.apply(scope, page, composer, changed); return Unit.INSTANCE; }
        @Override public boolean equals(Object o) { return o instanceof Four && ((Four) o).f.equals(f); }
        @Override public int hashCode() { return f.hashCode(); }
    }
}
