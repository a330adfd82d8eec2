// Reads and writes a library class's non-public field by its real name, for the decompiled code that reached such fields directly.
package com.motorola.motoaccount;

import java.lang.reflect.Field;

public final class LibraryFields {
    private LibraryFields() {
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static Object get(Object target, Class<?> owner, String name) {
        try {
            return field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field " + name + " in " + owner.getName(), e);
        }
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            field(owner, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field " + name + " in " + owner.getName(), e);
        }
    }
}
