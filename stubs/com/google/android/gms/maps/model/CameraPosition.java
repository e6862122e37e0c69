// Plain stand-in for Google Maps (Play services), which no registry serves: where the camera looks.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * This stub stores all four values as given. Play services' CameraPosition throws on a null
     * target or on a tilt outside 0 to 90, and brings the bearing into 0 to 360.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        target.writeToParcel(out, flags);
        out.writeFloat(zoom);
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }

    public static final class a {
        public static CameraPosition a(Parcel in) {
            LatLng target = LatLng.a.a(in);
            return new CameraPosition(target, in.readFloat(), in.readFloat(), in.readFloat());
        }
    }
}
