/*
 * Base fragment that gives its subclass a Hilt component, a wrapped context and a Hilt view-model
 * factory. On attach it first creates the context wrapper and then injects once through
 * CheckFragmentInjector, so a subclass must be a CheckFragment. The component manager is built
 * lazily under a lock, and the same wrapper is returned by getContext.
 */
package torrarix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvorix.ble.checker.presentation.check.CheckFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object>
{
	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * This flag makes inject set dependencies only on the first attach, even if the fragment is
	 * attached again.
	 */
	public boolean injected = false;

	public HiltBaseFragment()
	{
	}

	public HiltBaseFragment(int contentLayoutId)
	{
		super(contentLayoutId);
	}

	public void inject()
	{
		if (!this.injected)
		{
			// The flag is set before injecting, so a re-entrant call cannot inject twice. The cast
			// throws for any subclass other than CheckFragment.
			this.injected = true;
			((CheckFragmentInjector) this.generatedComponent()).injectFragment((CheckFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentContext;
		// A second attach is allowed only to the activity that made the existing wrapper. A
		// different activity fails with IllegalStateException.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
							"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		this.inject();
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.initializeComponentContext();
		this.inject();
	}

	@Override
	public Context getContext()
	{
		// Null while the fragment is not attached, so no wrapper of a detached activity is handed out.
		if (super.getContext() == null)
		{
			return null;
		}
		this.initializeComponentContext();
		return this.componentContext;
	}

	public final void initializeComponentContext()
	{
		if (this.componentContext == null)
		{
			Context context = super.getContext();
			// Created once and kept, so every later getContext while attached returns the same wrapper.
			this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Wraps the default factory with Hilt's, so view models requested from this fragment go
		// through the Hilt factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked locking: the volatile field lets the common path skip the lock, and the
		// second check under componentLock stops two threads from building two managers.
		if (this.componentManager == null)
		{
			synchronized (this.componentLock)
			{
				if (this.componentManager == null)
				{
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
