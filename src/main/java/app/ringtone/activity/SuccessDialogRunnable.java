/*
 * Replaces the pending dialog with a success dialog. That dialog offers a share button, which
 * closes it and shares the downloaded file, and a cancel icon, which only closes it.
 */
package app.ringtone.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.zensatec.sonic.turkishringtones.activity.SettingActivity;
import com.quran.ringtones.R;

import java.util.Objects;

public final class SuccessDialogRunnable implements Runnable {
    public final Dialog dialog;
    public final SettingActivity settingActivity;

    public SuccessDialogRunnable(Dialog dialog, SettingActivity settingActivity) {
        this.dialog = dialog;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        Objects.requireNonNull(settingActivity);
        Dialog dialog2 = new Dialog(settingActivity);
        // The title feature must be requested before setContentView, so this line has to stay
        // above the layout call.
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog2.getWindow();
        if (window != null) {
            // A transparent window background lets the dialog_success layout draw its own shape
            // without the default dialog frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Taps outside the dialog do not close it, so it closes only through its share or cancel
        // control.
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setContentView(R.layout.dialog_success);
        ((Button) dialog2.findViewById(R.id._shareMusic)).setOnClickListener(new DialogShareClickListener(dialog2, settingActivity));
        ((ImageView) dialog2.findViewById(R.id.cancelDialog)).setOnClickListener(new DialogCancelClickListener(dialog2));
        dialog2.show();
    }
}
