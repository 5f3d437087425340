package app.launch.coroutines

import com.zenvorix.ble.checker.presentation.LaunchViewModel
import common.Resource
import theme.ThemeMode
import util.firstValue

class CurrentThemeLoader(private val model: LaunchViewModel) {

  suspend fun load(): ThemeMode {
    val result = model.repository.observe(Unit).firstValue()
    // Any result other than Resource.Success falls back to ThemeMode.SYSTEM.
    return if (result is Resource.Success) result.data
    else ThemeMode.SYSTEM
  }
}
