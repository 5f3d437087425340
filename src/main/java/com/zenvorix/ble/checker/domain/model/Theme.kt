package com.zenvorix.ble.checker.domain.model

/** The theme a user can choose; SettingsObserver labels them in this order. */
enum class Theme { SYSTEM, BATTERY, LIGHT, DARK }
