/*
 * Tells RecyclerView's DiffUtil how ruler items relate: identity is decided by equals, except that
 * two measurement items never match, and contents are compared by item id.
 */
package app.ruler;

import androidx.recyclerview.widget.DiffUtil;

public final class RulerItemDiffCallback extends DiffUtil.ItemCallback
{
	@Override
	public boolean areContentsTheSame(Object oldObject, Object newObject) {
		RulerItem rulerItem = (RulerItem) oldObject;
		RulerItem newItem = (RulerItem) newObject;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rulerItem, "oldItem");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Every measurement item returns Long.MAX_VALUE, so any two of them count as having the
		// same contents, while the null item's Long.MIN_VALUE differs from them.
		return rulerItem.getItemId() == newItem.getItemId();
	}

	// two measurement items are never reported as the same
	@Override
	public boolean areItemsTheSame(Object oldObject, Object newObject) {
		RulerItem rulerItem = (RulerItem) oldObject;
		RulerItem newItem = (RulerItem) newObject;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rulerItem, "oldItem");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
		return rulerItem instanceof RulerMeasurementItem && newItem instanceof RulerMeasurementItem ? false
				: kotlin.jvm.internal.Intrinsics.areEqual(rulerItem, newItem);
	}
}
