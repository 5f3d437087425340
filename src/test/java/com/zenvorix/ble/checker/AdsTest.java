/*
 * Robolectric tests of consent and ads in AppActivity: the form on a first start, the banner on
 * later starts and after recreation, the banner when the consent request fails, reopening the form
 * from the ads settings, and lifecycle calls reaching the AdView. Activities are started through
 * the AppActivities rule, and results are awaited with waitFor because use cases answer from other
 * threads.
 */
package com.zenvorix.ble.checker;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ConsentFormManager;
import app.data.ThemeStore;
import app.usecase.repository.*;
import app.usecase.theme.ObserveThemeUseCase;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.zenvorix.ble.checker.presentation.AppActivity;
import com.zenvorix.ble.checker.presentation.LaunchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Consent and banner at start, the ads settings, and the banner lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Banner text after the non-personalised choice; a personalised status gives "Ad" instead, as
     * adsSettingsOpenTheFormAgain expects.
     */
    private static final String NPA = "Ad (non-personalised)";
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppActivities activities = new AppActivities();

    /** The text of the banner shown in the activity layout, or null. */
    private static String banner(AppActivity a) {
        // Counts a banner only when the container's first child is the activity's own adView and
        // that view has content, so a detached or empty AdView reads as null.
        ViewGroup box = a.findViewById(R.id.ad_view_container);
        if (box.getChildCount() == 0 || box.getChildAt(0) != a.adView || a.adView.getChildCount() == 0) return null;
        return ((TextView) a.adView.getChildAt(0)).getText().toString();
    }

    /**
     * The last dialog built, or null if none was built or it is no longer showing.
     */
    private static AlertDialog form() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private ConsentStatus status() {
        return ConsentInformation.getInstance(app).getConsentStatus();
    }

    @Test
    public void firstStartAsksConsentThenBannerShowsOnLaterStartAndRecreation() throws Exception {
        ActivityController<AppActivity> c = activities.build().setup();
        AppActivities.waitFor(() -> form() != null);
        AlertDialog first = form();
        assertNull(banner(c.get()));
        // The form's negative button records the non-personalised choice.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppActivities.waitFor(() -> NPA.equals(banner(c.get())));
        assertEquals(ConsentStatus.NON_PERSONALIZED, status());
        c.pause().stop().destroy();

        ActivityController<AppActivity> later = activities.build().setup();
        AppActivities.waitFor(() -> NPA.equals(banner(later.get())));
        // The latest dialog is still the first one, so the later start showed the banner from
        // stored consent without asking again.
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        later.recreate();
        AppActivities.waitFor(() -> NPA.equals(banner(later.get())));
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedConsentRequestShowsBanner() throws Exception {
        // The manager gets "bad-id" and its model is handed to the activity; the test expects the
        // non-personalised banner and no dialog at all.
        ConsentFormManager m = new ConsentFormManager(app, "bad-id");
        CoroutineContext main = Dispatchers.getMain();
        LaunchViewModel vm = new LaunchViewModel(new ObserveThemeUseCase(new ThemeStore(app), Dispatchers.getIO()),
                new RepositoryClearUseCase(m, main), new ConsentUseCase(m, EmptyCoroutineContext.INSTANCE),
                new RepositorySaveConsentUseCase(m, main), new RepositoryRefreshUseCase(m, main),
                new RepositoryLoadUseCase(m, main));
        // Built without setup so the model can be placed in the store before onCreate runs.
        ActivityController<AppActivity> c = activities.build();
        // The activity finds this model in its store, as after a recreation, and joins it itself.
        new ViewModelProvider(c.get().getViewModelStore(), new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) vm;
            }
        }).get(LaunchViewModel.class);
        c.setup();
        AppActivities.waitFor(() -> NPA.equals(banner(c.get())));
        // Null means no dialog was built during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void adsSettingsOpenTheFormAgain() throws Exception {
        // Stores a personalised status before start, so the first start shows the "Ad" banner with
        // no form.
        app.getSharedPreferences("consent_information", Context.MODE_PRIVATE)
                .edit().putString("status", "PERSONALIZED").commit();
        AppActivity a = activities.build().setup().get();
        AppActivities.waitFor(() -> "Ad".equals(banner(a)));
        assertNull(form());
        a.findViewById(R.id.settings_button).performClick();
        AppActivities.waitFor(() -> a.findViewById(R.id.ads_settings_button) != null && a.findViewById(R.id.ads_settings_button).isShown());
        a.findViewById(R.id.ads_settings_button).performClick();
        AppActivities.waitFor(() -> form() != null);
        // Opening the form from settings resets the stored status to UNKNOWN.
        assertEquals(ConsentStatus.UNKNOWN, status());
    }

    @Test
    public void lifecycleReachesTheAdViewWhenSet() {
        ActivityController<AppActivity> c = activities.build().setup();
        // setup's resume and this pause run with no AdView set: they must do nothing.
        c.pause();
        List<String> calls = new ArrayList<>();
        // Records each lifecycle call that reaches the AdView, in place of a real one.
        c.get().adView = new AdView(c.get()) {
            @Override public void resume() { calls.add("resume"); }
            @Override public void pause() { calls.add("pause"); }
            @Override public void destroy() { calls.add("destroy"); }
        };
        c.resume().pause().stop().destroy();
        // Stop forwards nothing: only resume, pause and destroy reach the AdView, in that order.
        assertEquals(List.of("resume", "pause", "destroy"), calls);
    }
}
