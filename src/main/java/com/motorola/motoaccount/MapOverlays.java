// Map overlays for composables on the plain Maps SDK: the GoogleMap in scope (LOCAL_MAP), a marker and a dashed zone circle kept on it while composed.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class MapOverlays {
    private MapOverlays() {
    }

    /** The map the overlays are drawn on; the screen holding the MapView provides it. */
    public static final ProvidableCompositionLocal<GoogleMap> LOCAL_MAP = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** A marker at the state's position with the title as its info window; onClick gets the Marker and returns whether it consumed the click. */
    public static void marker(MarkerState state, float alpha, boolean draggable, String title, boolean flat, Function1 onClick, Composer composer) {
        GoogleMap map = (GoogleMap) composer.consume(LOCAL_MAP);
        LatLng position = (LatLng) state.position.getValue();
        EffectsKt.DisposableEffect(Arrays.asList(map, position, title, alpha, draggable, flat), (Function1) scope -> {
            if (map == null || position == null) {
                return (DisposableEffectResult) () -> { };
            }
            Marker marker = map.addMarker(new MarkerOptions().position(position).title(title)
                    .alpha(alpha == 0.0f ? 1.0f : alpha).draggable(draggable).flat(flat));
            if (marker == null) {
                return (DisposableEffectResult) () -> { };
            }
            marker.setTag(onClick);
            map.setOnMarkerClickListener(m -> m.getTag() instanceof Function1
                    && Boolean.TRUE.equals(((Function1) m.getTag()).invoke(m)));
            return (DisposableEffectResult) marker::remove;
        }, composer, 0);
    }

    /** A circle of radius metres around center, outlined in borderColor (a Compose colour) with the stroke pattern. */
    public static void circle(LatLng center, double radius, long borderColor, List<PatternItem> pattern, float strokeWidth, Composer composer) {
        GoogleMap map = (GoogleMap) composer.consume(LOCAL_MAP);
        EffectsKt.DisposableEffect(Arrays.asList(map, center, radius, borderColor, pattern, strokeWidth), (Function1) scope -> {
            if (map == null || center == null) {
                return (DisposableEffectResult) () -> { };
            }
            Circle circle = map.addCircle(new CircleOptions().center(center).radius(radius)
                    .strokeColor((int) (borderColor >>> 32)).strokePattern(pattern).strokeWidth(strokeWidth));
            return (DisposableEffectResult) circle::remove;
        }, composer, 0);
    }
}
