package app.settings

import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel

class SettingsInit(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        // Any failure from deviceInfo is treated as false.
        val hasReceiver = viewModel.deviceInfo(Unit).getOrDefault(false)
        viewModel.toggleEvent.value = hasReceiver
    }
}
