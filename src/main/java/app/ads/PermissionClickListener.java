/*
 * Opens the system page where the user can let this app modify system settings, then closes the
 * dialog that held the button.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    /**
     * Actions after clicking on Permission Button
     */
    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        // Intent for Permission Settings
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        sb.append(context.getApplicationContext().getPackageName());
        // The package: URI points the settings screen at this app, e.g. package:<application id>.
        intent.setData(Uri.parse(sb.toString()));
        // NEW_TASK lets startActivity work when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dialog.dismiss();
    }

    public PermissionClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }
}
