package app.settings;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel;

import theme.Theme;

public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
   public final ThemeDialogFragment fragment;

   public ThemeDialogClickListener(ThemeDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ThemeDialogFragment fragment = this.fragment;
      int flag = ThemeDialogFragment.defaultFlag;
      m8.i_2.e(fragment, "this$0");
      ArrayAdapter<ThemeDialogFragment.ThemeItem> adapter = fragment.themeAdapter;
      if (adapter == null) {
         m8.i_2.j("listAdapter");
         throw null;
      }

      ThemeDialogFragment.ThemeItem item = adapter.getItem(which);
      if (item != null) {
         Theme theme = item.theme;
         if (theme != null) {
            SettingsViewModel viewModel = fragment.getViewModel();
            // The theme is applied through SetTheme on the view model, not in this listener.
            g4.e_2.g(d.e_2.b(viewModel), null, null, new SetTheme(viewModel, theme, null), 3, null);
         }
      }

      dialog.dismiss();
   }
}
