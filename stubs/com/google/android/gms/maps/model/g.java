// Plain stand-in for Google Maps (Play services), which no registry serves: builds the box around points.
package com.google.android.gms.maps.model;

public final class g {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.POSITIVE_INFINITY;
    private double east = Double.NEGATIVE_INFINITY;

    /** Takes the point in, widening the box to hold it. */
    public g a(LatLng point) {
        south = Math.min(south, point.latitude);
        north = Math.max(north, point.latitude);
        west = Math.min(west, point.longitude);
        east = Math.max(east, point.longitude);
        return this;
    }

    /**
     * Empty builder gives infinite corners; Play services throws.
     */
    public LatLngBounds a() {
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
}
