package app.ringtone.activity;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler that passes the storage write and read permissions together with the
 * activity's requestCode.
 */
public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity this$0;

    public PermissionRequestClickListener(SettingActivity settingActivity) {
        this.this$0 = settingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingActivity settingActivity = this.this$0;
        int defaultPosition = SettingActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        ActivityCompat.requestPermissions(settingActivity, permissions, settingActivity.requestCode);
    }
}
