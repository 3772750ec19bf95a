/*
 * Records the privacy choice in preferences, opens MainActivity and closes the privacy screen.
 */
package app.ringtone.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zensatec.sonic.turkishringtones.MainActivity;
import com.zensatec.sonic.turkishringtones.activity.PrivacyPolicyActivity;

public final class PrivacyAcceptClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity privacyPolicyActivity;

    public PrivacyAcceptClickListener(PrivacyPolicyActivity privacyPolicyActivity) {
        this.privacyPolicyActivity = privacyPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences sharedPreferences = privacyPolicyActivity.getSharedPreferences("privacyPrefs", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so the new value is readable by the time MainActivity starts.
        edit.putBoolean("PrivacyValue", false);
        edit.apply();
        privacyPolicyActivity.startActivity(new Intent(privacyPolicyActivity, MainActivity.class));
        // Finishing this screen removes it from the back stack, so Back from MainActivity does not
        // return here.
        privacyPolicyActivity.finish();
    }
}
