/*
 * Builds the application's Dagger component through Hilt's ApplicationComponentManager, giving it
 * this application as context, and injects the App instance at the start of onCreate.
 */
package app.di;

import com.zenvorix.ble.checker.App;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    // The supplier runs when the manager first needs the component, so the builder
                    // is only invoked on that first request.
                    AppComponent.Builder builder = AppComponent.builder();
                    builder.applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
                    return builder.build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) componentManager.generatedComponent()).inject((App) this);
        // Injection above runs before the framework onCreate and before the rest of App's onCreate
        // body; a subclass other than App fails the cast with ClassCastException.
        super.onCreate();
    }
}
