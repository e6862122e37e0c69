// Plain stand-in for Google Maps (Play services), which no registry serves: where a ground image lies.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroundOverlayOptions implements Parcelable {
    public final LatLngBounds bounds;
    public final float transparency;

    /**
     * This stub takes any transparency. Play services' builder rejects a transparency outside 0 to
     * 1.
     */
    public GroundOverlayOptions(LatLngBounds bounds, float transparency) {
        this.bounds = bounds;
        this.transparency = transparency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        bounds.writeToParcel(out, flags);
        out.writeFloat(transparency);
    }

    public static final class a {
        public static GroundOverlayOptions a(Parcel in) {
            LatLngBounds bounds = LatLngBounds.a.a(in);
            return new GroundOverlayOptions(bounds, in.readFloat());
        }
    }
}
