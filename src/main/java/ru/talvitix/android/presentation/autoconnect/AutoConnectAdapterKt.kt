/*
 * Turns found-device items into list rows. Each of the four delegate factories inflates the same
 * row layout and claims an item by the runtime type of its device, so each device kind gets its
 * own icon and name. All four bind alike: the device id goes in as text, a progress indicator
 * replaces the icon while connecting, items that are not fully visible are drawn at half opacity,
 * and the row is clickable only when it is fully visible and not connecting.
 */
@file:JvmName("AutoConnectAdapterKt")

package ru.talvitix.android.presentation.autoconnect

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemDeviceFoundBinding
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.itemCallback

/**
 * The lambda given to itemCallback compares only the device field of the two items, so connecting
 * and fullVisible play no part in that comparison.
 */
val diffCallback: DiffUtil.ItemCallback<DeviceConnectItem> =
    itemCallback({ oldItem, newItem -> oldItem.device == newItem.device })

fun pillowConnectAdapterDelegate(listener: (Int) -> Unit): AdapterDelegate<List<DeviceConnectItem>> =
    adapterDelegateViewBinding<DeviceConnectItem, DeviceConnectItem, ItemDeviceFoundBinding>(
        { inflater, root ->
            ItemDeviceFoundBinding.inflate(inflater, root, false)
        },
        on = { item, _, _ ->
            item.device is Pillow
        }
    ) {
        // The listener is attached once, when the view holder is created rather than on each bind,
        // so a recycled row keeps the same handler; which position reaches the listener is left to
        // doIfPositionValid.
        itemView.setOnClickListener {
            doIfPositionValid(listener)
        }
        bind {
            binding.icon.setImageResource(R.drawable.ic_device_pillow)
            binding.name.setText(R.string.smart_pillow)
            binding.deviceId.text = item.device.deviceId
            // Icon and progress are always set as opposites, so exactly one shows: connecting =
            // true hides the icon and shows the progress.
            binding.icon.isVisible = !item.connecting
            binding.progress.isVisible = item.connecting
            // Both branches write alpha because rows are recycled: a row bound at 0.5 would
            // otherwise keep that value when it is reused for a fully visible item.
            if (item.fullVisible) {
                binding.root.alpha = 1f
            } else {
                binding.root.alpha = 0.5f
            }
            // Setting an OnClickListener makes a view clickable, and bind runs after holder
            // creation, so this line decides the final state on every bind; for example,
            // fullVisible = true with connecting = true gives false.
            itemView.isClickable = item.fullVisible && !item.connecting
        }
    }

fun dotDeviceAdapterDelegate(listener: (Int) -> Unit): AdapterDelegate<List<DeviceConnectItem>> =
    adapterDelegateViewBinding<DeviceConnectItem, DeviceConnectItem, ItemDeviceFoundBinding>(
        { inflater, root ->
            ItemDeviceFoundBinding.inflate(inflater, root, false)
        },
        on = { item, _, _ ->
            item.device is SleepDot
        }
    ) {
        itemView.setOnClickListener {
            doIfPositionValid(listener)
        }

        // Binds in the same way as the pillow row and differs only in the SleepDot icon and name
        // string.
        bind {
            binding.icon.setImageResource(R.drawable.ic_device_sleepdot)
            binding.name.setText(R.string.sleep_dot)
            binding.deviceId.text = item.device.deviceId
            binding.icon.isVisible = !item.connecting
            binding.progress.isVisible = item.connecting
            if (item.fullVisible) {
                binding.root.alpha = 1f
            } else {
                binding.root.alpha = 0.5f
            }
            itemView.isClickable = item.fullVisible && !item.connecting
        }
    }

fun ergomotionDeviceAdapterDelegate(listener: (Int) -> Unit): AdapterDelegate<List<DeviceConnectItem>> =
    adapterDelegateViewBinding<DeviceConnectItem, DeviceConnectItem, ItemDeviceFoundBinding>(
        { inflater, root ->
            ItemDeviceFoundBinding.inflate(inflater, root, false)
        },
        on = { item, _, _ ->
            item.device is Ergomotion
        }
    ) {
        itemView.setOnClickListener {
            doIfPositionValid(listener)
        }

        // Binds in the same way as the other rows and differs only in the Ergomotion icon and name
        // string.
        bind {
            binding.icon.setImageResource(R.drawable.ic_device_ergomotion)
            binding.name.setText(R.string.ergomotion)
            binding.deviceId.text = item.device.deviceId
            binding.icon.isVisible = !item.connecting
            binding.progress.isVisible = item.connecting
            if (item.fullVisible) {
                binding.root.alpha = 1f
            } else {
                binding.root.alpha = 0.5f
            }
            itemView.isClickable = item.fullVisible && !item.connecting
        }
    }

fun mattressDeviceAdapterDelegate(listener: (Int) -> Unit): AdapterDelegate<List<DeviceConnectItem>> =
    adapterDelegateViewBinding<DeviceConnectItem, DeviceConnectItem, ItemDeviceFoundBinding>(
        { inflater, root ->
            ItemDeviceFoundBinding.inflate(inflater, root, false)
        },
        on = { item, _, _ ->
            item.device is Mattress
        }
    ) {
        itemView.setOnClickListener {
            doIfPositionValid(listener)
        }

        bind {
            binding.icon.setImageResource(R.drawable.ic_device_mattress)
            binding.name.setText(R.string.smart_mattress)
            binding.deviceId.text = item.device.deviceId
            binding.icon.isVisible = !item.connecting
            binding.progress.isVisible = item.connecting
            if (item.fullVisible) {
                binding.root.alpha = 1f
            } else {
                binding.root.alpha = 0.5f
            }
            // Same rule as the other rows: only fullVisible = true together with connecting =
            // false leaves this row clickable.
            itemView.isClickable = item.fullVisible && !item.connecting
        }
    }
