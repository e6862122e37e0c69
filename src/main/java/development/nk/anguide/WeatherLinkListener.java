package development.nk.anguide;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that opens the weather forecast for Agios Nikolaos.
 */
class WeatherLinkListener implements DialogInterface.OnClickListener {
    final BaseActivity owner;

    WeatherLinkListener(BaseActivity owner) {
        this.owner = owner;
    }

    /**
     * Fixed URL; without an app for the view intent, startActivity throws
     * ActivityNotFoundException.
     */
    public void onClick(DialogInterface dialog, int which) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/weather/agios-nikolaos-crete")));
    }
}
