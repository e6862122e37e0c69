// Plain stand-in for Google Maps (Play services), which no registry serves: what a new circle shows.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CircleOptions implements Parcelable {
    public final LatLng center;
    public final double radius;
    public final int fillColor;

    public CircleOptions(LatLng center, double radius, int fillColor) {
        this.center = center;
        this.radius = radius;
        this.fillColor = fillColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes the bare fields in order, read back only by a below. Play services'
     * CircleOptions writes a SafeParcel with field headers instead.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        center.writeToParcel(out, flags);
        out.writeDouble(radius);
        out.writeInt(fillColor);
    }

    public static final class a {
        public static CircleOptions a(Parcel in) {
            LatLng center = LatLng.a.a(in);
            return new CircleOptions(center, in.readDouble(), in.readInt());
        }
    }
}
