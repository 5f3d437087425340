/*
 * Builds the app's object graph by hand for Hilt's entry points. The constructor makes one
 * ConsentFormManager, one ThemeStore and one BleFeatureChecker from the Application. It then
 * builds a map of view-model providers that close over those objects, then the view-model factory
 * that reads the map's keys. The activity, fragment and view-model components are thin inner
 * classes that ignore what their builders are given and hand back the same factory and map. So
 * every screen's view models share the one consent manager and theme store, while each view model
 * gets its own use cases.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenvorix.ble.checker.App;
import com.zenvorix.ble.checker.presentation.AppActivity;
import com.zenvorix.ble.checker.presentation.LaunchViewModel;
import com.zenvorix.ble.checker.presentation.check.CheckFragment;
import com.zenvorix.ble.checker.presentation.check.TorraRixViewModel;
import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;
import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.data.ConsentFormManager;
import app.data.ThemeStore;
import app.feature.ble.BleFeatureChecker;
import app.feature.ble.BleFeaturesUseCase;
import app.settings.ThemeDialogFragment;
import app.usecase.repository.ConsentUseCase;
import app.usecase.repository.RepositoryBooleanUseCase;
import app.usecase.repository.RepositoryClearUseCase;
import app.usecase.repository.RepositoryExecuteUseCase;
import app.usecase.repository.RepositoryLoadUseCase;
import app.usecase.repository.RepositoryRefreshUseCase;
import app.usecase.repository.RepositorySaveConsentUseCase;
import app.usecase.theme.AvailableThemesUseCase;
import app.usecase.theme.ObserveThemeUseCase;
import app.usecase.theme.SetThemeUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's component graph, written by hand: the application-wide objects are made once here,
 * each activity, fragment and view model gets its component from the builders below.
 */
public final class AppComponent extends BaseReceiver {

    /** The publisher id that the consent requests name. */
    static final String PUBLISHER_ID = "pub-3940256099942544";

    final Application application;
    final ConsentFormManager consentFormManager;
    final ThemeStore themeStore;
    final BleFeatureChecker bleChecker;
    final Map<String, Provider<ViewModel>> viewModels;
    final DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory;

    /**
     * Field order matters. The three shared objects must exist before createViewModels, because
     * its providers capture themeStore, consentFormManager and bleChecker. viewModels must be set
     * before createInternalFactoryFactory reads its key set.
     */
    private AppComponent(ApplicationContextModule applicationContextModule) {
        application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        consentFormManager = new ConsentFormManager(application, PUBLISHER_ID);
        themeStore = new ThemeStore(application);
        bleChecker = new BleFeatureChecker(application, application.getPackageManager());
        viewModels = createViewModels();
        internalFactoryFactory = createInternalFactoryFactory();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build passes whichever module was set, or null if applicationContextModule was never called;
     * the constructor takes its Application from that module.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = module;
            return this;
        }

        public AppComponent build() {
            return new AppComponent(applicationContextModule);
        }
    }

    @Override
    public void inject(App app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build returns a new RetainedComponent; as an inner class it reads this component's
        // shared factory and map.
        return RetainedComponent::new;
    }

    /** The view models by class name, each made anew with its use cases. */
    private Map<String, Provider<ViewModel>> createViewModels() {
        // Theme and BLE use cases get the IO dispatcher and the consent ones get the main
        // dispatcher; ConsentUseCase gets EmptyCoroutineContext, which adds no dispatcher of its
        // own.
        CoroutineContext io = Dispatchers.getIO();
        CoroutineContext main = Dispatchers.getMain();
        // Keys are fully qualified class names, the same strings that createInternalFactoryFactory
        // passes on as the key set.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Each call to get makes a new LaunchViewModel with new use cases. All of them wrap the
        // one consentFormManager, so the states it emits reach whichever LaunchViewModel is
        // collecting.
        map.put(LaunchViewModel.class.getName(), () -> new LaunchViewModel(
                new ObserveThemeUseCase(themeStore, io),
                new RepositoryClearUseCase(consentFormManager, main),
                new ConsentUseCase(consentFormManager, EmptyCoroutineContext.INSTANCE),
                new RepositorySaveConsentUseCase(consentFormManager, main),
                new RepositoryRefreshUseCase(consentFormManager, main),
                new RepositoryLoadUseCase(consentFormManager, main)));
        // Each get makes a new TorraRixViewModel that reads features from the shared bleChecker on
        // IO.
        map.put(TorraRixViewModel.class.getName(), () -> new TorraRixViewModel(new BleFeaturesUseCase(bleChecker, io)));
        // SettingsViewModel sets the theme through the same themeStore that LaunchViewModel
        // observes, so a choice made in settings reaches the launch screen's theme flow.
        map.put(SettingsViewModel.class.getName(), () -> new SettingsViewModel(
                new RepositoryExecuteUseCase(consentFormManager, main),
                new AvailableThemesUseCase(io),
                new ObserveThemeUseCase(themeStore, io),
                new SetThemeUseCase(themeStore, io),
                new RepositoryBooleanUseCase(consentFormManager, main)));
        return map;
    }

    private DefaultViewModelFactories.InternalFactoryFactory createInternalFactoryFactory() {
        // The Hilt factory gets the map's key set, which tells it the view-model classes it
        // serves. This builder drops the SavedStateHandle, and each build makes a fresh
        // ViewModelComponentImpl that returns the one map.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application,
                viewModels.keySet(), new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponent build() {
                        return new ViewModelComponentImpl();
                    }
                });
    }

    /**
     * Each instance owns one ActivityRetainedLifecycle, made along with it and returned by every
     * call to getActivityRetainedLifecycle.
     */
    final class RetainedComponent extends BaseFragment {
        final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The given activity is not kept: activity returns the builder unchanged, and each
            // build makes a new ActivityComponentImpl, so every activity sees the same shared
            // objects.
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl();
                }
            };
        }
    }

    /**
     * Activity-level component; injectAppActivity sets nothing, and view models reach the activity
     * through the shared internalFactoryFactory.
     */
    final class ActivityComponentImpl extends BaseActivity implements ActivityComponent {
        @Override
        public void injectAppActivity(AppActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Like the activity builder, this one ignores the fragment and returns a new
            // FragmentComponentImpl on each build.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl();
                }
            };
        }
    }

    /**
     * Fragment-level component; its inject methods set no fields. It exposes the same factory as
     * the activity component, so fragment view models come from the same map.
     */
    final class FragmentComponentImpl extends BaseService implements FragmentComponent {
        @Override
        public void injectFragment(CheckFragment fragment) {
        }

        @Override
        public void inject(SettingsFragment fragment) {
        }

        @Override
        public void inject(ThemeDialogFragment fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory;
        }
    }

    final class ViewModelComponentImpl extends BaseWorker implements ViewModelComponent {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Returns the same map on every call; each Provider inside it makes a new view model.
            return viewModels;
        }
    }
}
