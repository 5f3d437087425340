package app.launch.coroutines

import android.os.Bundle
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zenvorix.ble.checker.R
import com.zenvorix.ble.checker.presentation.AppActivity

/** The sample banner unit that the Mobile Ads documentation gives for tests. */
private const val BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111"

/** Shows a banner at the bottom of the activity, in place of any earlier one. */
internal fun showBanner(activity: AppActivity, nonPersonalized: Boolean) {
  val request = AdRequest.Builder()
  if (nonPersonalized) {
    request.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("npa", "1") })
  }
  val adView = AdView(activity)
  adView.setAdSize(AdSize.BANNER)
  adView.setAdUnitId(BANNER_AD_UNIT_ID)
  activity.findViewById<FrameLayout>(R.id.ad_view_container).run {
    removeAllViews()
    addView(adView)
  }
  activity.adView?.destroy()
  activity.adView = adView
  adView.loadAd(request.build())
  activity.adLoaded = true
}
