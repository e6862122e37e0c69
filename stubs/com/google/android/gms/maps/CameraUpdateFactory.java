// Plain stand-in for Google Maps (Play services), which no registry serves: makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres on target, keeping the zoom. */
    public static CameraUpdate a(LatLng target) {
        return new CameraUpdate(target, Float.NaN, null, 0);
    }

    /** Zooms to zoom, keeping the target. */
    public static CameraUpdate a(float zoom) {
        return new CameraUpdate(null, zoom, null, 0);
    }

    public static CameraUpdate a(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, null, 0);
    }

    /** Centres on bounds at the zoom that fits them in the map view less padding pixels a side. */
    public static CameraUpdate a(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, Float.NaN, bounds, padding);
    }
}
