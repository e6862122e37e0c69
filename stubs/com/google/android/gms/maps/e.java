// Plain stand-in for Google Maps (Play services), which no registry serves: hears camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface e {
    void a(CameraPosition position);
}
