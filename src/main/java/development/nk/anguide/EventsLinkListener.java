package development.nk.anguide;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that opens the PDF of the summer events in Agios Nikolaos.
 */
class EventsLinkListener implements DialogInterface.OnClickListener {
    final BaseActivity owner;

    EventsLinkListener(BaseActivity owner) {
        this.owner = owner;
    }

    /**
     * Fixed URL; if no installed app handles the view intent, startActivity throws
     * ActivityNotFoundException.
     */
    public void onClick(DialogInterface dialog, int which) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/events/mirabello-summer-2013.pdf")));
    }
}
