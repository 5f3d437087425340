package app.settings;

import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

/**
 * HiltFragmentBase casts the result of generatedComponent() to this type before injecting.
 */
public interface SettingsInjector {
   void inject(SettingsFragment fragment);
}
