/*
 * Dialog click listener for Categories whose onClick does nothing, whichever button was pressed.
 */
package development.nk.anguide;

import android.content.DialogInterface;

class NoOpCategoriesInfoDialogListener implements DialogInterface.OnClickListener {
    final Categories owner;

    NoOpCategoriesInfoDialogListener(Categories categories) {
        this.owner = categories;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
