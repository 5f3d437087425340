/*
 * Holds the check screen's LiveData. The fields are @JvmField so the Java CheckFragment reads them
 * directly, and the BLE use case is kept as an internal property for other code in the module.
 */
package com.zenvorix.ble.checker.presentation.check

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.ble.BleFeaturesUseCase
import core.Unit
import event.Event
import model.BleCheckResult

/** State of the check screen; StartScanClicked fills scanResult. */
class TorraRixViewModel internal constructor(
    internal val readBleFeatures: BleFeaturesUseCase
) : ViewModel() {

    @JvmField
    val scanningState = MutableLiveData<Boolean>()

    @JvmField
    val openSettingsEvent = MutableLiveData<Event<Unit>>()

    @JvmField
    val itemsShown = MutableLiveData<Boolean>()

    @JvmField
    val scanResult = MutableLiveData<BleCheckResult>()

    @JvmField
    val transitionCompleted = MutableLiveData<Boolean>()
}
