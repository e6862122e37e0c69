// Plain stand-in for Google Maps (Play services), which no registry serves: keeps type, markers and camera.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.j;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private static final float MIN_ZOOM = 2.0F;
    private static final float MAX_ZOOM = 21.0F;

    public int mapType = 1;
    public final List<j> markers = new ArrayList<j>();
    public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0F, 0.0F);

    /** The map area on screen, set by SupportMapFragment when it makes its view. */
    View view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private e cameraListener;

    public void a(int type) {
        mapType = type;
    }

    public UiSettings b() {
        return uiSettings;
    }

    public j a(MarkerOptions options) {
        j marker = new j(markers, options);
        markers.add(marker);
        return marker;
    }

    /** Moves the camera. */
    public void a(CameraUpdate update) {
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        // Unlike the real map, which throws IllegalStateException for a bounds move before layout,
        // this falls back to the screen size.
        if (width == 0 || height == 0) {
            // Not laid out yet: take the screen's size.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        CameraPosition moved = update.apply(camera, width, height);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, moved.zoom));
        camera = new CameraPosition(moved.target, zoom, moved.tilt, moved.bearing);
        final CameraPosition reported = camera;
        // Listeners hear of the change once the map has drawn it, never inside this call.
        handler.post(new Runnable() {
            public void run() {
                if (cameraListener != null) {
                    cameraListener.a(reported);
                }
            }
        });
    }

    /** Animates the camera; the stand-in draws no frames between, so it ends where a move would. */
    public void b(CameraUpdate update) {
        a(update);
    }

    /** Sets the camera-change listener, or clears it with null. */
    public void a(e listener) {
        cameraListener = listener;
    }
}
