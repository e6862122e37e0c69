/*
 * Click listener for a Categories dialog; onClick ignores the dialog and the button index it is
 * given.
 */
package development.nk.anguide;

import android.content.DialogInterface;

class NoOpCategoriesOtherAppsDialogListener implements DialogInterface.OnClickListener {
    final Categories owner;

    NoOpCategoriesOtherAppsDialogListener(Categories categories) {
        this.owner = categories;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
