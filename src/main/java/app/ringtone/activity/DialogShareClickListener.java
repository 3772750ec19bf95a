package app.ringtone.activity;

import android.app.Dialog;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the success dialog first, then shares the downloaded file through the activity.
 */
public final class DialogShareClickListener implements View.OnClickListener {
    public final Dialog $mDialog;
    public final SettingActivity $activity;

    public DialogShareClickListener(Dialog dialog, SettingActivity settingActivity) {
        this.$mDialog = dialog;
        this.$activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.$mDialog;
        SettingActivity settingActivity = this.$activity;
        int defaultPosition = SettingActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(dialog, "$mDialog");
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        dialog.dismiss();
        settingActivity.shareDownloadedFile();
    }
}
