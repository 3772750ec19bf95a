// Stand-in for the material bottom-sheet dialog: a plain dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/** A dialog shown from the bottom of the screen; here an ordinary dialog. */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
