// Minified library names that TrustedDeviceInserter's modes use, under the members it calls. Mode 2
// (a bonded device stored as trusted) runs on the real ones: nt2 is BluetoothDevice.isConnected found
// by reflection, uz.T is kotlin's arrayListOf, tj3.a is kotlin.Unit. Modes 0 and 1 (a LazyColumn's
// items, a navigation entry) are library internals that no job reaches: their types only hold what
// the calls hand over.
package com.motorola.motoaccount;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import java.lang.reflect.Method;

final class tj3 {
    static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

final class nt2 {
    static final kotlin.Lazy a = kotlin.LazyKt.lazy(() -> {
        try {
            return BluetoothDevice.class.getMethod("isConnected");
        } catch (NoSuchMethodException e) {
            return (Method) null;
        }
    });
}

final class uz {
    static <T> java.util.ArrayList<T> T(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}

final class r23 extends java.util.ArrayList<Object> {
}

final class w8 {
    final int kind;
    final Object items;

    w8(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }
}

final class sg0 {
    final Object items;
    final Object first;
    final Object second;
    final Object third;

    sg0(Object items, Object first, Object second, Object third) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

final class d20 {
    final int key;
    final Object block;
    final boolean tracked;

    d20(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}

final class rf1 {
    final w8 key;
    final d20 content;

    rf1(w8 key, d20 content) {
        this.key = key;
        this.content = content;
    }
}

final class sf1 {
    final Intervals a = new Intervals();

    static final class Intervals {
        final java.util.ArrayList<rf1> entries = new java.util.ArrayList<>();
        int size;

        void a(int count, rf1 entry) {
            entries.add(entry);
            size += count;
        }
    }
}

final class c02 {
}

final class v02 {
}

final class on0 {
    static final on0 t = new on0();
}

final class xk2 {
    boolean t;
}

final class n02 {
    void a(v02 destination, Bundle arguments, c02 entry, on0 options) {
    }
}
