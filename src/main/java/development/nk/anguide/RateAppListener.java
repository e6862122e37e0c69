package development.nk.anguide;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that opens this app's page in the store, found by its package name.
 */
class RateAppListener implements DialogInterface.OnClickListener {
    final Activity owner;

    RateAppListener(Activity owner) {
        this.owner = owner;
    }

    /**
     * The page follows getPackageName, so a build with another application id opens that id's page
     * instead.
     */
    public void onClick(DialogInterface dialog, int which) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.getPackageName())));
    }
}
