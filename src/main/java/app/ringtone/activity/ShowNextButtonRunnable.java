/*
 * Swaps the splash screen's loading animation for its next button; it touches views, so it has to
 * run on the UI thread, and it reads both views from the activity when it runs.
 */
package app.ringtone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatec.sonic.turkishringtones.activity.SplashActivity;

public final class ShowNextButtonRunnable implements Runnable {
    public final SplashActivity activity;


    public ShowNextButtonRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // reveal the "next" button and hide the loading animation
        TextView btnNext = activity.btnNext;
        btnNext.setVisibility(View.VISIBLE);
        ImageView animationView = activity.animationView;
        animationView.setVisibility(View.GONE);
    }
}
