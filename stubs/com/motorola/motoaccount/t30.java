// Stands for the content lambda of maps-compose's ComposeInfoWindowAdapter (minified t30): shows content(marker);
// kind 0 is the info contents, kind 1 the info window.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class t30 implements Function2<Composer, Integer, Unit> {
    public final Function3 content;
    public final Marker marker;
    public final int kind;

    public t30(Function3 content, Marker marker, int kind) {
        this.content = content;
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(marker, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
