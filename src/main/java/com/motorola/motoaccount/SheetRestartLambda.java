/*
 * Holds every argument of one MotoSecureUtils.CollapsibleSheetLayout call so the runtime can
 * replay that call with a fresh composer. The constructor stores the values in its own order.
 * invoke passes them back in the callee's different parameter order, so adding a parameter means
 * updating the field, the constructor and that call together.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MotoSecureUtils.CollapsibleSheetLayout: recomposes it with the captured arguments. */
public final class SheetRestartLambda implements Function2<Object, Object, Unit> {
    public final PagerState state;
    public final Modifier modifier;
    public final ContentPadding padding;
    public final PageSize pageSize;
    public final float offset;
    public final Alignment.Vertical alignment;
    public final SheetFlingConfig flingConfig;
    public final boolean enabled;
    public final SheetScrollConnection connection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscroll;
    public final ComposableLambda content;
    /**
     * The change mask of the original call, stored once so every replay starts from the same bits.
     */
    public final int changed;
    /**
     * The default-argument mask, passed back unchanged on each replay.
     */
    public final int defaults;

    public SheetRestartLambda(PagerState state, Modifier modifier, ContentPadding padding, PageSize pageSize, float offset, Alignment.Vertical alignment, SheetFlingConfig flingConfig, boolean enabled, SheetScrollConnection connection, SnapPosition snapPosition, OverscrollEffect overscroll, ComposableLambda content, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
        this.pageSize = pageSize;
        this.offset = offset;
        this.alignment = alignment;
        this.flingConfig = flingConfig;
        this.enabled = enabled;
        this.connection = connection;
        this.snapPosition = snapPosition;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // changed | 1 forces the replay, for example turning 0 into 1, and updateChangedFlags then
        // reworks the mask for a call made from stored values. The offset field goes in the first,
        // float position.
        MotoSecureUtils.CollapsibleSheetLayout(offset, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, overscroll, alignment, content, (Composer) composer, pageSize, snapPosition, connection, state, modifier, padding, flingConfig, enabled);
        return Unit.INSTANCE;
    }
}
