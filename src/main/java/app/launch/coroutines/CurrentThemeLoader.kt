/*
 * Reads the current theme once from observeTheme, unlike a collector that keeps following later
 * changes.
 */
package app.launch.coroutines

import com.zenvorix.ble.checker.presentation.LaunchViewModel
import app.usecase.UseCaseResult
import com.zenvorix.ble.checker.domain.model.Theme
import kotlinx.coroutines.flow.first

class CurrentThemeLoader(private val model: LaunchViewModel) {

  suspend fun load(): Theme {
    // first() suspends until the flow's first emission, then stops collecting; if the flow
    // completes without emitting, it throws NoSuchElementException.
    val result = model.observeTheme(Unit).first()
    // Any result other than UseCaseResult.Success falls back to Theme.SYSTEM.
    return if (result is UseCaseResult.Success) result.getOrDefault(Theme.SYSTEM)
    else Theme.SYSTEM
  }
}
