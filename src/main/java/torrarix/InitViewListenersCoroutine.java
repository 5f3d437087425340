/*
 * Coroutine body that wires the check screen's listeners. The start button gets action 0, the
 * motion layout gets a CheckTransitionListener, and the settings button gets action 1. invoke
 * makes a fresh instance for the given completion and runs the body at once, returning Unit.
 */
package torrarix;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.presentation.check.CheckFragment;

import core.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenvorix.ble.checker.presentation.check.CheckFragment$initViewListeners$1", f = "CheckFragment.kt", l = {}, m = "invokeSuspend")
public final class InitViewListenersCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final CheckFragment fragment;

	public InitViewListenersCoroutine(CheckFragment fragment,
																												Continuation<? super InitViewListenersCoroutine> completion)
	{
		super(2, (Continuation) completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion)
	{
		// Each start gets its own instance bound to the new completion, which keeps the captured
		// fragment.
		return (Continuation<kotlin.Unit>) (Continuation) new InitViewListenersCoroutine(this.fragment, (Continuation) completion);
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		// Rethrows when the resumed value carries a failure, before any listener is set.
		ResultKt.throwOnFailure(obj);
		this.fragment.getViewById(R.id.start_scan_button).setOnClickListener(new CheckClickListener(this.fragment, 0));
		MotionLayout motionLayout = (MotionLayout) this.fragment.getViewById(R.id.check_animation_container);
		// The motion layout may be absent and is checked for null. The two buttons are not
		// checked, so a missing button throws.
		if (motionLayout != null)
		{
			motionLayout.setTransitionListener(new CheckTransitionListener(this.fragment));
		}
		this.fragment.getViewById(R.id.settings_button).setOnClickListener(new CheckClickListener(this.fragment, 1));
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object scope, Object completion)
	{
		InitViewListenersCoroutine coroutine = new InitViewListenersCoroutine(this.fragment, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		// The body calls only plain functions, so it finishes within this call and its return
		// value is not needed.
		coroutine.invokeSuspend(unit);
		return unit;
	}
}
