package app.launch.coroutines

import com.zenvorix.ble.checker.presentation.LaunchViewModel

class AdInitializer(private val model: LaunchViewModel) {

  suspend fun initAd() {
    // The only step of initAd: invokes initializeAds with no input (Unit).
    model.initializeAds.invoke(Unit)
  }
}
