package app.launch.coroutines

import ads.AdState
import com.zenvorix.ble.checker.presentation.LaunchViewModel
import app.usecase.UseCaseResult
import event.Event

class LaunchAdCollector(private val model: LaunchViewModel) {

  suspend fun collect() {
    // Non-Success results are dropped, and each handled ad state sets a new Event on its own
    // field.
    model.adStates(Unit).collect { result ->
      if (result is UseCaseResult.Success) {
        when (val state = result.value) {
          is AdState.Loaded     -> model.adsInitializedEvents.value = Event(Unit)
          is AdState.Closed     -> model.consentInfoEvents.value = Event(Unit)
          is AdState.Error      -> model.consentErrorEvents.value = Event(state.error)

          // Any other state is ignored
          else -> {
          }
        }
      }
    }
  }
}
