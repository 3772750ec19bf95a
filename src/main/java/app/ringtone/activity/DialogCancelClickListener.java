/*
 * Closes the dialog it was built with when its view is clicked.
 */
package app.ringtone.activity;

import android.app.Dialog;
import android.view.View;


public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
