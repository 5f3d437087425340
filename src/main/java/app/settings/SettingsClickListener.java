package app.settings;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;
import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel;

import event.Event;

/**
 * Action codes must match InitViewListenersContinuation: 0 back button, 1 choose_theme_button,
 * anything else ads_settings_button.
 */
public final class SettingsClickListener implements View.OnClickListener {
   public final int action;
   public final SettingsFragment fragment;

   public SettingsClickListener(SettingsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
      case 0: {
         SettingsFragment fragment = this.fragment;
         m8.i_2.f(fragment, "$this$findNavController");
         NavHostFragment.findNavController(fragment).e();
         return;
      }
      case 1: {
         SettingsFragment fragment = this.fragment;
         int flag = SettingsFragment.defaultFlag;
         // Posts a new Event on the view model's uiState for every click.
         fragment.getViewModel().uiState.j(new Event<>(c8.j_2.a));
         return;
      }
      default: {
         SettingsFragment fragment = this.fragment;
         int flag = SettingsFragment.defaultFlag;
         SettingsViewModel viewModel = fragment.getViewModel();
         // The ads work runs in AdsSettingsClicked, launched through g4.e_2.g rather than inside
         // the click handler.
         g4.e_2.g(d.e_2.b(viewModel), null, null, new AdsSettingsClicked(viewModel, null), 3, null);
         return;
      }
      }
   }
}
