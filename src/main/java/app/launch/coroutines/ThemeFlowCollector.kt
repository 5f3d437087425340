package app.launch.coroutines

import androidx.lifecycle.LiveDataScope
import com.zenvorix.ble.checker.presentation.LaunchViewModel
import common.Resource
import theme.ThemeMode
import util.dataOrDefault

class ThemeFlowCollector(private val model: LaunchViewModel) {

  suspend fun collect(liveDataScope: LiveDataScope<ThemeMode>) {
    // Non-Success results emit nothing, so observers keep the previous theme; dataOrDefault falls
    // back to ThemeMode.SYSTEM.
    model.repository.observe(Unit).collect { result ->
      if (result is Resource.Success) liveDataScope.emit(result.dataOrDefault(defaultValue = ThemeMode.SYSTEM))
    }
  }
}
