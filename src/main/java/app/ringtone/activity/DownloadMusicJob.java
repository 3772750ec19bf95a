/*
 * Coroutine body that copies a raw audio resource, looked up by musicName, to fileName.mp3 in the
 * activity's download folder, then posts a success or a retry runnable with the given dialog to
 * the UI thread. create builds a fresh instance holding the same four captured values for a new
 * continuation, and invoke chains create into invokeSuspend, which does all the work in one pass
 * with no suspension point. The path written is kept in activity.downloadedFile, state shared with
 * the activity.
 */
package app.ringtone.activity;

import android.app.Dialog;
import android.util.Log;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zensatec.sonic.turkishringtones.activity.SettingActivity$downloadFileFromRawFolder$1", f = "SettingActivity.kt", l = {}, m = "invokeSuspend")
public final class DownloadMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String musicName;
    public final SettingActivity activity;


    // Captures everything the body needs; create copies these same values into each new instance.
    public DownloadMusicJob(SettingActivity activity, String musicName, String fileName, Dialog dialog, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.musicName = musicName;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    public final String fileName;
    public final Dialog dialog;

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // The whole copy runs on the thread that calls invoke; only the dialog runnables are moved
        // to the UI thread.
        return ((DownloadMusicJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation job = new DownloadMusicJob(activity, musicName, fileName, dialog, completion);
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; on the first run it is Unit, so the
        // copy goes ahead.
        ResultKt.throwOnFailure(result);

        // copies the raw resource into the download folder as <fileName>.mp3
        try {
            InputStream input = activity.getResources().openRawResource(activity.getResources().getIdentifier(musicName, "raw", activity.getPackageName()));
            // Set before any byte is written, so a failed copy still leaves this field pointing at
            // the attempted path.
            activity.downloadedFile = new File(SettingActivity.getDownloadFolder(activity), fileName + ".mp3");
            Log.e("FILEPATH ", "fileWithinMyDir " + activity.downloadedFile);

            FileOutputStream output = null;
            // Data moves in chunks of up to 2 MiB (2097152 bytes).
            byte[] buffer = new byte[2097152];

            try {
                // FileOutputStream replaces any existing file with this name; opening it inside the
                // try lets the finally close the input when it fails.
                output = new FileOutputStream(activity.downloadedFile);
                while (true) {
                    int read = input.read(buffer);
                    // read returns -1 at end of stream, and with a non-empty buffer 0 does not
                    // occur, so this only ends the loop at the end.
                    if (read <= 0) {
                        break;
                    }

                    output.write(buffer, 0, read);
                }
            } finally {
                input.close();
                if (output != null) {
                    output.close();
                }
            }

            // Reached only after both streams have closed without an exception, so the file is
            // complete when the success runnable runs.
            activity.runOnUiThread(new SuccessDialogRunnable(dialog, activity));
        } catch (IOException e) {
            // Any IOException from opening, reading, writing or closing ends up here, and the
            // dialog goes to the retry runnable instead.
            activity.runOnUiThread(new DismissAndRetryRunnable(dialog, activity));
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }


}
