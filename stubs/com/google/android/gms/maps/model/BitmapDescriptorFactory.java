// Plain stand-in for Google Maps (Play services), which no registry serves: makes marker icons.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** The default marker tinted with a hue in degrees, 0 to 360. */
    public static BitmapDescriptor a(float hue) {
        return new BitmapDescriptor(hue);
    }
}
