package app.launch.coroutines

import com.zenvorix.ble.checker.presentation.LaunchViewModel

class AdRestarter(private val model: LaunchViewModel) {

  suspend fun handle() {
    // The only step of handle: invokes refreshAdState with no input (Unit).
    model.refreshAdState.invoke(Unit)
  }
}
