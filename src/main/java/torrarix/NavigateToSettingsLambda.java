/*
 * Navigates from the check screen to settings when called, resolving the to_settings id through
 * the NavController. The id is first looked up as an action on the current destination, and that
 * action's target, options and default arguments are used. If there is no such action, the id
 * itself is taken as the destination. The target is then found in the graph and navigated to,
 * except that only the back stack is popped when the target id is 0 and popUpTo is set.
 */
package torrarix;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.presentation.check.CheckFragment;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSettingsLambda extends Lambda implements Function1
{
	public final CheckFragment fragment;

	public NavigateToSettingsLambda(CheckFragment fragment)
	{
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object unit)
	{
		NavController controller = NavHostFragment.findNavController(this.fragment);
		// This Bundle stays empty. It is merged last, so any keys it held would override matching
		// default arguments.
		Bundle args = new Bundle();
		// resolve the to_settings action from the current destination, falling back to the graph
		NavDestination currentNode;
		if (controller.getBackStack().isEmpty())
		{
			currentNode = controller.getGraph();
		} else
		{
			currentNode = controller.getBackStack().getLast().getDestination();
		}
		if (currentNode == null)
		{
			throw new IllegalStateException("no current navigation node");
		}
		NavAction navAction = currentNode.getAction(R.id.to_settings);
		NavOptions navOptions;
		int destinationId;
		Bundle combinedArgs;
		if (navAction != null)
		{
			navOptions = navAction.getNavOptions();
			destinationId = navAction.getDestinationId();
			// The default arguments are copied into a new Bundle so the merge does not change the
			// action's own Bundle.
			Bundle defaultArgs = navAction.getDefaultArguments();
			if (defaultArgs != null)
			{
				combinedArgs = new Bundle();
				combinedArgs.putAll(defaultArgs);
			} else
			{
				combinedArgs = null;
			}
		} else
		{
			destinationId = R.id.to_settings;
			navOptions = null;
			combinedArgs = null;
		}
		if (combinedArgs == null)
		{
			combinedArgs = new Bundle();
		}
		combinedArgs.putAll(args);
		int popUpTo;
		// Example: an action with target 0 and options that pop inclusively to the check
		// destination only calls popBackStack with that id and true, and does not navigate.
		if (destinationId == 0 && navOptions != null && (popUpTo = navOptions.getPopUpTo()) != -1)
		{
			controller.popBackStack(popUpTo, navOptions.isPopUpToInclusive());
		} else
		{
			if (destinationId == 0)
			{
				throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
			}
			// Only the graph root is searched. A missing node throws with resource names, and the
			// message also names the action when one was found.
			NavDestination node = controller.getGraph().findNode(destinationId);
			if (node == null)
			{
				String destinationName = displayName(this.fragment.requireContext(), destinationId);
				if (navAction != null)
				{
					throw new IllegalArgumentException("Navigation destination " + destinationName
							+ " referenced from action " + displayName(this.fragment.requireContext(), R.id.to_settings)
							+ " cannot be found from the current destination " + currentNode);
				}
				throw new IllegalArgumentException("Navigation action/destination " + destinationName
						+ " cannot be found from the current destination " + currentNode);
			}
			controller.navigate(node.getId(), combinedArgs, navOptions);
		}
		return Unit.INSTANCE;
	}

	/**
	 * The resource name of an id, or the id itself when it names no resource.
	 */
	private static String displayName(Context context, int id)
	{
		try
		{
			return context.getResources().getResourceName(id);
		} catch (Resources.NotFoundException e)
		{
			return Integer.toString(id);
		}
	}
}
