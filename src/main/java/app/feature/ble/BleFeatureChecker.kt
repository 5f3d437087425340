/*
 * Reports whether the device supports Bluetooth Low Energy and, if it does, which of four LE
 * capabilities its adapter offers. getFeatures first asks the package manager for the LE system
 * feature. Only when that feature is present does it read the adapter and the string resources,
 * pairing each localized label with a support flag as a CheckItem. The result bundles the presence
 * flag with that list.
 */
package app.feature.ble

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import model.BleCheckResult
import model.CheckItem
import com.zenvorix.ble.checker.R

internal class BleFeatureChecker(
    private val context: Context,
    private val packageManager: PackageManager
) : BleChecker {

    override suspend fun getFeatures(): BleCheckResult {
        // When this is false, the list stays empty and the adapter is never read, so the result is
        // BleCheckResult(false, empty list).
        val blePresent = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        val bleFeatures = mutableListOf<CheckItem>()

        if (blePresent) {
            val r = context.resources

            val bluetoothManager = context.applicationContext.getSystemService(
                Context.BLUETOOTH_SERVICE
            ) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter

            // The && short-circuits, so below API 26 (O) each of these four flags is false without
            // reading the adapter properties, which that API level introduced.
            val isLe2MPhySupported =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        bluetoothAdapter.isLe2MPhySupported
            val isLECodedPHYSupported =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        bluetoothAdapter.isLeCodedPhySupported
            val isLeExtendedAdvertisingSupported =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        bluetoothAdapter.isLeExtendedAdvertisingSupported
            val isLePeriodicAdvertisingSupported =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        bluetoothAdapter.isLePeriodicAdvertisingSupported

            val featureLe2MPHY = r.getString(R.string.LE2MPHY)
            val featureLECodedPHY = r.getString(R.string.LECodedPHY)
            val featureExtendedAdvertising = r.getString(R.string.LEExtendedAdvertising)
            val featurePeriodicAdvertising = r.getString(R.string.LEPeriodicAdvertising)

            // Items are added in this fixed order, so a result with BLE present always holds
            // exactly four entries.
            bleFeatures.add(CheckItem(featureLe2MPHY, isLe2MPhySupported))
            bleFeatures.add(CheckItem(featureLECodedPHY, isLECodedPHYSupported))
            bleFeatures.add(CheckItem(featureExtendedAdvertising, isLeExtendedAdvertisingSupported))
            bleFeatures.add(CheckItem(featurePeriodicAdvertising, isLePeriodicAdvertisingSupported))
        }

        return BleCheckResult(blePresent, bleFeatures)
    }

}
