package com.zensatec.sonic.turkishringtones.activity;

import android.os.Bundle;

import app.ringtone.activity.BaseActivity;
import app.ringtone.activity.PrivacyAcceptClickListener;
import app.ringtone.activity.PrivacyLinkClickListener;

import com.quran.ringtones.R;

/**
 * Shows the privacy policy link and an accept button; shown on the first run only.
 */
public final class PrivacyPolicyActivity extends BaseActivity {
    /**
     * Sets the content view and wires the link and the accept button.
     *
     * @param bundle A Bundle object containing the saved state of the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.privacyLink).setOnClickListener(new PrivacyLinkClickListener(this));
        findViewById(R.id.btnAccept).setOnClickListener(new PrivacyAcceptClickListener(this));
    }
}
