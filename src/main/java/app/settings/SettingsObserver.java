/*
 * LiveData observer for the theme dialog, with the kind code choosing the handler: kind 0 receives
 * the full theme list, refills the dialog's list adapter with a localized title for each theme and
 * then reselects the view model's current theme; any other kind receives a single Theme and only
 * moves the selection. Both paths end in selectCurrentTheme.
 */
package app.settings;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.zenvorix.ble.checker.R;

import com.zenvorix.ble.checker.domain.model.Theme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SettingsObserver implements Observer {
   public final int kind;
   public final ThemeDialogFragment fragment;

   public SettingsObserver(ThemeDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
      case 0: {
         Iterable<Theme> themes = (List<Theme>) value;
         ArrayAdapter<ThemeDialogFragment.ThemeItem> adapter = fragment.listAdapter;
         if (adapter == null) {
            // listAdapter is a late-initialized property; reaching this point before it is set
            // throws rather than passing null on.
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
         }

         // Clearing first makes each emission replace the list instead of appending to it; an
         // empty list leaves the adapter empty.
         adapter.clear();

         Intrinsics.checkNotNullExpressionValue(themes, "themes");
         // The capacity hint is the collection's size, or 10 when the iterable is not a
         // Collection.
         ArrayList<ThemeDialogFragment.ThemeItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themes, 10));
         for (Theme theme : themes) {
            int titleRes;
            // A Theme without a title here throws.
            switch (theme) {
            case SYSTEM:
               titleRes = R.string.theme_system;
               break;
            case BATTERY:
               titleRes = R.string.theme_battery;
               break;
            case LIGHT:
               titleRes = R.string.theme_light;
               break;
            case DARK:
               titleRes = R.string.theme_dark;
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            String title = fragment.getString(titleRes);
            items.add(new ThemeDialogFragment.ThemeItem(theme, title));
         }

         adapter.addAll(items);
         // The current value is read straight from the LiveData and may be null if it has not
         // emitted yet; it is passed on as is.
         fragment.selectCurrentTheme(fragment.getViewModel().currentLive.getValue());
         return;
      }
      default: {
         Theme theme = (Theme) value;
         fragment.selectCurrentTheme(theme);
         return;
      }
      }
   }
}
