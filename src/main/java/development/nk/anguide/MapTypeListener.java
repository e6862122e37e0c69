/*
 * Turns the checked map-type radio button into one of the codes 1 to 4 (normal, satellite,
 * terrain, hybrid in that order) and passes it to the activity's map through a; other ids are
 * ignored.
 */
package development.nk.anguide;

import android.widget.RadioGroup;

class MapTypeListener implements RadioGroup.OnCheckedChangeListener {
    final MapActivity activity;

    MapTypeListener(MapActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_normal)
            activity.map.a(1);
        else if (checkedId == R.id.rb_satellite)
            activity.map.a(2);
        else if (checkedId == R.id.rb_terrain)
            activity.map.a(3);
        else if (checkedId == R.id.rb_hybrid)
            activity.map.a(4);
    }

}
