package app.launch.coroutines

import ads.AdState
import com.zenvorix.ble.checker.presentation.LaunchViewModel
import common.Event
import common.Resource

class LaunchAdCollector(private val model: LaunchViewModel) {

  suspend fun collect() {
    // Non-Success resources are dropped, and each handled ad state sets a new Event on its own
    // field.
    model.bluetoothChecker.observe(Unit).collect { process ->
      if (process is Resource.Success) {
        when (val state = process.data) {
          is AdState.Loaded     -> model.navigationEvents.value = Event(Unit)
          is AdState.Closed     -> model.permissionEvents.value = Event(Unit)
          is AdState.Error      -> model.locationEnabled.value = Event(state.error)

          // Any other state is ignored
          else -> {
          }
        }
      }
    }
  }
}
