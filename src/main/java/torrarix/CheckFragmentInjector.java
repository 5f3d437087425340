package torrarix;

import com.zenvorix.ble.checker.presentation.check.CheckFragment;

/**
 * Injects the dependencies of a {@link CheckFragment}.
 */
public interface CheckFragmentInjector
{
	/**
	 * The argument is cast from HiltBaseFragment without a check. inject calls this at most once
	 * per instance.
	 */
	void injectFragment(CheckFragment unsafeCastedFragment);
}
