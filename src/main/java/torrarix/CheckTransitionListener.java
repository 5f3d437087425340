/*
 * Tells the view model when the motion layout completes a transition, by setting
 * transitionCompleted to TRUE. The start, change and trigger callbacks do nothing.
 */
package torrarix;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zenvorix.ble.checker.presentation.check.CheckFragment;

public final class CheckTransitionListener implements MotionLayout.TransitionListener
{
	public final CheckFragment fragment;

	public CheckTransitionListener(CheckFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress)
	{
	}

	@Override
	public void onTransitionCompleted(MotionLayout motionLayout, int currentId)
	{
		// This is set on every completion, whichever state was reached. LiveData dispatches on
		// each setValue even when the value is unchanged, so observers see TRUE every time.
		fragment.getViewModel().transitionCompleted.setValue(Boolean.TRUE);
	}

	@Override
	public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId)
	{
	}

	@Override
	public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress)
	{
	}
}
