package app.ringtone.activity;

import android.app.Dialog;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;

/**
 * Closes the given dialog, then shows SettingActivity's error dialog; same effect as
 * DismissAndRetryRunnable.
 */
public final class DismissAndRecheckRunnable implements Runnable {
    public final Dialog $mDialog;
    public final SettingActivity $activity;

    public DismissAndRecheckRunnable(Dialog dialog, SettingActivity settingActivity) {
        this.$mDialog = dialog;
        this.$activity = settingActivity;
    }

    @Override
    public final void run() {
        Dialog dialog = this.$mDialog;
        SettingActivity settingActivity = this.$activity;
        dialog.dismiss();
        SettingActivity.showErrorDialog(settingActivity);
    }
}
