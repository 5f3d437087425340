package com.zenvorix.ble.checker.presentation;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.d1_2;
import androidx.lifecycle.l0_2;
import androidx.navigation.p_2;

import com.google.ads.consent.ConsentForm;
import com.zenvorix.ble.checker.R;

import e8.f_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import l7.ThemeUtils;

import m8.s_2;

import o2.h_2;

import p7.AppTheme;

import q7.EventObserver;

import app.launch.coroutines.AdRestarter;
import app.launch.coroutines.AppActivityBase;
import app.launch.coroutines.CurrentThemeLoader;
import app.launch.coroutines.LaunchStateObserver;
import app.launch.coroutines.LocationEventHandler;
import app.launch.coroutines.NavigationEventHandler;
import app.launch.coroutines.PermissionEventHandler;

import u8.a1_2;
import u8.c0_2;
import u8.d_2;
import u8.e0_2;
import u8.h0_2;
import u8.j0_2;
import u8.k1_2;
import u8.p0_2;
import u8.t0_2;
import u8.v1_2;
import u8.w_2;

/**
 * Launch screen: blocks onCreate until the theme loads, then wires navigation, permission,
 * location and launch-state observers.
 */
public final class AppActivity extends AppActivityBase {

    public final c8.c_2 viewModelDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Loads the theme before any view is inflated.
            CurrentThemeLoader currentThemeLoader = new CurrentThemeLoader(this.getLaunchViewModel(), null);
            Thread currentThread = Thread.currentThread();
            // Runs the loader blocking on an event loop bound to the current thread
            e8.e_2.a_2 interceptorKey = e8.e_2.a_2.q;
            t0_2 eventLoop = v1_2.a();
            f_2 newContext;
            if (j0_2.a) {
                newContext = eventLoop.plus(new e0_2(j0_2.c.incrementAndGet()));
            } else {
                newContext = eventLoop;
            }
            c0_2 defaultDispatcher = p0_2.b;
            // Adds the default dispatcher only when the loop is not it and the context has no
            // interceptor yet.
            f_2 context = eventLoop != defaultDispatcher && eventLoop.get(interceptorKey) == null
                    ? newContext.plus(defaultDispatcher) : newContext;
            d_2 cont = new d_2<>(context, currentThread, eventLoop);
            cont.n0(h0_2.DEFAULT, cont, currentThemeLoader);
            t0_2 loop = cont.t;
            if (loop != null) {
                loop.M(false);
            }
            try {
                while (true) {
                    // Interruption cancels the continuation with the same exception and rethrows
                    // it, ending onCreate.
                    if (Thread.interrupted()) {
                        InterruptedException interrupted = new InterruptedException();
                        cont.F(interrupted);
                        throw interrupted;
                    }
                    t0_2 currentLoop = cont.t;
                    // With no loop the thread parks with no time limit until unparked.
                    long parkNanos = currentLoop == null ? Long.MAX_VALUE : currentLoop.O();
                    if (!(com.zenvorix.ble.checker.R() instanceof a1_2)) {
                        break;
                    }
                    LockSupport.parkNanos(cont, parkNanos);
                }
            } finally {
                // Runs even when interrupted or throwing, so the loop is always handed back.
                t0_2 currentLoop = cont.t;
                if (currentLoop != null) {
                    currentLoop.J(false);
                }
            }
            // A failed load arrives as w_2 and its throwable is rethrown here.
            Object state = k1_2.a(com.zenvorix.ble.checker.R());
            if (state instanceof w_2) {
                throw ((w_2) state).a;
            }
            // Theme has to be applied before setContentView or inflated views ignore it.
            ThemeUtils.applyTheme(this, (AppTheme) state);
            setContentView(R.layout.activity_app);
            View view;
            // Older releases lack requireViewById, so the same null check is done by hand.
            if (Build.VERSION.SDK_INT >= 28) {
                view = requireViewById(R.id.nav_host_fragment);
            } else {
                view = findViewById(R.id.nav_host_fragment);
                if (view == null) {
                    throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                }
            }
            // Fails fast when the layout's host view carries no NavController.
            if (p_2.b(view) == null) {
                throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131231041");
            }
            // All observers are bound to this activity's lifecycle.
            getLaunchViewModel().navigationEvents.e(this, new EventObserver<>(new NavigationEventHandler(this)));
            getLaunchViewModel().permissionEvents.e(this, new EventObserver<>(new PermissionEventHandler(this)));
            getLaunchViewModel().locationEnabled.e(this, new EventObserver<>(new LocationEventHandler(this)));
            getLaunchViewModel().launchState.e(this, new LaunchStateObserver(this));

            // Only on recreation after a saved state, not on first launch.
            if (savedInstanceState != null) {
                LaunchViewModel vm = this.getLaunchViewModel();
                g4.e_2.g(d.e_2.b(vm), null, null, new AdRestarter(vm, null), 3, null);
            }
        } catch (Throwable caught) {
            // Rethrows the original throwable unwrapped, checked ones included.
            throw sneakyThrow(caught);
        }
    }

    public ConsentForm consentForm;

    public h_2 adView;

    public boolean adLoaded;

    /**
     * Caches views by id; insertion order is kept.
     */
    public Map<Integer, View> viewCache;

    public static final int REQUEST_NONE;

    static {
        REQUEST_NONE = 0;
    }

    public AppActivity() {
        super();
        // View model is resolved lazily from this activity's store and default factory.
        this.viewModelDelegate =
            new l0_2<>(
                s_2.a(LaunchViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this));
        int delegateMode = e.j_2.q;
        d1_2.b = true;
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Skipped while no ad view is set; runs after super.onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        h_2 adView = this.adView;
        if (adView != null) {
            adView.d();
        }
    }

    /**
     * Ad view call comes before super.onPause.
     */
    @Override
    public void onPause() {
        h_2 adView = this.adView;
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    /**
     * Ad view call comes before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        h_2 adView = this.adView;
        if (adView != null) {
            adView.a();
        }

        super.onDestroy();
    }

    /**
     * Only found views are cached; a missing id is looked up again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = t().f(id);
            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * First call creates or fetches the view model; later calls reuse it.
     */
    public final LaunchViewModel getLaunchViewModel() {
        return (LaunchViewModel) viewModelDelegate.getValue();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates. The return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
