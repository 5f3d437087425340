/*
 * Bridges a Theme LiveData to ThemeUtils, so each value observed for the activity sets the app's
 * default night mode.
 */
package app.launch.coroutines

import androidx.lifecycle.Observer
import com.zenvorix.ble.checker.domain.model.Theme
import com.zenvorix.ble.checker.presentation.AppActivity
import com.zenvorix.ble.checker.presentation.ThemeUtils

/** Applies each theme that launchState gives. */
class LaunchStateObserver(private val activity: AppActivity) : Observer<Theme> {

  override fun onChanged(theme: Theme) {
    ThemeUtils.applyTheme(activity, theme)
  }
}
