/*
 * Dialog click listener whose onClick does nothing for any button; it keeps its BaseActivity
 * owner.
 */
package development.nk.anguide;

import android.content.DialogInterface;

class NoOpEventsDialogListener implements DialogInterface.OnClickListener {
    final BaseActivity owner;

    NoOpEventsDialogListener(BaseActivity owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
