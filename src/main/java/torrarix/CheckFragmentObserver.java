/*
 * Updates the check screen from LiveData values, and kind picks the branch. Kind 0 shows the
 * supported or not-supported text in green or pink, then starts the motion layout's transition to
 * its end. When any transition finishes, CheckTransitionListener sets transitionCompleted to TRUE,
 * and the default branch handles a TRUE value by tinting the Bluetooth image and building the item
 * list. The view model's itemsShown flag links these steps: the first list build sets it, and once
 * it is set the animation jumps to its end and items appear without their entry animation.
 */
package torrarix;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.presentation.check.CheckFragment;

import java.util.List;

import model.BleCheckResult;
import model.CheckItem;
import com.google.android.material.color.MaterialColors;

/**
 * Kind 0 observes the check result, kind 1 the scan state and any other kind the transition state.
 */
public final class CheckFragmentObserver implements Observer
{
	public final CheckFragment fragment;
	public final int kind;

	public CheckFragmentObserver(CheckFragment fragment,
																								 int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object o)
	{
		switch (this.kind)
		{
			case 0:
			{
				// The value must be a non-null BleCheckResult, because a null value throws on the
				// read of supported.
				BleCheckResult state = (BleCheckResult) o;
				if (state.supported)
				{
					((MaterialTextView) fragment.getViewById(R.id.result_text)).setText(fragment.getString(R.string.ble_supported));
					((MaterialTextView) fragment.getViewById(R.id.result_text)).setTextColor(MaterialColors.getColor(fragment.getViewById(R.id.result_text), R.attr.colorLightGreen));
				} else
				{
					((MaterialTextView) fragment.getViewById(R.id.result_text)).setText(fragment.getString(R.string.ble_not_supported));
					((MaterialTextView) fragment.getViewById(R.id.result_text)).setTextColor(MaterialColors.getColor(fragment.getViewById(R.id.result_text), R.attr.colorPink));
				}
				((MotionLayout) fragment.getViewById(R.id.check_animation_container)).transitionToEnd();
				break;
			}
			case 1:
			{
				// Unboxing a null value here throws, so the observed LiveData must hold TRUE or
				// FALSE. TRUE shows the start button and app name; FALSE removes both from the
				// layout with GONE.
				Boolean scanState = (Boolean) o;
				if (scanState)
				{
					int visibility = View.VISIBLE;
					fragment.getViewById(R.id.start_scan_button).setVisibility(visibility);
					fragment.getViewById(R.id.app_name_text).setVisibility(visibility);
				} else
				{
					int visibility = View.GONE;
					fragment.getViewById(R.id.start_scan_button).setVisibility(visibility);
					fragment.getViewById(R.id.app_name_text).setVisibility(visibility);
				}
				break;
			}
			default:
			{
				Boolean transitionState = (Boolean) o;
				if (transitionState)
				{
					// When items were shown before, the motion layout is set straight to its end
					// state instead of replaying the animation. A null itemsShown skips this, the
					// same as FALSE.
					Boolean itemsShown = fragment.getViewModel().itemsShown.getValue();
					if (itemsShown != null)
					{
						boolean shown = itemsShown;
						if (shown)
						{
							((MotionLayout) fragment.getViewById(R.id.check_animation_container)).setProgress(1.0f);
						}
					}
					// With no result yet, the image is left unchanged. Otherwise it is tinted
					// green when BLE is supported, or swapped to the not-supported icon and tinted
					// pink.
					BleCheckResult result = fragment.getViewModel().scanResult.getValue();
					if (result != null)
					{
						if (result.supported)
						{
							((AppCompatImageView) fragment.getViewById(R.id.ble_image)).setColorFilter(MaterialColors.getColor(fragment.getViewById(R.id.ble_image), R.attr.colorLightGreen), PorterDuff.Mode.SRC_IN);
						} else
						{
							((AppCompatImageView) fragment.getViewById(R.id.ble_image)).setImageResource(R.drawable.ic_bluetooth_not_supported);
							((AppCompatImageView) fragment.getViewById(R.id.ble_image)).setColorFilter(MaterialColors.getColor(fragment.getViewById(R.id.ble_image), R.attr.colorPink), PorterDuff.Mode.SRC_IN);
						}
					}
					BleCheckResult latestResult = fragment.getViewModel().scanResult.getValue();
					if (latestResult != null)
					{
						List<CheckItem> items = latestResult.items;
						if (items != null)
						{
							// The list is set up only while it has no adapter, so a repeated TRUE
							// on the same view does not replace the adapter or replay the entry
							// animation. Row clicks go to IgnoreItemClickLambda and do nothing.
							if (((RecyclerView) fragment.getViewById(R.id.ble_check_items_list)).getAdapter() == null)
							{
								((RecyclerView) fragment.getViewById(R.id.ble_check_items_list)).setHasFixedSize(true);
								((RecyclerView) fragment.getViewById(R.id.ble_check_items_list)).setLayoutManager(new LinearLayoutManager(fragment.getViewById(R.id.ble_check_items_list).getContext(), LinearLayoutManager.VERTICAL, false));
								((RecyclerView) fragment.getViewById(R.id.ble_check_items_list)).setAdapter(new CheckItemsAdapter(items, IgnoreItemClickLambda.INSTANCE));
								Boolean shownBefore = fragment.getViewModel().itemsShown.getValue();
								if (shownBefore != null)
								{
									boolean wereShown = shownBefore;
									// When the items were shown before, the layout animation is
									// removed so items appear at once. Otherwise the entry
									// animation is scheduled.
									if (wereShown)
									{
										((RecyclerView) fragment.getViewById(R.id.ble_check_items_list)).setLayoutAnimation(null);
									} else
									{
										((RecyclerView) fragment.getViewById(R.id.ble_check_items_list)).scheduleLayoutAnimation();
									}
								}
								// The flag is set after the animation choice, so the first build
								// animates and a later build on a new view shows its items at
								// once.
								fragment.getViewModel().itemsShown.setValue(Boolean.TRUE);
							}
						}
					}
				}
				break;
			}
		}
	}
}
