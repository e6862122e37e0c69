/*
 * Holds the five views of one list row, found once when the row is inflated, and fills them from
 * the cursor's current row on each bind. bind reads name, address, distance, photo name and
 * favorite flag through PoiDatabase's column getters, so the cursor must carry those columns, as
 * queryPois's second query does.
 */
package development.nk.anguide;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class RowViewHolder {
    private TextView nameView = null,
            addressView = null;
    private ImageView iconView = null;
    private ImageView favoriteView = null;
    private TextView distanceView = null;
    /**
     * Supplies the application's resources and package name for looking up icons by name.
     */
    final SubCategory subCategory;

    RowViewHolder(SubCategory subCategory, View view) {
        this.subCategory = subCategory;
        nameView = (TextView) view.findViewById(R.id.name);
        addressView = (TextView) view.findViewById(R.id.address);
        favoriteView = (ImageView) view.findViewById(R.id.favoriteImage);
        iconView = (ImageView) view.findViewById(R.id.icon);
        distanceView = (TextView) view.findViewById(R.id.distance);
    }

    void bind(Cursor cursor, PoiDatabase poiDb) {
        String name = null;
        String address = null;
        String favorite = null;
        String poiIcon = null;
        String distance = null;


        name = poiDb.getName(cursor);
        // Only the name goes through StringDecrypter with a fixed key string; the address is shown
        // as stored.
        nameView.setText(StringDecrypter.decrypt(name, "decryption-key-placeholder"));

        address = poiDb.getAddress(cursor);
        addressView.setText(address);

        distance = poiDb.getDistance(cursor);
        // getDistance has already rounded to whole metres, so the text reads like "1235 m".
        distanceView.setText(distance + " m");

        poiIcon = poiDb.getPhotoName(cursor);
        // A null photo_name falls back to the placeholder drawable's name before the lookup.
        if (poiIcon == null) {
            poiIcon = "photonotavailable";
        }

        // The icon is looked up by name at runtime; a photo_name with no matching drawable gives
        // id 0, and the placeholder is shown.
        int id = subCategory.getApplicationContext().getResources().getIdentifier(poiIcon, "drawable", subCategory.getApplicationContext().getPackageName());
        if (id == 0) {
            id = R.drawable.photonotavailable;
        }
        Drawable poiIconDrawable = subCategory.getApplicationContext().getResources().getDrawable(id);
        iconView.setImageDrawable(poiIconDrawable);

        favorite = poiDb.getFavorite(cursor);
        // Values other than "yes" or "no", null among them, leave the previous image in place.
        if ("yes".equals(favorite)) {
            favoriteView.setImageResource(R.drawable.favorite_yes);
        } else if ("no".equals(favorite)) {
            favoriteView.setImageResource(R.drawable.favorite_no);
        }
    }


}
