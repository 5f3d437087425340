/*
 * Holds the settings screen's state; the theme LiveData are filled lazily, and the start-up work
 * is launched once when the view model is created.
 */
package com.zenvorix.ble.checker.presentation.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.settings.AvailableThemes
import app.settings.CurrentTheme
import app.settings.SettingsInit
import app.usecase.repository.RepositoryBooleanUseCase
import app.usecase.repository.RepositoryExecuteUseCase
import app.usecase.theme.AvailableThemesUseCase
import app.usecase.theme.ObserveThemeUseCase
import app.usecase.theme.SetThemeUseCase
import core.Unit
import com.zenvorix.ble.checker.domain.model.Theme
import event.Event
import kotlinx.coroutines.launch

/** State of the settings screen and its theme dialog. */
class SettingsViewModel internal constructor(
    internal val resetConsent: RepositoryExecuteUseCase,
    internal val availableThemes: AvailableThemesUseCase,
    internal val observeTheme: ObserveThemeUseCase,
    internal val setTheme: SetThemeUseCase,
    internal val consentApplies: RepositoryBooleanUseCase
) : ViewModel() {

    @JvmField
    val adsSettingsVisible = MutableLiveData<Boolean>()

    @JvmField
    val themeDialogEvent = MutableLiveData<Event<Unit>>()

    /**
     * The liveData block starts when this LiveData first gets an active observer and is cancelled
     * after a short timeout without observers; AvailableThemes runs inside that LiveDataScope.
     */
    @JvmField
    val themesLive = liveData<List<Theme>> { AvailableThemes(this@SettingsViewModel)(this) }

    @JvmField
    val currentLive = liveData<Theme> { CurrentTheme(this@SettingsViewModel)(this) }

    init {
        // Launched in viewModelScope, so SettingsInit runs once per view model and is cancelled
        // when the view model is cleared.
        viewModelScope.launch { SettingsInit(this@SettingsViewModel)() }
    }
}
