// Plain stand-in for Google Maps (Play services), which no registry serves: the part of the map on screen.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds four screen corners and their bounds, parcelled in fixed order without the field headers
 * of the Maps class's safe-parcel format.
 */
public final class VisibleRegion implements Parcelable {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight,
            LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        nearLeft.writeToParcel(out, flags);
        nearRight.writeToParcel(out, flags);
        farLeft.writeToParcel(out, flags);
        farRight.writeToParcel(out, flags);
        latLngBounds.writeToParcel(out, flags);
    }

    public static final class a {
        public static VisibleRegion a(Parcel in) {
            LatLng nearLeft = LatLng.a.a(in);
            LatLng nearRight = LatLng.a.a(in);
            LatLng farLeft = LatLng.a.a(in);
            LatLng farRight = LatLng.a.a(in);
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, LatLngBounds.a.a(in));
        }
    }
}
