/*
 * Checks the entry flow from the launcher. A first launch hands off to the privacy screen, later
 * launches stay on the splash, and the splash, privacy and started screens each open the main
 * screen. State between launches lives in shared preferences, which the accepted helper writes
 * directly. Whether an interstitial showed is read from the ads log tag captured by ShadowLog.
 * Activities are built straight from the component names in intents and checked through the next
 * started intent that Robolectric records.
 */
package com.zensatec.sonic.turkishringtones.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.quran.ringtones.R;
import com.zensatec.sonic.turkishringtones.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Activity launch() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /**
     * The class is loaded from the intent's component, so an intent without a component cannot be
     * started this way.
     */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * An interstitial counts as shown only when the ads tag holds exactly this message.
     */
    private static boolean adShown() {
        return ShadowLog.getLogsForTag("FacebookAds").stream()
                .anyMatch(l -> l.msg.equals("Interstitial ad displayed."));
    }

    /**
     * A hand-off means the source screen is finishing and its next started intent names the target
     * class. getNextStartedActivity removes that intent from the queue, so a second call would see
     * the one after it.
     */
    private static void assertOpened(Activity from, Class<?> to) {
        assertTrue(from.isFinishing());
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Marks the privacy policy as accepted by storing false under its key, and sets the ads
     * switch. commit writes synchronously, so the launch right after sees both values.
     */
    private void accepted(boolean ads) {
        context.getSharedPreferences("privacyPrefs", 0).edit().putBoolean("PrivacyValue", false).commit();
        context.getSharedPreferences("visibilityAdsPrefs", 0).edit().putBoolean("visibilityAdsValue", ads).commit();
    }

    @Test
    public void firstLaunchOpensPrivacyPolicy() throws Exception {
        // With no stored preferences, the launcher screen hands off to the privacy policy at once.
        assertOpened(launch(), PrivacyPolicyActivity.class);
    }

    @Test
    public void splashShowsNextAfterDelayThenOpensMainAndShowsAd() throws Exception {
        accepted(true);
        SplashActivity splash = (SplashActivity) launch();
        assertEquals(View.GONE, splash.btnNext.getVisibility());
        assertEquals(View.VISIBLE, splash.animationView.getVisibility());
        // Moving the main looper's clock three seconds runs the splash's delayed step: the button
        // appears and the animation hides, yet no ad shows until the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, splash.btnNext.getVisibility());
        assertEquals(View.GONE, splash.animationView.getVisibility());
        assertFalse(adShown());
        splash.btnNext.performClick();
        assertOpened(splash, MainActivity.class);
        assertTrue(adShown());
    }

    @Test
    public void splashWithAdsOffLoadsAndShowsNoAd() throws Exception {
        // With the ads switch off, the same flow still reaches the main screen but logs no
        // interstitial.
        accepted(false);
        SplashActivity splash = (SplashActivity) launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        splash.btnNext.performClick();
        assertOpened(splash, MainActivity.class);
        assertFalse(adShown());
    }

    @Test
    public void privacyLinkOpensPrivacyUrl() throws Exception {
        // The privacy screen is reached by starting the intent that the launcher screen handed
        // off.
        Activity privacy = start(shadowOf(launch()).getNextStartedActivity());
        privacy.findViewById(R.id.privacyLink).performClick();
        Intent view = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(context.getString(R.string.privacy_url), view.getDataString());
    }

    @Test
    public void acceptOpensMainAndNextLaunchShowsSplash() throws Exception {
        Activity privacy = start(shadowOf(launch()).getNextStartedActivity());
        privacy.findViewById(R.id.btnAccept).performClick();
        assertOpened(privacy, MainActivity.class);
        // Accepting must have stored the choice, so a fresh launch stays on the splash and starts
        // nothing.
        Activity again = launch();
        assertTrue(again instanceof SplashActivity);
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void startedNextOpensMainWithFadeAndShowsAd() throws Exception {
        Activity started = start(new Intent(context, StartedActivity.class));
        started.findViewById(R.id.btnNext).performClick();
        // The click must request the platform fade-in as the enter transition of the hand-off.
        assertEquals(android.R.anim.fade_in, shadowOf(started).getPendingTransitionEnterAnimationResourceId());
        assertOpened(started, MainActivity.class);
        assertTrue(adShown());
    }
}
