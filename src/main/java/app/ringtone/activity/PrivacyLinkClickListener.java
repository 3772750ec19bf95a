package app.ringtone.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zensatec.sonic.turkishringtones.activity.PrivacyPolicyActivity;
import com.quran.ringtones.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the privacy policy address, taken from the privacy_url string resource, in whichever app
 * handles ACTION_VIEW for it.
 */
public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity this$0;

    public PrivacyLinkClickListener(PrivacyPolicyActivity privacyPolicyActivity) {
        this.this$0 = privacyPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.this$0;
        int flags = PrivacyPolicyActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Uri parse = Uri.parse(activity.getString(R.string.privacy_url));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        activity.startActivity(intent);
    }
}
