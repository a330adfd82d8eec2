/*
 * Compose content that draws a map marker at a fixed center with a dotted circle of the given
 * radius around it. Unless the call is skipped, it builds a marker state for the center and loads
 * the info-window text. It then remembers one click handler in a replace group and places the
 * marker with AccountHelper.mapMarker. Last, it draws the zone circle with the trusted-zone border
 * color and a dot-and-gap stroke pattern.
 */
package com.motorola.motoaccount;

import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.motorola.securityhub.R;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MarkerCircleContent implements uy0 {
    public final LatLng center;
    public final float radiusMeters;

    public MarkerCircleContent(LatLng latLng, float f) {
        this.center = latLng;
        this.radiusMeters = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Composes unless the low two flag bits equal 2 and the composer is skipping, in which
        // case the group is reused.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            LatLng latLng = this.center;
            MarkerState marker = new MarkerState(latLng);
            String stringComposable = SecurityHubUtils3.getStringComposable(R.string.marker_info_window, composer);
            // This start must pair with the endReplaceGroup below, and the fixed key keeps the
            // remembered slot stable across recompositions.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // A new click handler is made only when the slot is empty;
            // otherwise the remembered one is reused.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickLambda(24);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            AccountHelper.mapMarker(marker, 0.0f, 0L, false, 0L, stringComposable, false, onClick, null, null, null, composer, 3080);
            // The float radius is widened to double for the circle call.
            double radius = this.radiusMeters;
            // The repeating stroke pattern is a dot followed by a gap of 10.
            List pattern = CollectionsKt.listOf(new PatternItem[]{new Dot(), new Gap(10.0f)});
            SecureLockScreens.zoneCircle(latLng, radius, ColorResources.colorResource(R.color.trusted_zone_border, composer), pattern, 10.0f, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the shared tj3.a value whichever branch ran.
        return tj3.a;
    }
}
