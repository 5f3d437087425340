package torrarix;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zenvorix.ble.checker.presentation.check.CheckFragment;

/**
 * Only completion is handled. The other callbacks are left empty.
 */
public final class CheckTransitionListener implements MotionLayout.TransitionListener
{
	public final CheckFragment fragment;

	public CheckTransitionListener(CheckFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onTransitionChange(MotionLayout p0, int p1, int p2, float p3)
	{
	}

	@Override
	public void onTransitionCompleted(MotionLayout p0, int p1)
	{
		// Set on every completed transition, whatever state was reached.
		fragment.getViewModel().transitionCompleted.setValue(Boolean.TRUE);
	}

	@Override
	public void onTransitionStarted(MotionLayout p0, int p1, int p2)
	{
	}

	@Override
	public void onTransitionTrigger(MotionLayout p0, int p1, boolean p2, float p3)
	{
	}
}
