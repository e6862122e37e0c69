/*
 * Builds a fixed table of fifteen guide categories, turns it into GuideSection groups holding
 * GuideEntry children, and shows them through an ExpandableCategoryAdapter on an
 * ExpandableListView. onCreate calls buildCategories before creating the adapter, then registers
 * this activity as the group and child click listener. A click on a group without children, or on
 * any child, starts SubCategory with a "label" string and an "index" int. Group clicks on the four
 * groups that have children start nothing, so the list view expands or collapses them instead. The
 * click handlers find categories by list position, so they depend on the row order of the table in
 * buildCategories.
 */
package development.nk.anguide;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;

import development.nk.anguide.expandable.ExpandableCategoryAdapter;
import development.nk.anguide.model.GuideEntry;
import development.nk.anguide.model.GuideSection;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Class CategoriesExpandableList creates a list of different categories and shows them in
 * an expandable list
 * used for some categories that have subcategories, eg.Doctors, Beaches
 *
 */
public class CategoriesExpandableList extends BaseActivity implements OnChildClickListener, OnGroupClickListener, OnGroupCollapseListener, OnGroupExpandListener {

    /**
     * Static reference set to this activity as the last step of onCreate.
     */
    private static Context appContext;
    /**
     * Created in onCreate from the groups list and attached to expandableList.
     */
    private ExpandableCategoryAdapter adapter = null;
    /**
     * GuideSection list returned by buildCategories; its order gives the group positions the click
     * handlers switch on.
     */
    private ArrayList groups;
    ArrayList categories = null;
    PoiDatabase itemHelper = null;
    /**
     * Looked up from R.id.ExpList after the layout is set in onCreate.
     */
    private ExpandableListView expandableList;

    /**
     * Uses reflection to set ViewConfiguration's sHasPermanentMenuKey field to false, so the
     * framework acts as if the device had no hardware menu key and shows the action bar overflow
     * instead. It is called only on Honeycomb and later, where onCreate has an action bar.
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
            // Any reflection failure is only printed, and the menu key setting keeps its system
            // value.
            ex.printStackTrace();
        }
    }

    /**
     * method builds the list of expandable categories and puts the content into the list
     *
     * @return ArrayList of categories (expanded & non-expandable categories)
     */
    public ArrayList buildCategories() {
        // Accumulates one GuideSection per table row and becomes the return value.
        ArrayList groups = new ArrayList(); // group stuff
        // Collects the children of the current row only; it is replaced after each row.
        ArrayList children = new ArrayList(); // child stuff

        // Each row holds exactly 13 strings: title, summary, then up to 11 subcategory names, with
        // empty strings in unused slots. Row index equals group position, so Beaches is 3, Doctors
        // 6, Accomodation 10 and Shopping 11, which are the cases in onChildClick. Moving a row
        // means changing both click switches.
        String[][] cat = {{"My Favorites", "My favourite points of interest", "", "", "", "", "", "", "", "", "", "", ""},
                {"Essentials", "Very essential points of interest", "", "", "", "", "", "", "", "", "", "", ""},
                {"Sights", "Beautiful sights you have to visit", "", "", "", "", "", "", "", "", "", "", ""},
                {"Beaches", "Nice beaches", "In town", "Around town", "", "", "", "", "", "", "", "", ""},
                {"Banks", "Banks and ATMs", "", "", "", "", "", "", "", "", "", "", ""},
                {"Pharmacies", "All pharmacies near you", "", "", "", "", "", "", "", "", "", "", ""},
                {"Doctors", "Doctors in case of emergency", "Pediatricians", "Pathologists", "General doctors", "Eye doctors",
                        "Surgeons", "Otorhinolayngologists", "Orthopaedists", "Gynecologists", "Dermatologists", "Cardiologists", "Dentists"},
                {"Fuel stations", "Fuels and more for your car", "", "", "", "", "", "", "", "", "", "", ""},
                {"Restaurants", "Beautiful restaurant to taste nice flavours", "", "", "", "", "", "", "", "", "", "", ""},
                {"Cafe, bars", "Cafe, bars to relax yourself", "", "", "", "", "", "", "", "", "", "", ""},
                {"Accomodation", "Here you can find where to stay...", "5* hotels", "4* hotels", "3* hotels", "Rent rooms", "Villas", "", "", "", "", "", ""},
                {"Shopping", "Shop therapy in Aghios Nikolaos!", "Tourist shops", "Various shops", "Travel shops", "Rent a car/bike", "Optics", "Book stores",
                        "Photos shops", "Jewelries", "Furs", "Mobile phones/computers", "Coiffures"},
                {"Churches", "Beautiful, old churches", "", "", "", "", "", "", "", "", "", "", ""},
                {"Real estate", "Invest in Aghios Nikolaos!", "", "", "", "", "", "", "", "", "", "", ""},
                {"WiFi hotspots", "Free wifi spots to connect to internet", "", "", "", "", "", "", "", "", "", "", ""}};

        // One pass per row, so fifteen groups are produced in table order.
        for (int i = 0; i < cat.length; i++) {
            // categories(groups)
            GuideSection groupItem = new GuideSection();
            groupItem.setTitle(cat[i][0]);
            groupItem.setSummary(cat[i][1]);

            // sub-categories(children)
            for (int j = 2; j <= 12; j++) {
                // Blank slots are skipped, so child positions follow the order of the non-empty
                // names. Beaches gets 2 children, Doctors 11, Accomodation 5 and Shopping 11, and
                // rows with no names get none.
                if (cat[i][j].length() != 0) {
                    GuideEntry child = new GuideEntry();
                    child.setTitle(cat[i][j]);
                    // Children carry only a title here; the SubCategory screen is found from the
                    // label and index sent on click.
                    child.setContent(null);
                    children.add(child);
                }
            }
            if (children != null) {
                // A row without subcategories still receives a list, an empty one.
                groupItem.setItems(children);
            }
            // A fresh list is needed so the next group does not share this list object and pick up
            // its children.
            children = new ArrayList();
            groups.add(groupItem);
        }
        return groups;
    }

