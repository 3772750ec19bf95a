/*
 * Carries out the chosen action on SettingActivity's downloaded file once it runs. The action can
 * set the file as the call, alarm or notification sound, or share it. The type string selects the
 * action. The pending dialog is always dismissed first.
 */
package app.ringtone.activity;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;
import app.ringtone.player.core.ads.RingtoneUtils;

import java.util.Objects;

/**
 * position and title are kept with the action. Only dialog, settingActivity and type are read in
 * run.
 */
public final class RingtoneSetterRunnable implements Runnable {
    public final Dialog dialog;
    public final SettingActivity settingActivity;
    public final int position;
    public final String title;
    public final String type;

    public RingtoneSetterRunnable(Dialog dialog, SettingActivity settingActivity, int position, String title, String type) {
        this.dialog = dialog;
        this.settingActivity = settingActivity;
        this.position = position;
        this.title = title;
        this.type = type;
    }

    @Override
    public final void run() {
        // The dismiss happens before the type is examined, so the dialog closes even for an
        // unknown type.
        dialog.dismiss();
        Objects.requireNonNull(settingActivity);
        // A switch on a String throws NullPointerException when type is null. The dialog is
        // already dismissed by then.
        switch (type) {
            case "CallRingtone": {
                // The URI is a file: URI built from downloadedFile, so this assumes that field
                // already points to the saved file.
                Uri ringtoneUri = Uri.fromFile(settingActivity.downloadedFile);
                Log.v("RingtoneUtils", "Setting Ringtone to: " + ringtoneUri);
                // There are three branches. When isMarshmallowOrAbove is false the ringtone is set
                // directly. When it is true and Settings.System.canWrite reports permission, the
                // ringtone is also set. In every other case the system settings permission screen
                // is opened instead.
                if (!RingtoneUtils.isMarshmallowOrAbove()) {
                    Log.v("RingtoneUtils", "On a Lollipop or below device, so go ahead and change device ringtone");
                } else if (RingtoneUtils.isMarshmallowOrAbove() && Settings.System.canWrite(settingActivity.getApplicationContext())) {
                    Log.v("RingtoneUtils", "On a marshmallow or above device but app has the permission to edit system settings");
                } else {
                    // This condition holds whenever control gets here, because the two branches
                    // above cover every other combination.
                    if (RingtoneUtils.isMarshmallowOrAbove() && !Settings.System.canWrite(settingActivity.getApplicationContext())) {
                        Log.d("RingtoneUtils", "On android Marshmallow and above but app does not have permission to edit system settings. Opening the manage write settings activity...");
                        RingtoneUtils.openWriteSettings(settingActivity);
                    }
                    // Without permission to write system settings the ringtone is left unchanged
                    return;
                }
                // TYPE_RINGTONE changes the default sound for incoming calls.
                RingtoneManager.setActualDefaultRingtoneUri(settingActivity, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
                RingtoneUtils.showMessage(settingActivity, "This Ringtone is Successfully set as your Call Ringtone!");
                return;
            }
            case "AlarmRingtone": {
                // The alarm path builds its URI from downloadedFile in the same way as the call
                // path.
                Uri ringtoneUri = Uri.fromFile(settingActivity.downloadedFile);
                Log.v("RingtoneUtils", "Setting Ringtone to: " + ringtoneUri);
                // The alarm path has the same three-way permission check. Only the first two
                // branches reach the set call below.
                if (!RingtoneUtils.isMarshmallowOrAbove()) {
                    Log.v("RingtoneUtils", "On a Lollipop or below device, so go ahead and change device ringtone");
                } else if (RingtoneUtils.isMarshmallowOrAbove() && Settings.System.canWrite(settingActivity.getApplicationContext())) {
                    Log.v("RingtoneUtils", "On a marshmallow or above device but app has the permission to edit system settings");
                } else {
                    if (RingtoneUtils.isMarshmallowOrAbove() && !Settings.System.canWrite(settingActivity.getApplicationContext())) {
                        Log.d("RingtoneUtils", "On android Marshmallow and above but app does not have permission to edit system settings. Opening the manage write settings activity...");
                        // The user is sent to grant the permission, and must trigger the action
                        // again afterwards for the alarm sound to change.
                        RingtoneUtils.openWriteSettings(settingActivity);
                    }
                    // Without permission to write system settings the ringtone is left unchanged
                    return;
                }
                // TYPE_ALARM changes the default alarm sound.
                RingtoneManager.setActualDefaultRingtoneUri(settingActivity, RingtoneManager.TYPE_ALARM, ringtoneUri);
                RingtoneUtils.showMessage(settingActivity, "This Ringtone is Successfully set as your Alarm Ringtone");
                return;
            }
            case "NotificationRingtone": {
                Uri ringtoneUri = Uri.fromFile(settingActivity.downloadedFile);
                Log.v("RingtoneUtils", "Setting Ringtone to: " + ringtoneUri);
                // The notification path uses the same version and permission gate as the two paths
                // above it.
                if (!RingtoneUtils.isMarshmallowOrAbove()) {
                    Log.v("RingtoneUtils", "On a Lollipop or below device, so go ahead and change device ringtone");
                } else if (RingtoneUtils.isMarshmallowOrAbove() && Settings.System.canWrite(settingActivity.getApplicationContext())) {
                    Log.v("RingtoneUtils", "On a marshmallow or above device but app has the permission to edit system settings");
                } else {
                    if (RingtoneUtils.isMarshmallowOrAbove() && !Settings.System.canWrite(settingActivity.getApplicationContext())) {
                        Log.d("RingtoneUtils", "On android Marshmallow and above but app does not have permission to edit system settings. Opening the manage write settings activity...");
                        // Without write permission the user is taken to the grant screen, and the
                        // notification sound stays as it was.
                        RingtoneUtils.openWriteSettings(settingActivity);
                    }
                    // Without permission to write system settings the ringtone is left unchanged
                    return;
                }
                // TYPE_NOTIFICATION changes the default notification sound.
                RingtoneManager.setActualDefaultRingtoneUri(settingActivity, RingtoneManager.TYPE_NOTIFICATION, ringtoneUri);
                RingtoneUtils.showMessage(settingActivity, "This Ringtone is Successfully set as your Notification Ringtone!");
                return;
            }
            case "ShareRingtone":
                // Sharing needs no system settings permission, so it skips the version and
                // canWrite checks.
                settingActivity.shareDownloadedFile();
                return;
            default:
                // An unrecognised type does nothing beyond the dismiss already done.
                return;
        }
    }
}
