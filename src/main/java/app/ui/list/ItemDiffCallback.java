package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * viewType only tags the instance; the adapters here pass 0, 1 and 2.
 */
public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {

    public final int viewType;

    public ItemDiffCallback(int viewType) {
        this.viewType = viewType;
    }

    /** The items are models compared by value (data classes), so equal models are the same item. */
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