    /**
     * Maps the clicked group and child to an upper-case label and a numeric index, then starts
     * SubCategory with both in its extras.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {

        Intent intent = new Intent(this, SubCategory.class);
        Bundle extras = new Bundle();
        // Stays 0 with no label for any group and child pair not listed in the switch below;
        // SubCategory is still started in that case.
        int index = 0;

        switch (groupPosition) {
            case 3:
                switch (childPosition) {
                    case 0:
                        extras.putString("label", "BEACHES IN TOWN");
                        // Index is the group position followed by the child position as decimal
                        // digits, parsed back to an int: Beaches in town is group 3, child 0,
                        // giving "30" and so 30.
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 1:
                        extras.putString("label", "BEACHES AROUND TOWN");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                }
                break;
            case 6:
                switch (childPosition) {
                    case 0:
                        extras.putString("label", "PEDIATRICIANS");
                        // Pediatricians gives "60" and so 60, while Dentists at child 10 gives
                        // "610" and so 610.
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 1:
                        extras.putString("label", "PATHOLOGISTS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 2:
                        extras.putString("label", "GENERAL DOCTORS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 3:
                        extras.putString("label", "EYE DOCTORS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 4:
                        extras.putString("label", "SURGEONS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 5:
                        extras.putString("label", "OTORHINOLAYNGOLOGISTS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 6:
                        extras.putString("label", "ORTHOPAEDISTS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 7:
                        extras.putString("label", "GYNECOLOGISTS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 8:
                        extras.putString("label", "DERMATOLOGISTS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 9:
                        extras.putString("label", "CARDIOLOGISTS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 10:
                        extras.putString("label", "DENTISTS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                }
                break;

            case 10:
                switch (childPosition) {
                    case 0:
                        // Accomodation codes run from 100 for 5* hotels to 104 for villas.
                        extras.putString("label", "5* HOTELS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 1:
                        extras.putString("label", "4* HOTELS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 2:
                        extras.putString("label", "3* HOTELS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 3:
                        extras.putString("label", "RENT ROOMS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 4:
                        extras.putString("label", "VILLAS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                }
                break;

            case 11:
                switch (childPosition) {
                    case 0:
                        extras.putString("label", "TOURIST SHOPS");
                        // Shopping codes run from 110 to 1110, the latter for Coiffures at child
                        // 10. Every child code is at least 30, so it never equals a childless
                        // group index, which is at most 14.
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 1:
                        extras.putString("label", "VARIOUS SHOPS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 2:
                        extras.putString("label", "TRAVEL SHOPS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 3:
                        extras.putString("label", "RENT A CAR/BIKE");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 4:
                        extras.putString("label", "OPTICS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 5:
                        extras.putString("label", "BOOK STORES");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 6:
                        extras.putString("label", "PHOTO SHOPS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 7:
                        extras.putString("label", "JEWELRIES");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 8:
                        extras.putString("label", "FURS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 9:
                        extras.putString("label", "MOBILE PHONES/COMPUTERS");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                    case 10:
                        extras.putString("label", "COIFFURES");
                        index = Integer.parseInt(groupPosition + "" + childPosition);
                        break;
                }
                break;
        }

        // The same "index" key carries either a child code from here or a plain group position
        // from onGroupClick.
        extras.putInt("index", index);
        intent.putExtras(extras);
        startActivity(intent);
        // Returns false, so the click is not reported as consumed to the list view.
        return false;
    }

    /**
     * Sets up the window chrome, inflates the layout, builds the categories and wires the list.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Before Honeycomb there is no action bar, so the title bar is removed.
        // requestWindowFeature must run before setContentView.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            // On later versions the action bar carries the guide title and subtitle, and the menu
            // key is hidden so its actions show in the bar.
            ActionBar actionBar = getActionBar();
            actionBar.setTitle("Ag.Nikolaos guide");
            actionBar.setSubtitle("by Example Apps");
            disablePermanentMenuKey();
        }

        setContentView(R.layout.categoriesexpandable);

        expandableList = (ExpandableListView) findViewById(R.id.ExpList);
        // Must run before the adapter is created, because the adapter is built from this list.
        groups = buildCategories();
        adapter = new ExpandableCategoryAdapter(this, groups);
        expandableList.setAdapter(adapter);

        // Only group and child clicks are wired; expand and collapse events are not registered
        // with the list.
        expandableList.setOnGroupClickListener(this);
        expandableList.setOnChildClickListener(this);

        appContext = this;
    }

    /**
     * Opens SubCategory for the eleven groups without children, passing the group position itself
     * as the index, for example 4 for Banks.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {

        Intent intent = new Intent(this, SubCategory.class);
        Bundle extras = new Bundle();

        // Positions 3, 6, 10 and 11 have no case, so clicking those groups starts no activity and
        // only expands or collapses them.
        switch (groupPosition) {
            case 0:
                extras.putString("label", "MY FAVORITES");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 1:
                extras.putString("label", "ESSENTIALS");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 2:
                extras.putString("label", "SIGHTS");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 4:
                extras.putString("label", "BANKS / ATMs");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 5:
                extras.putString("label", "PHARMACIES");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 7:
                extras.putString("label", "FUEL STATIONS");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 8:
                extras.putString("label", "RESTAURANTS");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 9:
                extras.putString("label", "CAFE BARS");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 12:
                extras.putString("label", "CHURCHES");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 13:
                extras.putString("label", "REAL ESTATE AGENCIES");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;
            case 14:
                extras.putString("label", "WIFI HOTSPOTS");
                extras.putInt("index", groupPosition);
                intent.putExtras(extras);
                startActivity(intent);
                break;

        }

        // Returning false lets the list view run its default group handling, which expands or
        // collapses the clicked group.
        return false;
    }

    /**
     * Empty body that satisfies OnGroupCollapseListener.
     */
    @Override
    public void onGroupCollapse(int groupPosition) {
    }

    /**
     * Empty body that satisfies OnGroupExpandListener.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
    }

    /**
     * Removes the seeAllonMap item before the options menu is shown, so this screen offers no map
     * action; returning true lets the menu display.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.removeItem(R.id.seeAllonMap);
        return true;
    }
}
