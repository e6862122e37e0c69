// Plain stand-in for Google Maps (Play services), which no registry serves: how a tile layer is drawn.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions implements Parcelable {
    public final float zIndex;
    public final boolean visible;

    public TileOverlayOptions(float zIndex, boolean visible) {
        this.zIndex = zIndex;
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(zIndex);
        out.writeInt(visible ? 1 : 0);
    }

    public static final class a {
        public static TileOverlayOptions a(Parcel in) {
            float zIndex = in.readFloat();
            return new TileOverlayOptions(zIndex, in.readInt() != 0);
        }
    }
}
