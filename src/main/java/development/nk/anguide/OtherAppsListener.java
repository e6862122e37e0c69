package development.nk.anguide;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that opens the publisher's other apps in the store.
 */
class OtherAppsListener implements DialogInterface.OnClickListener {
    final Activity owner;

    OtherAppsListener(Activity owner) {
        this.owner = owner;
    }

    /**
     * The market scheme needs a store app; without one, startActivity throws
     * ActivityNotFoundException.
     */
    public void onClick(DialogInterface dialog, int which) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Bluecove+Studio")));
    }
}
