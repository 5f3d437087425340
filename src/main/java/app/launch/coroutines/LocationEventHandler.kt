package app.launch.coroutines

import com.zenvorix.ble.checker.presentation.AppActivity

/** The consent request failed: shows the banner, non-personalised when consent may apply. */
class LocationEventHandler(private val activity: AppActivity) : (Boolean) -> Unit {

  override fun invoke(nonPersonalized: Boolean) {
    showBanner(activity, nonPersonalized)
  }
}
