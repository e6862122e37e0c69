// Plain stand-in for Google Maps (Play services), which no registry serves: what a new polygon shows.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions implements Parcelable {
    public final List<LatLng> points;
    public final int fillColor;

    public PolygonOptions(List<LatLng> points, int fillColor) {
        this.points = points;
        this.fillColor = fillColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes a count, then the points, then the colour, in a flat layout that only a
     * below reads. Play services' PolygonOptions writes a SafeParcel instead.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(points.size());
        for (LatLng point : points) {
            point.writeToParcel(out, flags);
        }
        out.writeInt(fillColor);
    }

    public static final class a {
        public static PolygonOptions a(Parcel in) {
            List<LatLng> points = new ArrayList<LatLng>();
            for (int n = in.readInt(); n > 0; n--) {
                points.add(LatLng.a.a(in));
            }
            return new PolygonOptions(points, in.readInt());
        }
    }
}
