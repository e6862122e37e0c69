// Plain stand-in for Google Maps (Play services), which no registry serves: a fragment showing a map area.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View area = new View(inflater.getContext());
        area.setBackgroundColor(Color.rgb(170, 211, 223)); // plain sea blue in place of map tiles
        map.view = area;
        return area;
    }

    /** The map shown by this fragment. */
    public GoogleMap y() {
        // Never null here, unlike the real getMap before the view is ready.
        return map;
    }
}
