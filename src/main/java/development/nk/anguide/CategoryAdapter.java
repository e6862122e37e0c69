/*
 * Builds each row of a category list, with a label, a detail line and an icon picked from the
 * label's leading text. Labels and details sit in two parallel arrays read at the same index. The
 * superclass gets the names array, so the row count follows the length of names. getView fills
 * both texts and then walks a chain of prefix tests to choose the drawable, falling back to a
 * generic icon.
 */
package development.nk.anguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoryAdapter extends ArrayAdapter {

	private final Context context;
	private final String[] names;
	/**
	 * Must hold at least as many entries as names, because getView reads it with every position
	 * that names allows.
	 */
	private final String[] details;

	//CategoryAdapter initialization
	public CategoryAdapter(Context context, String[] names, String[] details)
	{
		// Handing names to ArrayAdapter makes getCount return names.length, which bounds the
		// position passed to getView.
		super(context, R.layout.row_categories, names);
		this.context = context;
		this.names = names;
		this.details = details;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call rather than reusing convertView. Passing parent with
		// false takes layout params from the parent without attaching the row, since the list view
		// attaches it itself.
		View rowView = inflater.inflate(R.layout.row_categories, parent, false);
		TextView labelView = (TextView) rowView.findViewById(R.id.label);
		TextView detailView = (TextView) rowView.findViewById(R.id.label_two);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
		labelView.setText(names[position]);
		detailView.setText(details[position]);
		
		String nameTestStart = names[position];
		
		// The first matching prefix wins and tests are case-sensitive, so "Various shops" has to
		// stay above "Various". For example, "Various shops near port" gets variousshops, while a
		// label such as "Museums" matches nothing and takes the final various icon. Some
		// categories share a drawable, as Hotels and Rent Rooms both show hotel.
		if (nameTestStart.startsWith("My Favorites"))
			imageView.setImageResource(R.drawable.favorites);
		else if (nameTestStart.startsWith("Essentials"))
			imageView.setImageResource(R.drawable.essentials);
		else if (nameTestStart.startsWith("Sights"))
			imageView.setImageResource(R.drawable.sights);
		else if (nameTestStart.startsWith("Beaches"))
			imageView.setImageResource(R.drawable.beaches);
		else if (nameTestStart.startsWith("Fuel Stations"))
			imageView.setImageResource(R.drawable.fuelstations);
		else if (nameTestStart.startsWith("Restaurants"))
			imageView.setImageResource(R.drawable.restaurant);
		else if (nameTestStart.startsWith("Cafe-Bars"))
			imageView.setImageResource(R.drawable.cafebar);
		else if (nameTestStart.startsWith("Hotels"))
			imageView.setImageResource(R.drawable.hotel);
		else if (nameTestStart.startsWith("Rent Rooms"))
			imageView.setImageResource(R.drawable.hotel);
		else if (nameTestStart.startsWith("Tourist shops"))
			imageView.setImageResource(R.drawable.touristshop);
		else if (nameTestStart.startsWith("Clothing shops"))
			imageView.setImageResource(R.drawable.touristshop);
		else if (nameTestStart.startsWith("Cretan traditional tavern"))
			imageView.setImageResource(R.drawable.restauranttraditional);
		else if (nameTestStart.startsWith("Food delivery"))
			imageView.setImageResource(R.drawable.fooddelivery);
		else if (nameTestStart.startsWith("Clubs"))
			imageView.setImageResource(R.drawable.clubs);
		else if (nameTestStart.startsWith("Auto rent"))
			imageView.setImageResource(R.drawable.rentcar);
		else if (nameTestStart.startsWith("Travel shop"))
			imageView.setImageResource(R.drawable.travelshop);
		else if (nameTestStart.startsWith("Books shops"))
			imageView.setImageResource(R.drawable.bookshop);
		else if (nameTestStart.startsWith("Jewelries"))
			imageView.setImageResource(R.drawable.jewelry);
		else if (nameTestStart.startsWith("Furs"))
			imageView.setImageResource(R.drawable.furs);
		else if (nameTestStart.startsWith("Super markets"))
			imageView.setImageResource(R.drawable.supermarkets);
		else if (nameTestStart.startsWith("Banks"))
			imageView.setImageResource(R.drawable.banks);
		else if (nameTestStart.startsWith("Photo shops"))
			imageView.setImageResource(R.drawable.sights);
		else if (nameTestStart.startsWith("Various shops"))
			imageView.setImageResource(R.drawable.variousshops);
		else if (nameTestStart.startsWith("Churches"))
			imageView.setImageResource(R.drawable.church);
		else if (nameTestStart.startsWith("Mobile phones, computers"))
			imageView.setImageResource(R.drawable.mobilephones);
		else if (nameTestStart.startsWith("Optics shops"))
			imageView.setImageResource(R.drawable.optics);
		else if (nameTestStart.startsWith("Patisserie, bakeries"))
			imageView.setImageResource(R.drawable.bakery);
		else if (nameTestStart.startsWith("Real estate"))
			imageView.setImageResource(R.drawable.realestate);
		else if (nameTestStart.startsWith("Doctors"))
			imageView.setImageResource(R.drawable.doctors);
		else if (nameTestStart.startsWith("Sports/Sea activities"))
			imageView.setImageResource(R.drawable.sports);
		else if (nameTestStart.startsWith("Various"))
			imageView.setImageResource(R.drawable.various);
		else if (nameTestStart.startsWith("Pharmacies"))
			imageView.setImageResource(R.drawable.pharmacies);
		else
			imageView.setImageResource(R.drawable.various);

		// The row now has both texts and an icon set, whatever the label was.
		return rowView;
	}

}
