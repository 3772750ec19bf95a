package app.ringtone.activity;

import android.app.Dialog;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the dialog it was built with; the success dialog's cancel icon uses it.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog $mDialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.$mDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.$mDialog;
        int defaultPosition = SettingActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(dialog, "$mDialog");
        dialog.dismiss();
    }
}
