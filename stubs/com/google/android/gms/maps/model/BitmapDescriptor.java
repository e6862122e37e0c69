// Plain stand-in for Google Maps (Play services), which no registry serves: a marker icon (a tint).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
