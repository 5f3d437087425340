package app.launch.coroutines

import androidx.lifecycle.viewModelScope
import com.zenvorix.ble.checker.presentation.AppActivity
import kotlinx.coroutines.launch

/** Mobile Ads is initialized: goes on to the consent request. */
class NavigationEventHandler(private val activity: AppActivity) : (Unit) -> Unit {

  override fun invoke(unit: Unit) {
    val model = activity.launchViewModel
    model.viewModelScope.launch { AdsInitedHandler(model).handle() }
  }
}
