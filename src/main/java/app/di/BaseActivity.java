/*
 * Groups the activity injector with Hilt entry-point and generated-component interfaces into one
 * abstract type that declares nothing of its own.
 */
package app.di;

import app.launch.coroutines.AppActivityInjector;

public abstract class BaseActivity implements AppActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
