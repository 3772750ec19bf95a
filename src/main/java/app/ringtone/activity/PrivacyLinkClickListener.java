/*
 * Opens the privacy URL stored in the app's string resources in whatever app handles a view intent
 * for it.
 */
package app.ringtone.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.PrivacyPolicyActivity;
import com.quran.ringtones.R;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyLinkClickListener(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        Uri parse = Uri.parse(activity.getString(R.string.privacy_url));
        // No package is set on the intent, so the system picks the app that can view this URI,
        // usually a browser.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        activity.startActivity(intent);
    }
}
