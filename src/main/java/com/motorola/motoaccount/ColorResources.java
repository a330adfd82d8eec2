package com.motorola.motoaccount;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Colour and card-style bridges over the real Compose API: colour resources as packed Color Longs, M3 card colours and elevation. */
public final class ColorResources {
    private ColorResources() {}

    /** colorResource(id): the packed Compose Color of a colour resource. */
    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static long colorResource(int id, o40 composer) {
        return colorResource(id, composer.real);
    }

    /**
     * CardDefaults.cardElevation(defaultElevation) in dp; set bits 1..5 of defaults keep the M3 filled-card
     * values of the pressed, focused, hovered, dragged and disabled states (0, 0, 1, 6, 0 dp), clear ones take defaultElevation.
     */
    public static CardElevation cardElevation(int defaults, float defaultElevation) {
        float pressed = (defaults & 2) != 0 ? 0f : defaultElevation;
        float focused = (defaults & 4) != 0 ? 0f : defaultElevation;
        float hovered = (defaults & 8) != 0 ? 1f : defaultElevation;
        float dragged = (defaults & 16) != 0 ? 6f : defaultElevation;
        float disabled = (defaults & 32) != 0 ? 0f : defaultElevation;
        // The constructor is internal to Material3 (its JVM form takes a DefaultConstructorMarker), so it is reached reflectively.
        try {
            java.lang.reflect.Constructor<CardElevation> constructor = CardElevation.class.getDeclaredConstructor(
                    float.class, float.class, float.class, float.class, float.class, float.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class);
            constructor.setAccessible(true);
            return constructor.newInstance(defaultElevation, pressed, focused, hovered, dragged, disabled, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CardElevation constructor not found", e);
        }
    }

    /** CardDefaults.cardColors(containerColor, contentColor, ...); bits 1..3 of defaults leave the other colours to M3. */
    public static CardColors cardColors(long containerColor, long contentColor, Composer composer, int defaults) {
        return CardLayouts.cardColorsCore(containerColor, contentColor, defaults, composer, 0);
    }

    public static CardColors cardColors(long containerColor, long contentColor, o40 composer, int defaults) {
        return cardColors(containerColor, contentColor, composer.real, defaults);
    }

    /**
     * The owners provider of a dialog entry: the body runs inside the holder's saveable state for this
     * entry, with the entry as LocalViewModelStoreOwner when it is one.
     */
    public static void content(Object entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
            kotlin.jvm.functions.Function2 body, Composer composer, int changed) {
        String key = entry instanceof NavBackStackEntry ? ((NavBackStackEntry) entry).id
                : String.valueOf(System.identityHashCode(entry));
        kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> saved = (c, ch) -> {
            holder.SaveableStateProvider(key, body, c, 0);
            return kotlin.Unit.INSTANCE;
        };
        if (entry instanceof androidx.lifecycle.ViewModelStoreOwner) {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[] {
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.provides((androidx.lifecycle.ViewModelStoreOwner) entry)},
                    saved, composer, 0);
        } else {
            saved.invoke(composer, 0);
        }
    }
}
