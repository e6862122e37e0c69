// Plain stand-in for Google Maps (Play services), which no registry serves: a marker on a map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class j {
    private final List<j> map;
    public final LatLng position;
    public final String title;
    public final String snippet;
    public final BitmapDescriptor icon;

    public j(List<j> map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    /** Removes the marker from its map. */
    public void a() {
        map.remove(this);
    }
}
