package app.launch.coroutines

import androidx.lifecycle.LiveDataScope
import com.zenvorix.ble.checker.presentation.LaunchViewModel
import app.usecase.UseCaseResult
import com.zenvorix.ble.checker.domain.model.Theme

class ThemeFlowCollector(private val model: LaunchViewModel) {

  suspend fun collect(liveDataScope: LiveDataScope<Theme>) {
    // Non-Success results emit nothing, so observers keep the previous theme; getOrDefault falls
    // back to Theme.SYSTEM.
    model.observeTheme(Unit).collect { result ->
      if (result is UseCaseResult.Success) liveDataScope.emit(result.getOrDefault(defaultValue = Theme.SYSTEM))
    }
  }
}
