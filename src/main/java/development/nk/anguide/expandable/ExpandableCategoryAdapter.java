package development.nk.anguide.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import development.nk.anguide.R;
import development.nk.anguide.model.GuideEntry;
import development.nk.anguide.model.GuideSection;

import java.util.ArrayList;

/**
 * Backs an expandable list where each group is a GuideSection and its children are the GuideEntry
 * items returned by getItems.
 */
public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {

	//Fills an expandable list with category groups and the entries of each group.

	private Context context;
	//an arraylist where we will keep our data
	private ArrayList groups;

	//public initializer for our adapter
	//we pass the context object and our arraylist with data 
	public ExpandableCategoryAdapter(Context context, ArrayList groups) 
	{
		// The list is kept as it is passed in, not copied; changing it from outside without
		// refreshing the list view leaves the view out of step.
		this.context = context;
		this.groups = groups;
	}

	//Get our child at a specific position 
	@Override
	public Object getChild(int groupPosition, int childPosition) 
	{
		//get the arraylist inside the first arraylist
		//the one at the specific group position
		//get the items attached to the group
		ArrayList items = ((GuideSection)groups.get(groupPosition)).getItems();
		//and get from the arraylist inside only the given item for the child position
		//the final data will be shown inside the child layout, not the group layout
		return items.get(childPosition);
	}

	/**
	 * The position is used as the id, so ids only stay valid while the items do not move.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	//show the child
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) 
	{
		//the text (in our case string) we want to show in the child below a group 
		GuideEntry child = (GuideEntry)getChild(groupPosition, childPosition);
		        
		//to reuse views we also test if the convertView object is null
		//if it is, inflate a view ourselves,
		//if not, just use the one given.
		if (convertView == null) 
        {
			//inflate a view to show the selected string
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			//the layout used for the child items of each group
			convertView = inflater.inflate(R.layout.expandlist_child_item, null);
		}

		//and get the text view objects of the layout
		TextView childView = (TextView) convertView
				.findViewById(R.id.tvChild);
		//and place in it the string
		childView.setText(child.getTitle());
		
		// The entry's content is stored as the view's tag so a click handler can read it from the
		// clicked view.
		childView.setTag(child.getContent());
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) 
	{
		ArrayList items = ((GuideSection)groups.get(groupPosition)).getItems();
		//get the size of the arraylist grouping the items.
		return items.size();
	}

	//get the group at a specific position
	@Override
	public Object getGroup(int groupPosition) 
	{
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) 
	{
		//the current group, in order to get the texts to show
		GuideSection sectionDetails = (GuideSection)getGroup(groupPosition);
		
		//to reuse views we also test if the convertView object is null
		//if it is, inflate a view ourselves,
		//if not, just use the one given.
		if (convertView == null) 
    	{
			//inflate a view to show the selected string
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			//the layout used for the group items
			convertView = inflater.inflate(R.layout.expandlist_group_item, null);
		}

		//and get the text view objects of the layout
		TextView groupView = (TextView) convertView
				.findViewById(R.id.tvGroup);
		TextView summaryView = (TextView) convertView
				.findViewById(R.id.label_two);
		ImageView groupImageView = (ImageView) convertView
				.findViewById(R.id.icon);

		//and place in them the strings
		groupView.setText(sectionDetails.getTitle());
		// The view may be reused, so the title, the summary and, below, the icon are set every
		// time to overwrite what an earlier group left there.
		summaryView.setText(sectionDetails.getSummary());	

		String s = sectionDetails.getTitle();
		
		// Prefix matching, first match wins: "Various shops" must stay above "Various". These
		// titles differ from CategoryAdapter's, such as "Fuel stations", "Cafe, bars",
		// "Accomodation" and "Shopping", so both lists must be edited separately. An unmatched
		// title gets the generic icon.
		if (s.startsWith("My Favorites"))
			groupImageView.setImageResource(R.drawable.favorites);
		else if (s.startsWith("Essentials"))
			groupImageView.setImageResource(R.drawable.essentials);
		else if (s.startsWith("Sights"))
			groupImageView.setImageResource(R.drawable.sights);
		else if (s.startsWith("Beaches"))
			groupImageView.setImageResource(R.drawable.beaches);
		else if (s.startsWith("Fuel stations"))
			groupImageView.setImageResource(R.drawable.fuelstations);
		else if (s.startsWith("Restaurants"))
			groupImageView.setImageResource(R.drawable.restaurant);
		else if (s.startsWith("Cafe, bars"))
			groupImageView.setImageResource(R.drawable.cafebar);
		else if (s.startsWith("Accomodation"))
			groupImageView.setImageResource(R.drawable.hotel);
		else if (s.startsWith("Shopping"))
			groupImageView.setImageResource(R.drawable.touristshop);
		else if (s.startsWith("Clothing shops"))
			groupImageView.setImageResource(R.drawable.touristshop);
		else if (s.startsWith("Cretan traditional tavern"))
			groupImageView.setImageResource(R.drawable.restauranttraditional);
		else if (s.startsWith("Food delivery"))
			groupImageView.setImageResource(R.drawable.fooddelivery);
		else if (s.startsWith("Clubs"))
			groupImageView.setImageResource(R.drawable.clubs);
		else if (s.startsWith("Auto rent"))
			groupImageView.setImageResource(R.drawable.rentcar);
		else if (s.startsWith("Travel shop"))
			groupImageView.setImageResource(R.drawable.travelshop);
		else if (s.startsWith("Books shops"))
			groupImageView.setImageResource(R.drawable.bookshop);
		else if (s.startsWith("Jewelries"))
			groupImageView.setImageResource(R.drawable.jewelry);
		else if (s.startsWith("Furs"))
			groupImageView.setImageResource(R.drawable.furs);
		else if (s.startsWith("Super markets"))
			groupImageView.setImageResource(R.drawable.supermarkets);
		else if (s.startsWith("Banks"))
			groupImageView.setImageResource(R.drawable.banks);
		else if (s.startsWith("Photo shops"))
			groupImageView.setImageResource(R.drawable.sights);
		else if (s.startsWith("Various shops"))
			groupImageView.setImageResource(R.drawable.variousshops);
		else if (s.startsWith("Churches"))
			groupImageView.setImageResource(R.drawable.church);
		else if (s.startsWith("Mobile phones, computers"))
			groupImageView.setImageResource(R.drawable.mobilephones);
		else if (s.startsWith("Optics shops"))
			groupImageView.setImageResource(R.drawable.optics);
		else if (s.startsWith("Patisserie, bakeries"))
			groupImageView.setImageResource(R.drawable.bakery);
		else if (s.startsWith("Real estate"))
			groupImageView.setImageResource(R.drawable.realestate);
		else if (s.startsWith("Doctors"))
			groupImageView.setImageResource(R.drawable.doctors);
		else if (s.startsWith("Sports/Sea activities"))
			groupImageView.setImageResource(R.drawable.sports);
		else if (s.startsWith("Various"))
			groupImageView.setImageResource(R.drawable.various);
		else if (s.startsWith("Pharmacies"))
			groupImageView.setImageResource(R.drawable.pharmacies);
		else
			groupImageView.setImageResource(R.drawable.various);
		
		return convertView;
	}

	//This method indicates to our exp list view that when we tap/select (or focus) on the child items
	// they will be usable (focusable) and clickable 
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Reports stable ids even though the ids are just positions, so inserting or reordering groups
	 * or children can leave the list state attached to the wrong rows.
	 */
	@Override
	public boolean hasStableIds() {
		return true;
	}

}
