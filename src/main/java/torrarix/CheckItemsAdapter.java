/*
 * Binds a list of CheckItem values to rows of the item_check_result layout, each showing the
 * item's title and a pass or fail icon. Only one view type is used. onCreateViewHolder inflates
 * the rows, and onBindViewHolder fills them and gives each one a click listener that calls
 * itemClick with its item.
 */
package torrarix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenvorix.ble.checker.R;

import java.util.List;

import core.Unit;
import kotlin.jvm.functions.Function1;
import model.CheckItem;

/**
 *  Represents and controller which fill the RecyclerView with items data
 *
 */

public final class CheckItemsAdapter extends RecyclerView.Adapter
{
	public final Function1<CheckItem, Unit> itemClick;
	/**
	 * This list is not final and is read on every getItemCount and bind, so a caller that replaces
	 * or edits it must notify the adapter before rows update.
	 */
	public List<CheckItem> items;

	public CheckItemsAdapter(List<CheckItem> items,
																				 Function1<? super CheckItem, Unit> itemClick)
	{
		this.items = items;
		// The cast only drops the wildcard from the type and checks nothing at run time.
		this.itemClick = (Function1<CheckItem, Unit>) itemClick;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		CheckItemViewHolder holder = (CheckItemViewHolder) viewHolder;
		// position must lie within 0..size-1, or get throws.
		CheckItem item = this.items.get(position);
		((MaterialTextView) holder.itemView.findViewById(R.id.check_ble_item_text)).setText(item.title);
		if (item.passed)
		{
			((AppCompatImageView) holder.itemView.findViewById(R.id.test_pass_icon)).setImageResource(R.drawable.ic_exist);
		} else
		{
			((AppCompatImageView) holder.itemView.findViewById(R.id.test_pass_icon)).setImageResource(R.drawable.ic_not_exist);
		}
		// A new listener is made on each bind, so a recycled row reports the item it shows now and
		// not an earlier one.
		holder.itemView.setOnClickListener(new CheckItemClickListener(holder, item));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		// With a null parent, the root's layout params from XML are dropped, so they are set here.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_result, null, false);
		view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		return new CheckItemViewHolder(view, this.itemClick, this.items);
	}

	@Override
	public int getItemCount()
	{
		return this.items.size();
	}

	/**
	 *
	 * Holds the view for each list item
	 *
	 */

	public static final class CheckItemViewHolder extends RecyclerView.ViewHolder
	{
		public final View view;
		public final Function1<CheckItem, Unit> itemClick;
		public final List<CheckItem> items;

		public CheckItemViewHolder(View view,
																							Function1<? super CheckItem, Unit> itemClick,
																							List<CheckItem> items)
		{
			super(view);
			this.view = view;
			this.itemClick = (Function1<CheckItem, Unit>) itemClick;
			this.items = items;
		}
	}
}
