/*
 * Runs after the consent information update and chooses between the banner and the consent form,
 * using the consent SDK's ConsentInformation instance rather than the manager's last state.
 */
package app.launch.coroutines

import androidx.lifecycle.viewModelScope
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.zenvorix.ble.checker.presentation.AppActivity
import kotlinx.coroutines.launch

/**
 * The consent information is known: where consent is needed and not given yet, shows the consent
 * form, whose choice ConsentStatusHandler saves; otherwise shows the banner.
 */
class PermissionEventHandler(private val activity: AppActivity) : (Unit) -> Unit {

  override fun invoke(unit: Unit) {
    val consentInformation = ConsentInformation.getInstance(activity)
    val status = consentInformation.consentStatus
    // Shows the banner at once when consent does not apply or a choice is already stored. The
    // banner is non-personalised only for NON_PERSONALIZED, so PERSONALIZED, or UNKNOWN outside
    // the EEA, gives a personalised one.
    if (!consentInformation.isRequestLocationInEeaOrUnknown || status != ConsentStatus.UNKNOWN) {
      showBanner(activity, status == ConsentStatus.NON_PERSONALIZED)
      return
    }
    val form = ConsentForm.Builder(activity, null)
      .withListener(object : ConsentFormListener() {
        override fun onConsentFormLoaded() {
          activity.consentForm?.show()
        }

        override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?) {
          val model = activity.launchViewModel
          model.viewModelScope.launch { ConsentStatusHandler(model, consentStatus).handle() }
        }
      })
      .withPersonalizedAdsOption()
      .withNonPersonalizedAdsOption()
      .build()
    // The form is stored on the activity before load(), because onConsentFormLoaded reads it back
    // from there once the asynchronous load finishes.
    activity.consentForm = form
    form.load()
  }
}
