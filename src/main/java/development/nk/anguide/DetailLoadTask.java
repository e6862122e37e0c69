/*
 * Loads one place by row id off the main thread and then fills the DetailForm screen with it.
 * onPreExecute shows a progress dialog, doInBackground opens the PoiDatabase and fetches the row
 * whose id is the first argument, and onPostExecute passes the cursor to showDetails. showDetails
 * copies the columns into the form's fields and binds its views. It hides each phone line or link
 * button whose value is null and shrinks the second button row's text on small or normal screens
 * when all three links exist. Finally it closes the cursor and database and dismisses the dialog.
 */
package development.nk.anguide;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DetailLoadTask extends AsyncTask {
    PoiDatabase poiDb;
    final DetailForm form;
    ProgressDialog progressDialog;

    DetailLoadTask(DetailForm form) {
        this.form = form;
        // Constructing the PoiDatabase runs the bundled-file check and copy at once, on the thread
        // that creates this task; the connection is opened in loadPoi and closed at the end of
        // showDetails.
        poiDb = new PoiDatabase(form);
    }

    /**
     * Only args[0] is used, so at least one id must be passed.
     */
    protected Cursor loadPoi(Long... args) {
        poiDb.open();
        // getPoi selects every column of poi_table for that _id, so each column read in
        // showDetails must exist in the bundled file.
        return (poiDb.getPoi(args[0]));
    }

    protected void showDetails(Cursor cursor) {
        // Calls AsyncTask's own onPostExecute, not this class's override, so there is no
        // recursion.
        super.onPostExecute(cursor);
        // The id is expected to match one row; on an empty cursor the getString calls below throw.
        cursor.moveToFirst();
        form.latitude = cursor.getString(cursor.getColumnIndex("lat"));
        form.longitude = cursor.getString(cursor.getColumnIndex("lon"));
        form.placeName = cursor.getString(cursor.getColumnIndex("name"));
        form.placeAddress = cursor.getString(cursor.getColumnIndex("address"));
        form.phoneOne = cursor.getString(cursor.getColumnIndex("telone"));
        form.phoneTwo = cursor.getString(cursor.getColumnIndex("teltwo"));
        form.websiteUrl = cursor.getString(cursor.getColumnIndex("url"));
        form.emailAddress = cursor.getString(cursor.getColumnIndex("email"));
        form.bookingUrl = cursor.getString(cursor.getColumnIndex("url_booking"));
        form.tripadvisorUrl = cursor.getString(cursor.getColumnIndex("url_tripadvisor"));
        form.facebookUrl = cursor.getString(cursor.getColumnIndex("url_facebook"));
        form.photoGalleryUrl = cursor.getString(cursor.getColumnIndex("url_photo_gallery"));
        int id;
        String placeIcon;

        form.nameText = (TextView) form.findViewById(R.id.et_name);
        form.photoView = (ImageView) form.findViewById(R.id.poi_photo);
        form.addressText = (TextView) form.findViewById(R.id.et_address);
        form.phoneOneText = (TextView) form.findViewById(R.id.et_telone);
        form.phoneTwoText = (TextView) form.findViewById(R.id.et_teltwo);
        form.descriptionText = (TextView) form.findViewById(R.id.et_description);
        // Only the name goes through StringDecrypter with a fixed key string; address, phones and
        // description are shown as stored.
        form.nameText.setText(StringDecrypter.decrypt(form.placeName, "decryption-key-placeholder"));

        placeIcon = cursor.getString(cursor.getColumnIndex("photo_name"));
        // A null photo_name falls back to the placeholder drawable's name before the lookup.
        if (placeIcon == null) {

            placeIcon = "photonotavailable";
        }
        // As in the list rows, a missing photo drawable gives id 0 here, and the placeholder is
        // shown instead.
        id = form.getApplicationContext().getResources().getIdentifier(placeIcon, "drawable", form.getApplicationContext().getPackageName());
        if (id == 0) {
            id = R.drawable.photonotavailable;
        }


        form.photoView.setImageDrawable(form.getApplicationContext().getResources().getDrawable(id));

        form.addressText.setText(form.placeAddress);
        form.phoneOneText.setText(form.phoneOne);
        form.phoneTwoText.setText(form.phoneTwo);
        form.descriptionText.setText(cursor.getString(cursor.getColumnIndex("description")));

        form.phoneOneLine = (RelativeLayout) form.findViewById(R.id.line_telone);
        if ((cursor.getString(cursor.getColumnIndex("telone")) == null)) {
            form.phoneOneLine.setVisibility(View.GONE);
        }
        form.phoneTwoLine = (RelativeLayout) form.findViewById(R.id.line_teltwo);
        if ((cursor.getString(cursor.getColumnIndex("teltwo")) == null)) {
            form.phoneTwoLine.setVisibility(View.GONE);
        }
        form.websiteButton = (Button) form.findViewById(R.id.gotourl);
        if (form.websiteUrl == null) {
            form.websiteButton.setVisibility(View.GONE);
        }
        form.emailButton = (Button) form.findViewById(R.id.gotoemail);
        if (form.emailAddress == null) {
            form.emailButton.setVisibility(View.GONE);
        }
        form.bookingButton = (Button) form.findViewById(R.id.gotobooking);
        if (form.bookingUrl == null) {
            form.bookingButton.setVisibility(View.GONE);
        }
        form.tripadvisorButton = (Button) form.findViewById(R.id.gototripadvisor);
        if ((cursor.getString(cursor.getColumnIndex("url_tripadvisor")) == null)) {
            form.tripadvisorButton.setVisibility(View.GONE);
        }
        form.facebookButton = (Button) form.findViewById(R.id.gotofacebook);
        if ((cursor.getString(cursor.getColumnIndex("url_facebook")) == null)) {
            form.facebookButton.setVisibility(View.GONE);
        }
        form.photoGalleryButton = (Button) form.findViewById(R.id.gotophotogallery);
        if ((cursor.getString(cursor.getColumnIndex("url_photo_gallery")) == null)) {
            form.photoGalleryButton.setVisibility(View.GONE);
        }
        form.buttonsRowTwo = (LinearLayout) form.findViewById(R.id.line_tripface);
        // The whole second row is hidden only when all three of its links are null; any one
        // present link keeps it visible.
        if (((cursor.getString(cursor.getColumnIndex("url_photo_gallery")) == null)) && ((cursor.getString(cursor.getColumnIndex("url_tripadvisor")) == null)) && ((cursor.getString(cursor.getColumnIndex("url_facebook")) == null))) {
            form.buttonsRowTwo.setVisibility(View.GONE);
        }

        // SCREENLAYOUT_SIZE_MASK isolates the size bits, so the test passes for small and normal
        // screens; with all three links present their buttons then get 13 sp text.
        if ((cursor.getString(cursor.getColumnIndex("url_photo_gallery")) != null) && (cursor.getString(cursor.getColumnIndex("url_tripadvisor")) != null) && (cursor.getString(cursor.getColumnIndex("url_facebook")) != null) && ((form.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_NORMAL)) {
            form.tripadvisorButton.setTextSize(13.0F);
            form.facebookButton.setTextSize(13.0F);
            form.photoGalleryButton.setTextSize(13.0F);

        }
        // The cursor is closed before the database it came from, then the dialog shown in
        // onPreExecute is dismissed and dropped.
        cursor.close();
        poiDb.close();
        progressDialog.dismiss();
        progressDialog = null;

    }

    @Override
    protected Object doInBackground(Object... objects) {
        // The cast needs the arguments array itself to be a Long[]; an Object[] that merely holds
        // Longs would not pass it.
        return loadPoi((Long[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        showDetails((Cursor) o);
    }

    @Override
    protected void onPreExecute() {
        // The true flag makes the dialog indeterminate, and this overload also makes it
        // non-cancelable, so it stays up until showDetails dismisses it.
        progressDialog = ProgressDialog.show(form, "Loading data..", "Please wait...", true);
    }
}
