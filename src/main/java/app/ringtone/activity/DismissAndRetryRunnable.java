/*
 * Dismisses the given dialog, then hands the setting activity to SettingActivity.showErrorDialog.
 */
package app.ringtone.activity;

import android.app.Dialog;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;

public final class DismissAndRetryRunnable implements Runnable {
    public final Dialog dialog;
    public final SettingActivity settingActivity;

    public DismissAndRetryRunnable(Dialog dialog, SettingActivity settingActivity) {
        this.dialog = dialog;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void run() {
        // Dismissing before showErrorDialog keeps only the error dialog on screen.
        dialog.dismiss();
        SettingActivity.showErrorDialog(settingActivity);
    }
}
