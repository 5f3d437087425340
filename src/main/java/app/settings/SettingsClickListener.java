/*
 * A single click listener class serves several settings buttons, with the action code given at
 * construction choosing the behaviour: 0 navigates up, 1 posts a theme-dialog event on the view
 * model, and any other value launches AdsSettingsClicked in the view model's coroutine scope.
 */
package app.settings;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;
import com.zenvorix.ble.checker.presentation.settings.SettingsViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import event.Event;
import core.Unit;

public final class SettingsClickListener implements View.OnClickListener {
   public final int action;
   public final SettingsFragment fragment;

   public SettingsClickListener(SettingsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes above 2 also reach the default branch, so an unknown code behaves like the ads
      // button.
      switch (this.action) {
      case 0: {
         // Goes back one level in the navigation graph that hosts this fragment.
         NavHostFragment.findNavController(fragment).navigateUp();
         return;
      }
      case 1: {
         // Posts a new Event on the view model's themeDialogEvent for every click.
         fragment.getViewModel().themeDialogEvent.postValue(new Event<>(Unit.INSTANCE));
         return;
      }
      default: {
         SettingsViewModel viewModel = fragment.getViewModel();
         // The ads work runs in AdsSettingsClicked, launched through BuildersKt.launch rather than inside
         // the click handler.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AdsSettingsClicked(viewModel).invoke(cont));
         return;
      }
      }
   }
}
