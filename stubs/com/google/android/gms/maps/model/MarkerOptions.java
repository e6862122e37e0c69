// Plain stand-in for Google Maps (Play services), which no registry serves: what a new marker shows.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerOptions implements Parcelable {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    public MarkerOptions a(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions b(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions a(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes presence flags, the two strings and the icon's hue in a flat layout that
     * only a below reads. Play services' MarkerOptions writes a SafeParcel and sends the icon as a
     * binder, not as a hue.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(position == null ? 0 : 1);
        if (position != null) {
            position.writeToParcel(out, flags);
        }
        out.writeString(title);
        out.writeString(snippet);
        out.writeInt(icon == null ? 0 : 1);
        if (icon != null) {
            out.writeFloat(icon.hue);
        }
    }

    public static final class a {
        public static MarkerOptions a(Parcel in) {
            MarkerOptions options = new MarkerOptions();
            if (in.readInt() != 0) {
                options.a(LatLng.a.a(in));
            }
            options.a(in.readString());
            options.b(in.readString());
            if (in.readInt() != 0) {
                options.a(new BitmapDescriptor(in.readFloat()));
            }
            return options;
        }
    }
}
