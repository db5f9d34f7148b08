/*
 * Supplies the diff rule and the row delegate for ManualConnectDeviceAdapter. Each row shows a
 * device id and a connect button, and a click on it reports the row position as an Int.
 */
package ru.talvitix.android.presentation.manuallyconnect.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.databinding.ItemDeviceManuallyBinding
import ru.talvitix.android.presentation.autoconnect.DeviceConnectItem
import ru.talvitix.android.util.ext.doIfPositionValid
import ru.talvitix.android.util.ext.itemCallback

/**
 * Rows count as the same item when their device values are equal.
 */
val diffCallback = itemCallback<DeviceConnectItem>({ oldItem, newItem -> oldItem.device == newItem.device })

fun pillowAdapterDelegate(
    listener: (Int) -> Unit
) =
    adapterDelegateViewBinding<DeviceConnectItem, DeviceConnectItem, ItemDeviceManuallyBinding>(
        { layoutInflater, root -> ItemDeviceManuallyBinding.inflate(layoutInflater, root, false) }) {
      // Set once per created holder rather than per bind, so the position is resolved when the
      // click happens.
      binding.connectButton.setOnClickListener {
        doIfPositionValid(listener)
      }

      bind {
        with(binding) {
          name.text = item.device.deviceId
          // While connecting, the button keeps its space but is hidden behind the progress
          // indicator, and fullVisible only decides whether it is clickable.
          connectButton.isInvisible = item.connecting
          connectButton.isEnabled = item.fullVisible
          progress.isVisible = item.connecting
        }
      }
    }
