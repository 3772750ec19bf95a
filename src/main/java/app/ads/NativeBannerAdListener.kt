/*
 * Renders a native banner ad when the ads SDK reports it loaded, and only logs the other lifecycle
 * callbacks under the owner's log tag. A load is acted on only for the ad the owner currently
 * holds in nativeBannerAd. It inflates the banner layout into the container and stores it on the
 * owner as adViewNativeB. It then fills the AdChoices slot and the text fields, and registers the
 * title and call-to-action as click targets.
 */
package app.ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.quran.ringtones.R

class NativeBannerAdListener(
    private val owner: InterstitialAdManager,
    private val adContainer: NativeAdLayout
) : NativeAdListener {
    override fun onError(ad: Ad, adError: AdError) {
        Log.e(owner.logTag, "Native ad failed to load: ${adError.errorMessage}")
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d(owner.logTag, "Native ad is loaded and ready to be displayed!")
        // With no banner ad held by the owner, nothing is inflated or added to the container.
        val nativeBannerAd = owner.nativeBannerAd ?: return
        // Callbacks for any ad other than the owner's current one are ignored, so only that ad is
        // rendered.
        if (nativeBannerAd != ad) {
            return
        }
        // Drops any earlier view registration for this ad before it is bound to the newly inflated
        // layout.
        nativeBannerAd.unregisterView()
        // Inflated with attachToRoot false so the container supplies the layout params; the view
        // is added explicitly afterwards.
        val adView =
            LayoutInflater.from(owner.context)
                .inflate(R.layout.native_banner_ads, adContainer, false) as LinearLayout
        owner.adViewNativeB = adView
        adContainer.addView(adView)
        val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(owner.context, nativeBannerAd, adContainer)
        // Clearing the slot first leaves exactly one options view in it, placed at index 0.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_icon_view)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdSocialContext.text = nativeBannerAd.adSocialContext
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation
        // Only the title and the call-to-action button take clicks; the social context and
        // sponsored label are not registered.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Registers the inflated layout as the ad view; the icon view is passed as the media view
        // argument.
        nativeBannerAd.registerViewForInteraction(
            adView, nativeAdMedia, clickableViews
        )
    }

    override fun onAdClicked(ad: Ad) {
        Log.d(owner.logTag, "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d(owner.logTag, "Native ad impression logged!")
    }

    override fun onMediaDownloaded(ad: Ad) {
        Log.e(owner.logTag, "Native ad finished downloading all assets.")
    }
}
