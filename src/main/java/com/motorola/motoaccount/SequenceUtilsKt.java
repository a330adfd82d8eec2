/*
 * Sequence helpers: wrap an Iterator as a TypedSequence, build a sequence from a seed that is
 * empty for null, and collect a sequence into a List whose kind depends on how many items it
 * yields.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends AbstractAnimationBase {
    public static TypedSequence asSequence(Iterator it) {
        NullChecks.checkNotNullParameter(it, "<this>");
        return new GeneratorSequence(new IterableWrapper(1, it));
    }

    public static TypedSequence sequenceOrEmpty(ActionCallbackState triConsumer, Object obj) {
        // A null seed gives EmptySequence.INSTANCE; otherwise the seed is wrapped in a
        // ConstantFunction and passed with triConsumer to TransformingSequence.
        return obj == null ? EmptySequence.INSTANCE : new TransformingSequence(2, triConsumer, new ConstantFunction(9, obj));
    }

    public static List toList(TypedSequence typedSequence) {
        Iterator it = typedSequence.iterator();
        // Zero items return the shared InitialValues.empty, one item a SecureLockUtilsKt.listOf
        // list, and two or more a new ArrayList; e.g. a, b, c gives [a, b, c].
        if (!it.hasNext()) {
            return InitialValues.empty;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return SecureLockUtilsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
