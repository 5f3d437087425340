package app.settings;

import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

public final class ShowThemeDialogLambda extends m8.j_2 implements l8.l_2 {
   public final SettingsFragment fragment;

   public ShowThemeDialogLambda(SettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object s(Object unit) {
      m8.i_2.e((c8.j_2) unit, "it");
      new ThemeDialogFragment().v0(this.fragment.v(), null);
      return c8.j_2.a;
   }
}
