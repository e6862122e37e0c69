package development.nk.anguide;

import android.widget.RadioGroup;

/**
 * Switches the map type of MapAllActivity to match the selected radio button; an unknown id leaves
 * the map type unchanged.
 */
class MapAllTypeListener implements RadioGroup.OnCheckedChangeListener 
{
	/**
	 * Read on every change, so activity.map must be set before the first radio button is checked.
	 */
	final MapAllActivity activity; //a reference to the owning MapAllActivity

	//initializer
	MapAllTypeListener(MapAllActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
	    // checkedId is the RadioButton selected
		if (checkedId == R.id.rb_normal) 
		{
			activity.map.a(1); //normal
		}
		else if (checkedId == R.id.rb_satellite) 
		{	
			activity.map.a(2); //satellite
		}
		else if (checkedId == R.id.rb_terrain) 
		{	
			activity.map.a(3); //terrain
		}
		else if (checkedId == R.id.rb_hybrid) 
		{
			activity.map.a(4); //hybrid
		}
	}

}
