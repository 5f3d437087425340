package app.di;

import com.zenvorix.ble.checker.App;

/**
 * Root of the application class; owns the object that builds the app component.
 */
public abstract class BaseApplication extends a1.b_2 implements z7.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
                @Override
                public Object a() {
                    // Builds the AppComponent around this application as its context.
                    AppComponent.Builder builder = AppComponent.builder();
                    builder.applicationContextModule(new y7.a_2(BaseApplication.this));
                    return builder.build();
                }
            });

    @Override
    public final Object f() {
        return componentManager.f();
    }

    /**
     * Injection runs before the base onCreate, so App's fields are set before its own onCreate
     * body runs. The cast fails unless the subclass is App.
     */
    @Override
    public void onCreate() {
        ((AppInjector) componentManager.f()).inject((App) this);
        super.onCreate();
    }
}
