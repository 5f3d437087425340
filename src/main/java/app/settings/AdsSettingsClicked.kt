package app.settings

import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel

/**
 * Called when the ads settings entry is clicked.
 */
class AdsSettingsClicked(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        viewModel.resetConsent(Unit)
    }
}
