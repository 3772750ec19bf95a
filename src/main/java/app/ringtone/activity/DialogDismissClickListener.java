package app.ringtone.activity;

import android.app.Dialog;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the dialog it was built with; it holds no reference to any activity.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog $mDialog;

    public DialogDismissClickListener(Dialog dialog) {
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
