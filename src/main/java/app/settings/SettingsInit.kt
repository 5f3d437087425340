package app.settings

import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel

class SettingsInit(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        // Any failure from consentApplies is treated as false.
        val applies = viewModel.consentApplies(Unit).getOrDefault(false)
        viewModel.adsSettingsVisible.value = applies
    }
}
