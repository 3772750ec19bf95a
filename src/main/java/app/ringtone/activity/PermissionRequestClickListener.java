/*
 * Requests the storage read and write permissions for SettingActivity when a dialog button is
 * pressed.
 */
package app.ringtone.activity;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity settingActivity;

    public PermissionRequestClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // The result reaches the activity's permission callback tagged with this requestCode. That
        // lets the activity match the answer to this request.
        ActivityCompat.requestPermissions(settingActivity, permissions, settingActivity.requestCode);
    }
}
