package com.motorola.motoaccount;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

/** A launched coroutine (kotlinx's standalone coroutine): uncaught failures go to the context's handler. */
public class CoroutineRunner extends AbstractCoroutine<Unit> {
    /** Auto lock (secure lock) is on: the switch isSecureLockOn of the secure-lock preferences. */
    public static boolean isPrimaryLockActive(android.content.Context context) {
        return SecureLockUtils.isTrustedPlaces2faEnabled(context);
    }

    /** Two-factor lock is on: the switch isTwoFaLockOn of the secure-lock preferences. */
    public static boolean isSecondaryLockActive(android.content.Context context) {
        return SecureLockUtils.isBluetooth2faEnabled(context);
    }

    public CoroutineRunner(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** Starts the block; mode is the CoroutineStart ordinal plus one (1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED). */
    public final void start(int mode, Object receiver, Function2 block) {
        start(CoroutineStart.values()[mode - 1], receiver, block);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    /**
     * Material3 OutlinedIconButton(onClick, modifier, enabled, shape, colors, border, content);
     * defaults bits: 1 modifier, 2 enabled, 3 shape, 4 colors, 5 border, 6 interactionSource.
     */
    public static void framedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.BorderStroke border, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        if ((defaults & 2) != 0) modifier = androidx.compose.ui.Modifier.Companion;
        if ((defaults & 4) != 0) enabled = true;
        if ((defaults & 8) != 0) shape = null;
        if ((defaults & 16) != 0) colors = null;
        if ((defaults & 32) != 0) border = null;
        ButtonCores.outlinedIconButtonCore(onClick, modifier, enabled, shape, colors, border, content, composer, 0);
    }

    /** Material3 IconButton(onClick, modifier, enabled, colors, content); defaults bits: 1 modifier, 2 enabled, 3 colors, 4 interactionSource. */
    public static void plainButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.material3.IconButtonColors colors, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) modifier = androidx.compose.ui.Modifier.Companion;
        if ((defaults & 4) != 0) enabled = true;
        if ((defaults & 8) != 0) colors = null;
        ButtonCores.iconButtonCore(onClick, modifier, enabled, colors, content, composer, 0);
    }

    /** Material3 IconButton as plainButton draws it. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.material3.IconButtonColors colors, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        plainButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** Directories where root tools (su, busybox, magisk) are usually installed, plus the PATH entries. */
    public static java.util.List<String> rootBinaryPaths() {
        java.util.LinkedHashSet<String> paths = new java.util.LinkedHashSet<>(java.util.Arrays.asList(
                "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
                "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
                "/system/xbin/", "/cache/", "/data/", "/dev/"));
        String env = System.getenv("PATH");
        if (env != null) {
            for (String dir : env.split(":")) {
                if (!dir.isEmpty()) {
                    paths.add(dir.endsWith("/") ? dir : dir + "/");
                }
            }
        }
        return new java.util.ArrayList<>(paths);
    }

    /** Attests a new key under the alias (StrongBox-backed when asked); throws AttestationException when it fails. */
    public static KeyResult runAttestation(android.content.Context context, String alias, boolean useStrongBox) throws AttestationException {
        return KeyAttestation.run(context, alias, useStrongBox);
    }
}
