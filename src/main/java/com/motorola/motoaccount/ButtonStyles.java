package com.motorola.motoaccount;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Material3 ButtonDefaults; colorsFor(color) = ButtonDefaults.textButtonColors(contentColor = color). */
public final class ButtonStyles {
    private ButtonStyles() {}

    public static final ButtonDefaults defaultConfig = ButtonDefaults.INSTANCE;

    public static ButtonColors colorsFor(long contentColor, Composer composer) {
        return ComposeCores.textButtonColorsCore(contentColor, composer, 0);
    }

    /**
     * ButtonDefaults.buttonElevation(defaultElevation) in dp; set bits 1..4 of defaults keep the M3 values of
     * the pressed, focused, hovered and disabled states (0, 0, 1, 0 dp), clear ones take defaultElevation.
     */
    public static androidx.compose.material3.ButtonElevation buttonElevation(int defaults, float defaultElevation) {
        float pressed = (defaults & 2) != 0 ? 0f : defaultElevation;
        float focused = (defaults & 4) != 0 ? 0f : defaultElevation;
        float hovered = (defaults & 8) != 0 ? 1f : defaultElevation;
        float disabled = (defaults & 16) != 0 ? 0f : defaultElevation;
        // The constructor is internal to Material3 (its JVM form takes a DefaultConstructorMarker), so it is reached reflectively.
        try {
            java.lang.reflect.Constructor<androidx.compose.material3.ButtonElevation> constructor =
                    androidx.compose.material3.ButtonElevation.class.getDeclaredConstructor(float.class, float.class,
                            float.class, float.class, float.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            constructor.setAccessible(true);
            return constructor.newInstance(defaultElevation, pressed, focused, hovered, disabled, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ButtonElevation constructor not found", e);
        }
    }

    /** ButtonDefaults.buttonColors(containerColor); set bits 1..3 of defaults leave the content and disabled colours at their defaults. */
    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int defaults) {
        return SecureLockMapSupportKt.buttonColorsCore(containerColor, composer, 0);
    }
}
