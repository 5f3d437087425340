/*
 * Reads BLE features through the view model and posts the value to scanResult only on a Success
 * result; otherwise nothing is posted.
 */
package torrarix

import app.usecase.UseCaseResult
import com.zenvorix.ble.checker.presentation.check.TorraRixViewModel

class StartScanClicked(
    private val viewModel: TorraRixViewModel
) {
    suspend operator fun invoke() {
        viewModel.readBleFeatures(Unit).let {
            if (it is UseCaseResult.Success) {
                viewModel.scanResult.postValue(it.value)
            }
        }
    }
}
