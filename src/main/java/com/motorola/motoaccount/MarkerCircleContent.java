package com.motorola.motoaccount;

import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.motorola.securityhub.R;

import java.util.List;

public final class MarkerCircleContent implements uy0 {
    public final LatLng center;
    public final float radiusMeters;

    public MarkerCircleContent(LatLng latLng, float f) {
        this.center = latLng;
        this.radiusMeters = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o40 composer = (o40) obj;
        // Redraws unless the low two bits of the flags equal 2 and composer.x() holds; in that
        // case composer.N() runs instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            LatLng latLng = this.center;
            kr1 marker = new kr1(latLng);
            String stringComposable = SecurityHubUtils3.getStringComposable(R.string.marker_info_window, composer);
            composer.T(1849434622);
            Object remembered = composer.H();
            // A new f4 click handler is made only when the slot holds ComposerConstants.a;
            // otherwise the remembered one is reused.
            if (remembered == ComposerConstants.a) {
                remembered = new f4(2);
                composer.e0(remembered);
            }
            ActionCallbackState onClick = (ActionCallbackState) remembered;
            composer.p(false);
            FlowBuilder.e(marker, 0.0f, 0L, false, 0L, stringComposable, false, onClick, null, null, null, composer, 3080);
            double radius = this.radiusMeters;
            // The border alternates a dot with a 10-pixel gap.
            List pattern = CollectionUtils2.e0(new PatternItem[]{new Dot(), new Gap(10.0f)});
            PermissionDialog.b(latLng, radius, ColorResources.n(R.color.trusted_zone_border, composer), pattern, 10.0f, composer, 1572864);
        } else {
            composer.N();
        }
        return tj3.a;
    }
}
