/*
 * Applies the theme fixed at construction through the view model's setTheme each time it is
 * invoked.
 */
package app.settings

import com.zenvorix.ble.checker.domain.model.Theme
import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel

class SetTheme(
    private val viewModel: SettingsViewModel,
    private val theme: Theme,
) {
    suspend operator fun invoke() {
        viewModel.setTheme(theme)
    }
}
