/*
 * Click handler for the check screen's buttons that branches on an action code fixed at
 * construction. Action 0 clears the view model's scanningState and launches StartScanClicked in
 * the view model's coroutine scope. Any other code posts a one-shot Event to openSettingsEvent.
 */
package torrarix;

import android.view.View;

import com.zenvorix.ble.checker.presentation.check.TorraRixViewModel;
import com.zenvorix.ble.checker.presentation.check.CheckFragment;

import androidx.lifecycle.ViewModelKt;

import core.Unit;
import event.Event;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CheckClickListener implements View.OnClickListener
{
	public final CheckFragment fragment;
	public final int action;

	public CheckClickListener(CheckFragment fragment,
																						int action)
	{
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.action)
		{
			case 0:
			{
				TorraRixViewModel model = fragment.getViewModel();
				model.scanningState.setValue(Boolean.FALSE);
				// This runs in viewModelScope, so the scan coroutine is tied to the view model's
				// lifetime and not to the fragment's view.
				BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StartScanClicked(model).invoke(cont));
				break;
			}
			default:
			{
				fragment.getViewModel().openSettingsEvent.setValue(new Event<>(Unit.INSTANCE));
				break;
			}
		}
	}
}
