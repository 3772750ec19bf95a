/*
 * Stateless dialog button handler that dismisses whichever dialog was clicked, so the single
 * shared INSTANCE can serve any number of dialogs.
 */
package app.ringtone.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
