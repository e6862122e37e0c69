package development.nk.anguide;

import android.content.DialogInterface;

/**
 * Dialog button handler that does nothing; it only dismisses the dialog.
 */
class NoOpParentDialogListener4 implements DialogInterface.OnClickListener {
    final BaseActivity owner;

    NoOpParentDialogListener4(BaseActivity owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
