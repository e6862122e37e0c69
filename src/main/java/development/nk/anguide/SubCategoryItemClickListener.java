/*
 * Opens DetailForm for a tapped list row, passing the adapter's row id (the cursor's _id) under
 * the "development.nk._ID" extra, after stopping the activity's location updates.
 */
package development.nk.anguide;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SubCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final SubCategory subCategory;

    SubCategoryItemClickListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        Intent intent = new Intent(subCategory, DetailForm.class);
        intent.putExtra("development.nk._ID", id);
        subCategory.updatesLocationManager.removeUpdates(subCategory.locationListener);
        subCategory.startActivity(intent);

    }
}
