package app.di;

import app.launch.coroutines.AppActivityInjector;

/**
 * Declares no members; it only combines the listed interfaces for activity subclasses.
 */
public abstract class BaseActivity implements AppActivityInjector, x7.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, z7.a_2 {

}
