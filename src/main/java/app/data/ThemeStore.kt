package app.data

import android.content.Context
import com.zenvorix.ble.checker.domain.model.Theme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The chosen theme, kept in SharedPreferences (SYSTEM until one is chosen). */
internal class ThemeStore(context: Context) {

    private val preferences = context.getSharedPreferences("theme", Context.MODE_PRIVATE)

    /** Read on first use, not when the app starts. */
    private val current by lazy {
        MutableStateFlow(Theme.valueOf(preferences.getString(KEY_THEME, null) ?: Theme.SYSTEM.name))
    }

    val theme: StateFlow<Theme> get() = current

    fun setTheme(theme: Theme) {
        preferences.edit().putString(KEY_THEME, theme.name).apply()
        current.value = theme
    }

    private companion object {
        const val KEY_THEME = "theme"
    }
}
