/*
 * Shows sleep devices through an adapter that diffs list updates asynchronously and picks one of
 * three row layouts per item. The choice depends on the list size and on each item's selected
 * flag. Row taps and select-button taps pass through throttled listeners into the two callbacks
 * given to the constructor.
 */
package ru.talvitix.android.presentation.devicelist

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.databinding.ItemSleepDeviceSelectedBinding
import ru.talvitix.android.databinding.ItemSleepDeviceSingleBinding
import ru.talvitix.android.databinding.ItemSleepDeviceUnselectedBinding
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.iconResId
import ru.talvitix.android.util.ext.nameResId
import ru.talvitix.android.util.ext.itemCallback

class SleepDevicesListAdapter(
    detailsClickListener: (deviceId: Int) -> Unit,
    selectClickListener: (deviceId: Int) -> Unit,
) : AsyncListDifferDelegationAdapter<SleepDeviceListItem>(sleepDeviceItemDiffCallback) {

    /**
     * Exactly one delegate matches any item: the size test separates single rows from the rest,
     * and the selected flag splits the rest. For example, a three-item list with one selected item
     * shows one selected row and two unselected rows, each with a select button.
     */
    init {
        delegatesManager
            .addDelegate(singleSleepDeviceListAdapterDelegate(detailsClickListener))
            .addDelegate(selectedSleepDeviceListAdapterDelegate(detailsClickListener))
            .addDelegate(unselectedSleepDeviceListAdapterDelegate(detailsClickListener, selectClickListener))
    }
}

/**
 * Rows count as the same item when their devices are equal, so an item whose only change is its
 * selected flag keeps its identity in the diff.
 */
private val sleepDeviceItemDiffCallback = itemCallback<SleepDeviceListItem>(
    areItemsTheSame = { old, new -> old.device == new.device }
)

/**
 * Used for lists of fewer than two items, so a one-item list gets this layout whatever its
 * selected flag is. Tapping the row goes to the details callback.
 */
private fun singleSleepDeviceListAdapterDelegate(
    detailsClickListener: (position: Int) -> Unit,
): AdapterDelegate<List<SleepDeviceListItem>> =
    adapterDelegateViewBinding<SleepDeviceListItem, SleepDeviceListItem, ItemSleepDeviceSingleBinding>(
        viewBinding = { layoutInflater, root ->
            ItemSleepDeviceSingleBinding.inflate(layoutInflater, root, false)
        },
        on = { _, items, _ ->
            items.size < 2
        },
        block = {
            itemView.setThrottledClickListener {
                doIfPositionValid(detailsClickListener)
            }
            bind {
                binding.icon.setImageResource(item.device.iconResId)
                binding.name.setText(item.device.nameResId)
                binding.deviceId.setText(item.device.deviceId)
            }
        }
    )

/**
 * Used for a selected item in a list of two or more. It has only the row-wide tap, so there is no
 * select action on a device that is already selected.
 */
private fun selectedSleepDeviceListAdapterDelegate(
    detailsClickListener: (position: Int) -> Unit,
): AdapterDelegate<List<SleepDeviceListItem>> =
    adapterDelegateViewBinding<SleepDeviceListItem, SleepDeviceListItem, ItemSleepDeviceSelectedBinding>(
        viewBinding = { layoutInflater, root ->
            ItemSleepDeviceSelectedBinding.inflate(layoutInflater, root, false)
        },
        on = { item, items, _ ->
            items.size >= 2 && item.selected
        },
        block = {
            itemView.setThrottledClickListener {
                doIfPositionValid(detailsClickListener)
            }
            bind {
                binding.icon.setImageResource(item.device.iconResId)
                binding.name.setText(item.device.nameResId)
                binding.deviceId.setText(item.device.deviceId)
            }
        }
    )

/**
 * Used for an unselected item in a list of two or more, and it is the only layout with a select
 * button. That button's own listener sends taps to the select callback, while taps elsewhere on
 * the row still go to details.
 */
private fun unselectedSleepDeviceListAdapterDelegate(
    detailsClickListener: (position: Int) -> Unit,
    selectClickListener: (position: Int) -> Unit,
): AdapterDelegate<List<SleepDeviceListItem>> =
    adapterDelegateViewBinding<SleepDeviceListItem, SleepDeviceListItem, ItemSleepDeviceUnselectedBinding>(
        viewBinding = { layoutInflater, root ->
            ItemSleepDeviceUnselectedBinding.inflate(layoutInflater, root, false)
        },
        on = { item, items, _ ->
            items.size >= 2 && item.selected.not()
        },
        block = {
            itemView.setThrottledClickListener {
                doIfPositionValid(detailsClickListener)
            }
            binding.select.setThrottledClickListener {
                doIfPositionValid(selectClickListener)
            }
            bind {
                binding.icon.setImageResource(item.device.iconResId)
                binding.name.setText(item.device.nameResId)
                binding.deviceId.setText(item.device.deviceId)
            }
        }
    )
