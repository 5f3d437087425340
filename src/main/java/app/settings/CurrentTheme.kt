/*
 * Suspends until the view model's theme flow yields its first Success result, then emits that
 * theme to the LiveData scope, with SYSTEM as the default.
 */
package app.settings

import androidx.lifecycle.LiveDataScope
import app.usecase.UseCaseResult
import com.zenvorix.ble.checker.domain.model.Theme
import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel
import kotlinx.coroutines.flow.first

class CurrentTheme(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke(themeLiveData: LiveDataScope<Theme>) {
        themeLiveData.emit(
            viewModel.observeTheme(Unit).first { it is UseCaseResult.Success }
                .getOrDefault(Theme.SYSTEM)
        )
    }
}
