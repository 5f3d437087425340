package app.launch.coroutines

import com.google.ads.consent.ConsentStatus
import com.zenvorix.ble.checker.presentation.LaunchViewModel

/**
 * Holds one ConsentStatus; every handle call passes that same value to saveConsent.
 */
class ConsentStatusHandler(
  private val model: LaunchViewModel,
  private val status: ConsentStatus
) {

  suspend fun handle() {
    model.saveConsent.invoke(status)
  }
}
