package app.launch.coroutines

import com.zenvorix.ble.checker.presentation.LaunchViewModel

class AdRestarter(private val model: LaunchViewModel) {

  suspend fun handle() {
    // The only step of handle: invokes scanner with no input (Unit).
    model.scanner.invoke(Unit)
  }
}
