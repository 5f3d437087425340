/*
 * Bundles the check-fragment, settings and theme-fragment injectors with Hilt's fragment
 * view-model entry point into one memberless abstract type.
 */
package app.di;

import torrarix.CheckFragmentInjector;
import app.settings.ThemeFragmentInjector;
import app.settings.SettingsInjector;

public abstract class BaseService implements CheckFragmentInjector, SettingsInjector, ThemeFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
