/*
 * Closes the dialog it holds, then asks the setting activity to share its downloaded file.
 */
package app.ringtone.activity;

import android.app.Dialog;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;

public final class DialogShareClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SettingActivity settingActivity;

    public DialogShareClickListener(Dialog dialog, SettingActivity settingActivity) {
        this.dialog = dialog;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it is already gone when the share flow starts.
        dialog.dismiss();
        settingActivity.shareDownloadedFile();
    }
}
