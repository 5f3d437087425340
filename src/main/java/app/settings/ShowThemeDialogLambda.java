package app.settings;

import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

public final class ShowThemeDialogLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final SettingsFragment fragment;

   public ShowThemeDialogLambda(SettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object unit) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
      new ThemeDialogFragment().show(this.fragment.getChildFragmentManager(), null);
      return core.Unit.INSTANCE;
   }
}
