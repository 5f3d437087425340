/*
 * Forwards a click on a list row to the click function held by that row's holder, passing the item
 * that was bound when this listener was made.
 */
package torrarix;

import android.view.View;

import model.CheckItem;

public final class CheckItemClickListener implements View.OnClickListener
{
	public final CheckItemsAdapter.CheckItemViewHolder holder;
	public final CheckItem item;

	public CheckItemClickListener(CheckItemsAdapter.CheckItemViewHolder checkItemViewHolder,
																														CheckItem checkItem)
	{
		this.holder = checkItemViewHolder;
		this.item = checkItem;
	}

	@Override
	public final void onClick(View view)
	{
		holder.itemClick.invoke(item);
	}
}
