// Plain stand-in for Google Maps (Play services), which no registry serves: a box of two corners.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngBounds implements Parcelable {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * This stub keeps the corners as given. Play services' LatLngBounds throws
     * IllegalArgumentException when the southwest latitude is above the northeast latitude.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        southwest.writeToParcel(out, flags);
        northeast.writeToParcel(out, flags);
    }

    public static final class a {
        public static LatLngBounds a(Parcel in) {
            LatLng southwest = LatLng.a.a(in);
            return new LatLngBounds(southwest, LatLng.a.a(in));
        }
    }
}
