package development.nk.anguide;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Class DetailForm shows the details of every poi (Point Of Interest) for each item,
 * depending on the place chosen from previous Activity
 *
 */
public class DetailForm extends BaseActivity {

    TextView nameText = null;
    TextView addressText = null;
    TextView descriptionText = null;
    TextView phoneOneText = null;
    TextView phoneTwoText = null;
    TextView emailText = null;
    TextView hoursText = null;
    TextView priceText = null;
    TextView ratingText = null;
    Drawable photo = null;
    ImageView photoView = null;
    private Long placeId = null;
    DetailLoadTask loadTask = null;

    String latitude = null;
    String longitude = null;
    String placeName = null;
    String placeAddress = null;
    String phoneOne = null;
    String phoneTwo = null;
    String websiteUrl = null;
    String emailAddress = null;
    String bookingUrl = null;
    String tripadvisorUrl = null;
    String facebookUrl = null;
    String photoGalleryUrl = null;

    RelativeLayout phoneOneLine = null;
    RelativeLayout phoneTwoLine = null;

    Button websiteButton = null;
    Button emailButton = null;
    Button bookingButton = null;
    Button tripadvisorButton = null;
    Button facebookButton = null;
    Button photoGalleryButton = null;

    LinearLayout buttonsRowOne = null;
    LinearLayout buttonsRowTwo = null;

    /**
     * disabling the hardware menu key on Android devices because of using the action bar instead the hardware menu key
     */
    private void disablePermanentMenuKey(){
        try{
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null){
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** to be executed when the booking button is clicked */
    public void gotoBooking(View view) {
        // Uri.parse needs a non-null bookingUrl. The field starts null and is expected to be
        // filled by DetailLoadTask before the button is used.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bookingUrl)));
    }

    /** to be executed when the first phone button is clicked */
    public void gotoCallOne(View view) {
        try {
            // ACTION_DIAL only opens the dialer with the number prefilled; it does not place the
            // call itself.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phoneOne));
            startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            Log.e("trying to call", "Call failed", activityException);
        }
    }

    /** to be executed when the second phone button is clicked */
    public void gotoCallTwo(View view) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phoneTwo));
            startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            Log.e("trying to call", "Call failed", activityException);
        }
    }

    /** to be executed when email button is clicked */
    public void gotoEmail(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setData(Uri.parse("mailto:"));
        i.putExtra(Intent.EXTRA_EMAIL, new String[] {emailAddress});
        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        i.setType("message/rfc822");
        startActivity(Intent.createChooser(i, "Email"));
    }

    /** to be executed when facebook button is clicked */
    public void gotoFacebook(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
    }

    /** to be executed when map button is clicked */
    public void gotoMap(View view) {
        // The extra keys "latit", "longt", "namet" and "addresst" must match the keys MapActivity
        // reads. Latitude and longitude are passed as strings and parsed there.
        Intent mapIntent = new Intent(DetailForm.this, MapActivity.class);
        mapIntent.putExtra("latit", latitude);
        mapIntent.putExtra("longt", longitude);
        mapIntent.putExtra("namet", placeName);
        mapIntent.putExtra("addresst", placeAddress);
        startActivity(mapIntent);
    }

    /** to be executed when photogallery button is clicked */
    public void gotoPhotogallery(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(photoGalleryUrl)));
    }

    /** to be executed when tripadvisor button is clicked */
    public void gotoTripadvisor(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tripadvisorUrl)));
    }

    /** to be executed when website button is clicked */
    public void gotoUrl(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl)));
    }

    /** onCreate method of detail form (poi - details) */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove title bar
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            ActionBar actionBar = getActionBar();
            actionBar.setTitle("Ag.Nikolaos guide");
            actionBar.setSubtitle("by Example Apps");
            actionBar.setDisplayHomeAsUpEnabled(true); // adds an up arrow to the actionbar
            disablePermanentMenuKey();
        }

        // show layout
        setContentView(R.layout.detail_form);

        // get intent variable
        placeId = getIntent().getExtras().getLong("development.nk._ID");

    }

    /** what to do when activity is destroyed */
    @Override
    public void onDestroy() {
        // a load still running loses its progress dialog with the screen, so it does not leak
        if (loadTask != null && loadTask.progressDialog != null) {
            loadTask.progressDialog.dismiss();
        }
        super.onDestroy();

    }

    /** customizing the options menu(action bar) */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // disabling/hiding the map icon from action bar because we don't need to see everything on map (from details screen/activity)
        menu.removeItem(R.id.seeAllonMap);
        return true;
    }

    /** what to do when activity is resumed */
    @Override
    protected void onResume() {
        super.onResume();
        // load the place details in the background
        Long[] params = new Long[]{placeId};
        if(placeId != null) {
            loadTask = new DetailLoadTask(this);
            loadTask.execute(params);
        }
    }

}
