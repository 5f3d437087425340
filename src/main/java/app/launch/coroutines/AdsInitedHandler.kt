package app.launch.coroutines

import com.zenvorix.ble.checker.presentation.LaunchViewModel

class AdsInitedHandler(private val model: LaunchViewModel) {

  suspend fun handle() {
    // The only step of handle: invokes loadConsentInfo with no input (Unit).
    model.loadConsentInfo.invoke(Unit)
  }
}
