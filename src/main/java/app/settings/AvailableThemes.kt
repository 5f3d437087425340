/*
 * Emits the view model's available themes into the given LiveData scope, using an empty list as
 * the default.
 */
package app.settings

import androidx.lifecycle.LiveDataScope
import com.zenvorix.ble.checker.domain.model.Theme
import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel

class AvailableThemes(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke(themesLiveData: LiveDataScope<List<Theme>>) {
        themesLiveData.emit(viewModel.availableThemes(Unit).getOrDefault(emptyList()))
    }
}
