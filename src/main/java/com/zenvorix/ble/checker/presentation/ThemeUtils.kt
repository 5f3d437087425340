package com.zenvorix.ble.checker.presentation

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import com.zenvorix.ble.checker.domain.model.Theme

object ThemeUtils {

    /** Sets the night mode that [theme] stands for; AppCompat recreates the activity on a change. */
    @JvmStatic
    fun applyTheme(activity: Activity, theme: Theme) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                Theme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                Theme.BATTERY -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            }
        )
    }
}
