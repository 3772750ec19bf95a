/*
 * Tests the set-as-sound screen reached from a main-screen row's ringtone button. The track is
 * copied to a download folder and then set as the call, alarm or notification sound, shared, or
 * reported as a failure. Each test starts from a main screen whose 30 rows have loaded. Outcomes
 * are read back from the dialogs Robolectric records as shown, from started intents and from the
 * defaults stored through RingtoneManager. Permissions are arranged first: storage through the
 * application shadow, and write-settings through the app-op in the AppOpsManager shadow. The copy
 * completes only as the looper runs, so tests poll with waitFor until the expected dialogs appear.
 */
package com.zensatec.sonic.turkishringtones.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ringtone.activity.DismissDialogListener;
import app.ringtone.activity.RingtoneSetterRunnable;

import com.quran.ringtones.R;
import com.zensatec.sonic.turkishringtones.MainActivity;
import com.zensatec.sonic.turkishringtones.TestTracks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * When this is not granted, a click asks for the permission instead of copying.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rows are clicked by index, so the list must first hold all 30 items.
        TestTracks.waitFor(() -> main.adapter.getItemCount() == 30);
    }

    /** Clicks the ringtone button of a main-screen row and starts the screen it asks for. */
    private SettingActivity openFromRow(int row) {
        ViewGroup list = main.findViewById(R.id.recyclerView);
        list.getChildAt(row).findViewById(R.id.setRingtone).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The row button must target the setting screen; this is checked before the screen is
        // built from that intent.
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Finds a dialog that is still showing and contains the given view id, taking the first match
     * in shown order. It returns null when none matches, so callers can poll with it.
     */
    private static Dialog shownWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Clicks a type's button; returns the progress dialog that it shows first. */
    private static Dialog click(SettingActivity activity, int button) {
        // The list size before the click is the index the click's first dialog takes in the shown
        // list, and that dialog must be the progress dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.findViewById(button).performClick();
        Dialog progress = ShadowDialog.getShownDialogs().get(shown);
        assertTrue(progress instanceof ProgressDialog);
        return progress;
    }

    /**
     * Reads the Message stored for a dialog button in the AlertDialog's internal controller by
     * reflection; its obj is the click listener given for that button. The field names are those
     * of the platform AlertController.
     */
    private static Object listener(AlertDialog alert, String button) {
        Object controller = ReflectionHelpers.getField(alert, "mAlert");
        return ((Message) ReflectionHelpers.getField(controller, button)).obj;
    }

    private static void setCanWrite(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        // Write-settings access is decided by this app-op for the app's uid and package: ALLOWED
        // grants it, and ERRORED denies it.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void rowButtonOpensScreenForThatTrackWithNativeBanner() {
        // The extra and the title both check that the screen opened for row 4 and not another
        // track.
        SettingActivity activity = openFromRow(4);
        assertEquals(4, activity.getIntent().getIntExtra("position", -1));
        assertEquals(main.adapter.songList.get(4).title, ((TextView) activity.findViewById(R.id.songTitle)).getText().toString());
        ViewGroup adLayout = activity.findViewById(R.id.nativeAdLayout);
        assertEquals(1, adLayout.getChildCount());
        // The native banner must be filled in with both a title and a call-to-action label.
        assertEquals("Sponsored app", ((TextView) adLayout.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Install", ((TextView) adLayout.findViewById(R.id.native_ad_call_to_action)).getText().toString());
    }

    @Test
    public void copiesTrackThenSetsCallAlarmAndNotificationSound() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        setCanWrite(true);
        SettingActivity activity = openFromRow(2);
        String title = main.adapter.songList.get(2).title;
        byte[] track;
        // The raw track bytes are read once and serve as the expected content of every copy.
        try (InputStream in = activity.getResources().openRawResource(main.adapter.songList.get(2).audioResId)) {
            track = in.readAllBytes();
        }
        int[] buttons = {R.id.btnCallRingtone, R.id.btnAlarmRingtone, R.id.btnNotificationRingtone};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION};
        String[] words = {"Call Ringtone", "Alarm Ringtone", "Notification Ringtone"};
        // Each pass checks one sound type. The default is unset before the click. Afterwards the
        // progress dialog has closed, the copy named after the title plus .mp3 holds the exact raw
        // bytes, and the default for that type points at the file. A message dialog naming the
        // type and a success dialog both appear and close on their buttons.
        for (int i = 0; i < 3; i++) {
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
            Dialog progress = click(activity, buttons[i]);
            // waitFor gives up after its limit without failing, so a timeout is caught by the
            // asserts that follow.
            TestTracks.waitFor(() -> shownWith(R.id._shareMusic) != null && shownWith(R.id.titleName) != null);
            assertFalse(progress.isShowing());
            File file = new File(SettingActivity.getDownloadFolder(activity), title + ".mp3");
            assertEquals(file, activity.downloadedFile);
            assertArrayEquals(track, Files.readAllBytes(file.toPath()));
            assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
            Dialog message = shownWith(R.id.titleName);
            assertTrue(((TextView) message.findViewById(R.id.titleName)).getText().toString().contains(words[i]));
            message.findViewById(R.id._gotIt).performClick();
            assertFalse(message.isShowing());
            Dialog success = shownWith(R.id._shareMusic);
            success.findViewById(R.id.cancelDialog).performClick();
            assertFalse(success.isShowing());
        }
        // Setting sounds with both permissions granted starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsCopiedFileAndSuccessDialogSharesToo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SettingActivity activity = openFromRow(0);
        Dialog progress = click(activity, R.id.btnShareRingtone);
        // peek leaves the chooser intent queued, so the loop below can still take it.
        TestTracks.waitFor(() -> shownWith(R.id._shareMusic) != null && shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(progress.isShowing());
        assertTrue(activity.downloadedFile.isFile());
        // Two choosers are expected: one started by the share button, and a second started by the
        // success dialog's own share button, which is clicked on the first pass. Each wraps a send
        // intent of audio type that streams the copied file's URI.
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("audio/*", send.getType());
            assertEquals(Uri.fromFile(activity.downloadedFile), send.getParcelableExtra(Intent.EXTRA_STREAM));
            if (i == 0) {
                Dialog success = shownWith(R.id._shareMusic);
                success.findViewById(R.id._shareMusic).performClick();
                assertFalse(success.isShowing());
            }
        }
    }

    @Test
    public void withoutStoragePermissionAsksForItAndCopiesNothing() {
        SettingActivity activity = openFromRow(1);
        activity.findViewById(R.id.btnCallRingtone).performClick();
        // Without the storage grant, the click shows an alert instead of a progress dialog. It
        // must be the only dialog shown, and its negative button must use the shared dismiss
        // listener.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertSame(DismissDialogListener.INSTANCE, listener(alert, "mButtonNegativeMessage"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The positive button closes the alert and requests storage with the activity's request
        // code.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertEquals(activity.requestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void withoutWriteSettingsOpensItsScreenAndLeavesSoundUnset() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        setCanWrite(false);
        SettingActivity activity = openFromRow(3);
        activity.findViewById(R.id.btnAlarmRingtone).performClick();
        // With write-settings denied, the copy still finishes, but a permission dialog appears
        // instead of the message dialog and the alarm default stays unset.
        TestTracks.waitFor(() -> shownWith(R.id._shareMusic) != null && shownWith(R.id.allowPermission) != null);
        Dialog permission = shownWith(R.id.allowPermission);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        assertNull(shownWith(R.id.titleName));
        // Its button opens the system write-settings screen for this package through a package:
        // URI.
        permission.findViewById(R.id.allowPermission).performClick();
        assertFalse(permission.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.getData());
    }

    @Test
    public void unknownTypeOnlyClosesItsDialog() {
        SettingActivity activity = openFromRow(0);
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Runs the setter directly on the test thread with a type string outside the three handled
        // ones. It may only dismiss the given dialog, and must show nothing new and start nothing.
        new RingtoneSetterRunnable(dialog, activity, 0, "title", "Other").run();
        assertFalse(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copyFailureShowsErrorDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SettingActivity activity = openFromRow(5);
        // A plain file is created at the path of the app's folder under the public ringtones
        // directory. With that path taken by a file, the copy is expected to fail.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), activity.getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        Dialog progress = click(activity, R.id.btnShareRingtone);
        // Polls until a dialog newer than the progress one is recorded. That dialog must be the
        // error alert with the fixed message and the shared dismiss listener, and no copied file
        // may be left behind.
        TestTracks.waitFor(() -> ShadowDialog.getLatestDialog() != progress);
        assertFalse(progress.isShowing());
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("Something went wrong, please try again.", shadowOf(error).getMessage().toString());
        assertSame(DismissDialogListener.INSTANCE, listener(error, "mButtonPositiveMessage"));
        assertFalse(activity.downloadedFile.exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
