/*
 * Single-argument callback that requires a non-null argument, ignores its value, and shows a new
 * ThemeDialogFragment with no tag through the settings fragment's child fragment manager.
 */
package app.settings;

import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

import core.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowThemeDialogLambda extends Lambda implements Function1 {
   public final SettingsFragment fragment;

   public ShowThemeDialogLambda(SettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object unit) {
      Intrinsics.checkNotNullParameter(unit, "it");
      new ThemeDialogFragment().show(this.fragment.getChildFragmentManager(), null);
      return Unit.INSTANCE;
   }
}
