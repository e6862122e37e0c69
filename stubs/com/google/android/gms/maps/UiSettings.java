// Plain stand-in for Google Maps (Play services), which no registry serves: the map's control switches.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean zoomControlsEnabled;
    public boolean compassEnabled;

    /**
     * Both switches start false here; the real map starts with zoom controls and compass on.
     */
    public void a(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void b(boolean enabled) {
        compassEnabled = enabled;
    }
}
