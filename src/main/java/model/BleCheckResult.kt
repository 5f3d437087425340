package model

/** One BLE feature and whether the device has it. */
data class CheckItem(@JvmField val title: String, @JvmField val passed: Boolean)

/** Whether the device has BLE, and its features (empty without BLE). */
data class BleCheckResult(@JvmField val supported: Boolean, @JvmField val items: List<CheckItem>)
