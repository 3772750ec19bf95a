package app.ringtone.player.core.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.DismissClickListener;
import app.ads.PermissionClickListener;

import com.quran.ringtones.R;

/**
 * Dialog Utils Class
 */
public class RingtoneUtils {
    /**
     * Checks if Application is Running on API 23 or above
     * @return: App is Running on API > Pre-M?
     */
    public static boolean isMarshmallowOrAbove() {
        // True on API 23 and above, false on anything older.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Shows Permission Levels Required on API > Pre-M
     * @param context: Application Context
     */
    public static void openWriteSettings(Context context) {
        Dialog dialog = new BottomSheetDialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // The layout must contain a Button with id allowPermission, or the lookup below fails.
        dialog.setContentView(R.layout.dialog_permission);
        ((Button) dialog.findViewById(R.id.allowPermission)).setOnClickListener(new PermissionClickListener(context, dialog));
        dialog.show();
    }

    /**
     * Shows Success if Ringtone is Set
     * @param context: Application Context
     */
    public static void showMessage(Context context, String title) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so only the layout's own content is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // The layout must contain titleName as a TextView and _gotIt as a Button.
        dialog.setContentView(R.layout.dialog_success_ring);
        ((TextView) dialog.findViewById(R.id.titleName)).setText(title);
        ((Button) dialog.findViewById(R.id._gotIt)).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
