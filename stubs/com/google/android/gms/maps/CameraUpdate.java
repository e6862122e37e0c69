// Plain stand-in for Google Maps (Play services), which no registry serves: a camera move to make.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final double TILE_SIZE = 256.0;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    /** target null keeps the camera's target; zoom NaN keeps its zoom. */
    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** Where the camera ends up from current in a map view of width x height pixels. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target == null ? current.target : target,
                    Float.isNaN(zoom) ? current.zoom : zoom, current.tilt, current.bearing);
        }
        // Web-Mercator world coordinates in [0, 1], y growing southwards.
        double west = bounds.southwest.longitude;
        double spanX = bounds.northeast.longitude - west;
        if (spanX < 0) {
            spanX += 360.0;
        }
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double centerLng = west + spanX / 2.0;
        if (centerLng >= 180.0) {
            centerLng -= 360.0;
        }
        double centerY = (north + south) / 2.0;
        double centerLat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * centerY))));
        // At zoom z the world is TILE_SIZE * 2^z pixels wide.
        double zoomX = log2((width - 2.0 * padding) / (TILE_SIZE * spanX / 360.0));
        double zoomY = log2((height - 2.0 * padding) / (TILE_SIZE * (south - north)));
        return new CameraPosition(new LatLng(centerLat, centerLng), (float) Math.min(zoomX, zoomY),
                current.tilt, current.bearing);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
