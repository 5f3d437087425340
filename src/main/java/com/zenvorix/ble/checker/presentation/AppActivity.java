/*
 * Hosts the navigation screen: it gets LaunchViewModel lazily from this activity's ViewModelStore,
 * loads the current theme synchronously before inflating the layout, and checks that the
 * navigation host has a NavController. It then connects the view model's ad, consent and
 * launch-state LiveData to handlers that each receive this activity, and on recreation starts ad
 * handling again in the view model's scope. An optional banner AdView follows the activity's
 * resume, pause and destroy callbacks, and a map memoizes findViewById lookups.
 */
package com.zenvorix.ble.checker.presentation;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.Navigation;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdView;
import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.domain.model.Theme;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import event.EventObserver;

import app.launch.coroutines.AdRestarter;
import app.launch.coroutines.AppActivityBase;
import app.launch.coroutines.CurrentThemeLoader;
import app.launch.coroutines.LaunchStateObserver;
import app.launch.coroutines.LocationEventHandler;
import app.launch.coroutines.NavigationEventHandler;
import app.launch.coroutines.PermissionEventHandler;

public final class AppActivity extends AppActivityBase {

    /**
     * Resolved on the first getLaunchViewModel call, which fetches or creates the LaunchViewModel
     * in this activity's store, so the same model outlives configuration changes.
     */
    public final kotlin.Lazy viewModelDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The theme is loaded and applied before setContentView, and the main thread waits for
            // the load to finish.
            CurrentThemeLoader currentThemeLoader = new CurrentThemeLoader(this.getLaunchViewModel());
            // Runs the loader blocking on an event loop bound to the current thread
            // Interruption cancels the continuation with the same exception and rethrows
            // it, ending onCreate. A failed load's throwable is rethrown here.
            Theme theme = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> currentThemeLoader.load(cont));
            ThemeUtils.applyTheme(this, theme);
            setContentView(R.layout.activity_app);
            View view;
            // requireViewById exists only from API 28; older devices get the same null check done
            // by hand, with the same message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view = requireViewById(R.id.nav_host_fragment);
            } else {
                view = findViewById(R.id.nav_host_fragment);
                if (view == null) {
                    throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                }
            }
            // Fails before any observer is registered if the host view has no NavController.
            if (Navigation.findNavController(view) == null) {
                throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
            }
            // Each event stream goes through an EventObserver wrapping a handler that holds this
            // activity; observers are tied to this lifecycle and removed when it is destroyed.
            getLaunchViewModel().adsInitializedEvents.observe(this, new EventObserver<>(new NavigationEventHandler(this)));
            getLaunchViewModel().consentInfoEvents.observe(this, new EventObserver<>(new PermissionEventHandler(this)));
            getLaunchViewModel().consentErrorEvents.observe(this, new EventObserver<>(new LocationEventHandler(this)));
            // launchState is observed directly rather than through EventObserver, so
            // LaunchStateObserver gets each theme value, including the latest one handed to a new
            // observer after recreation.
            getLaunchViewModel().launchState.observe(this, new LaunchStateObserver(this));

            // Only a restored instance restarts ad handling; a fresh start relies on the
            // coroutines LaunchViewModel launches in its constructor.
            if (savedInstanceState != null) {
                LaunchViewModel vm = this.getLaunchViewModel();
                // Runs in viewModelScope, so it is cancelled when the view model is cleared, not
                // when this activity is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AdRestarter(vm).handle(cont));
            }
        } catch (Throwable caught) {
            // Any throwable, including checked ones from the suspended theme load, leaves onCreate
            // unwrapped.
            throw sneakyThrow(caught);
        }
    }

    public ConsentForm consentForm;

    /**
     * Null until a banner is assigned; the lifecycle callbacks below skip it while it is null.
     */
    public AdView adView;

    public boolean adLoaded;

    /**
     * Maps view ids to views found by findCachedView, in insertion order.
     */
    public Map<Integer, View> viewCache;

    public static final int REQUEST_NONE = 0;

    public AppActivity() {
        super();
        // Pairs the LaunchViewModel class with providers for this activity's store and default
        // factory; nothing is created until getValue is called.
        this.viewModelDelegate =
            new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(LaunchViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this));
        // This is a process-wide static flag, so it is set again each time an AppActivity is
        // constructed.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is read into a local once so the null check and the call use the same
        // reference.
        AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, the reverse of onResume, which resumes it after
        // super.
        AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity's own teardown in super.onDestroy.
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Returns a cached view or looks it up through the AppCompat delegate; a null result is not
     * stored, so a later call looks again. Example: the first call for id 5 stores the found view
     * and the second returns it from the map.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * The Lazy field is raw, hence the cast; once resolved, every call returns the same instance.
     */
    public final LaunchViewModel getLaunchViewModel() {
        return (LaunchViewModel) viewModelDelegate.getValue();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception propagates unchanged;
        // the declared RuntimeException is never returned and only lets callers write throw.
        throw (T) thrown;
    }
}
