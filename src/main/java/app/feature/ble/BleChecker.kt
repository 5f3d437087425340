/*
 * Declares the suspending BLE feature read and wraps it as a use case that takes no input and
 * returns the checker's result, run in the given coroutine context.
 */
package app.feature.ble

import app.usecase.CoroutineUseCase
import model.BleCheckResult
import kotlin.coroutines.CoroutineContext

interface BleChecker {
    suspend fun getFeatures(): BleCheckResult
}

/** Reads the device's BLE features; TorraRixViewModel's readBleFeatures. */
internal class BleFeaturesUseCase(
    private val checker: BleChecker,
    context: CoroutineContext
) : CoroutineUseCase<Unit, BleCheckResult>(context) {

    override suspend fun execute(parameters: Unit): BleCheckResult = checker.getFeatures()
}
