/*
 * Handles a pick in the theme dialog: it looks up the clicked row in the adapter, launches
 * SetTheme for that row's theme in the view model's coroutine scope, and dismisses the dialog
 * whether or not a theme was found.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel;

import androidx.lifecycle.ViewModelKt;

import com.zenvorix.ble.checker.domain.model.Theme;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
   public final ThemeDialogFragment fragment;

   public ThemeDialogClickListener(ThemeDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ArrayAdapter<ThemeDialogFragment.ThemeItem> adapter = fragment.listAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
         throw null;
      }

      // which is the clicked row's position, so it indexes directly into the adapter that fills
      // the dialog list.
      ThemeDialogFragment.ThemeItem item = adapter.getItem(which);
      if (item != null) {
         Theme theme = item.theme;
         if (theme != null) {
            SettingsViewModel viewModel = fragment.getViewModel();
            // The theme is held in a local, so the coroutine uses the value read at click time.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SetTheme(viewModel, theme).invoke(cont));
         }
      }

      dialog.dismiss();
   }
}
