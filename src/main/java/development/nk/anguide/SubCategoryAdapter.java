/*
 * List adapter for SubCategory that inflates row_subcategory for each new row view, attaches a
 * RowViewHolder as its tag, and on each bind lets that holder fill the row from the cursor using
 * the activity's listRepository. Recycled views skip newView, so each holder's view lookups run
 * once per inflated view.
 */
package development.nk.anguide;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class SubCategoryAdapter extends SimpleCursorAdapter {
    final SubCategory subCategory;

    SubCategoryAdapter(SubCategory subCategory, Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
        this.subCategory = subCategory;
        mContext = context;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = subCategory.getLayoutInflater();
        View view = inflater.inflate(R.layout.row_subcategory, parent, false);
        RowViewHolder rowViewHolder = new RowViewHolder(subCategory, view);
        view.setTag(rowViewHolder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        RowViewHolder rowViewHolder = (RowViewHolder) view.getTag();
        rowViewHolder.bind(cursor, subCategory.listRepository);
    }

}
