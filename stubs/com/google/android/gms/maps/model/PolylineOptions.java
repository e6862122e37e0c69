// Plain stand-in for Google Maps (Play services), which no registry serves: what a new line shows.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixes points, width and colour at construction and parcels them as plain values, unlike the Maps
 * class, which is built with chained setters.
 */
public final class PolylineOptions implements Parcelable {
    public final List<LatLng> points;
    public final float width;
    public final int color;

    public PolylineOptions(List<LatLng> points, float width, int color) {
        this.points = points;
        this.width = width;
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(points.size());
        for (LatLng point : points) {
            point.writeToParcel(out, flags);
        }
        out.writeFloat(width);
        out.writeInt(color);
    }

    public static final class a {
        public static PolylineOptions a(Parcel in) {
            List<LatLng> points = new ArrayList<LatLng>();
            for (int n = in.readInt(); n > 0; n--) {
                points.add(LatLng.a.a(in));
            }
            float width = in.readFloat();
            return new PolylineOptions(points, width, in.readInt());
        }
    }
}
