package com.zenvorix.ble.checker.domain.model

/** The theme a user can choose. */
enum class Theme { SYSTEM, BATTERY, LIGHT, DARK }
