/*
 * Renders a medium native ad, with icon, media, body text and call-to-action, once the ads SDK
 * reports it loaded; the other callbacks only log under the owner's tag. A load is handled only
 * when the loaded ad is the one held in owner.nativeAd. The layout is inflated into the container
 * and kept on the owner as adViewNativeM. It is then filled from the ad's fields and registered
 * for interaction.
 */
package app.ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.quran.ringtones.R

class NativeMediumAdListener(private val owner: InterstitialAdManager, private val adContainer: NativeAdLayout) :
    NativeAdListener {
    override fun onError(ad: Ad, adError: AdError) {
        Log.e(owner.logTag, "Native ad failed to load: ${adError.errorMessage}")
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d(owner.logTag, "Native ad is loaded and ready to be displayed!")
        // Returns early when the owner holds no native ad, and the next check skips callbacks for
        // any ad other than the owner's current one.
        val nativeAd: NativeAd = owner.nativeAd ?: return
        if (nativeAd != ad) {
            return
        }
        // Clears a previous registration of this ad before it is bound to the new layout.
        nativeAd.unregisterView()
        // attachToRoot is false, so the view gets the container's layout params but is attached
        // only by the explicit addView call.
        val adView: ConstraintLayout = LayoutInflater.from(owner.context)
            .inflate(R.layout.native_medium_ads, adContainer, false) as ConstraintLayout
        owner.adViewNativeM = adView
        adContainer.addView(adView)
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(owner.context, nativeAd, adContainer)
        // Emptying the slot first leaves a single options view at index 0.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE keeps the button's footprint in the ConstraintLayout, so dependent views keep
        // their positions when there is no call to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // The media view and the icon view are passed as separate arguments; only the title and
        // the call-to-action are click targets.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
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
