package ru.talvitix.android.presentation.core.view.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Routes every kind of adapter change to onChanged, so an observer that only cares that the
 * content changed overrides one method.
 */
abstract class AnyChangesAdapterDataObserver : RecyclerView.AdapterDataObserver() {

    abstract override fun onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
}
