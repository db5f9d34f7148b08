/*
 * Builds the parts of a RecyclerView list that shows demo cards keyed by DeviceType: two adapter
 * delegates, a helper that fills one feature row, an item decoration and a diff callback. Each
 * delegate's `on` predicate accepts a single DeviceType value and inflates its own card binding.
 * Click listeners are set once when the view holder is created, and the feature rows are refilled
 * on every bind. Every feature row is filled through fillItem with active = false, so it is drawn
 * in the border color.
 */
package ru.talvitix.android.presentation.monitoringdevicesinfo.adapter

import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.IncludeDemoErgomotionBinding
import ru.talvitix.android.databinding.IncludeDemoItemBinding
import ru.talvitix.android.databinding.IncludeDemoSmartPillowBinding
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.presentation.devicesinfo.DemoAction
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.itemCallback

/**
 * Handles only DeviceType.Ergomotion items. The details button reports Ergomotion to listener, and
 * the video button calls demoListener.watchVideo().
 */
fun ergomotionDeviceAdapterDelegate(
    demoListener: DemoAction,
    listener: (DeviceType) -> Unit
) = adapterDelegateViewBinding<DeviceType, DeviceType, IncludeDemoErgomotionBinding>(
    viewBinding = { inflater, root ->
        IncludeDemoErgomotionBinding.inflate(inflater, root, false)
    },
    on = { item, _, _ -> item == DeviceType.Ergomotion },
    block = {

        binding.moreDetailsButton.setThrottledClickListener {
            // The bound item is not read here; the constant is enough because `on` admits only
            // Ergomotion to this delegate.
            listener(DeviceType.Ergomotion)
        }

        binding.watchVideo.setThrottledClickListener {
            demoListener.watchVideo()
        }

        bind {

            // None of these rows depend on the bound item, so every bind draws the same five rows.
            binding.remoteControl.apply {
                fillItem(
                    ic = R.drawable.ic_remote_control,
                    name = R.string.wireless_remote_control,
                    active = false
                )
            }

            binding.massage.apply {
                fillItem(
                    ic = R.drawable.ic_vibro,
                    name = R.string.various_massage,
                    active = false
                )
            }
            binding.positions.apply {
                fillItem(
                    ic = R.drawable.ic_position_head,
                    name = R.string.various_positions,
                    active = false
                )
            }
            binding.timer.apply {
                fillItem(
                    ic = R.drawable.ic_fall_asleep_time,
                    name = R.string.auto_off_timer,
                    active = false
                )
            }
            binding.ledLight.apply {
                fillItem(
                    ic = R.drawable.ic_light,
                    name = R.string.led_light,
                    active = false
                )

            }
        }
    }
)


/**
 * Handles only DeviceType.Pillow items. runDemoVisible is captured when the delegate is created
 * and applied on each bind.
 */
fun pillowDeviceAdapterDelegate(
    runDemoVisible: Boolean = true,
    demoListener: DemoAction,
    listener: (DeviceType) -> Unit
) = adapterDelegateViewBinding<DeviceType, DeviceType, IncludeDemoSmartPillowBinding>(
    viewBinding = { inflater, root ->
        IncludeDemoSmartPillowBinding.inflate(inflater, root, false)
    },
    on = { item, _, _ -> item == DeviceType.Pillow },
    block = {

        binding.moreDetailsButton.setThrottledClickListener {
            listener(DeviceType.Pillow)
        }

        binding.runDemo.setThrottledClickListener {
            demoListener.runDemo()
        }

        bind {

            binding.heartRate.apply {
                fillItem(
                    ic = R.drawable.ic_heart,
                    name = R.string.heartrate,
                    active = false
                )
            }

            binding.breathRate.apply {
                fillItem(
                    ic = R.drawable.ic_breath,
                    name = R.string.breathrate,
                    active = false
                )
            }
            binding.humid.apply {
                fillItem(
                    ic = R.drawable.ic_humid,
                    name = R.string.humid,
                    active = false
                )
            }
            binding.temperature.apply {
                fillItem(
                    ic = R.drawable.ic_temp,
                    name = R.string.temp,
                    active = false
                )
            }
            binding.movements.apply {
                fillItem(
                    ic = R.drawable.ic_movements,
                    name = R.string.sleep_movements,
                    active = false
                )

            }
            binding.fallAsleepTime.apply {
                fillItem(
                    ic = R.drawable.ic_fall_asleep_time,
                    name = R.string.fall_asleep_duration,
                    active = false
                )

            }

            // Hiding the button does not remove its throttled click listener.
            binding.runDemo.isVisible = runDemoVisible
        }
    }
)

/**
 * Colors and text come from the root view's context. When active is true, the icon tint is cleared
 * and the text uses text_primary; otherwise the icon and the text both use the border color.
 * active defaults to true, but every call in this file passes false.
 */
private fun IncludeDemoItemBinding.fillItem(
    @DrawableRes ic: Int,
    @StringRes name: Int,
    active: Boolean = true
) = with(root.context) {
    icon.setImageResource(ic)
    // Inside with(context), `name` refers to the string-resource parameter, so the binding's
    // TextView has to be reached through this@fillItem.
    this@fillItem.name.text = getString(name)
    if (active) {
        icon.clearColorFilter()
        this@fillItem.name.setTextColor(getColor(R.color.text_primary))
    } else {
        icon.setColorFilter(getColor(R.color.border))
        this@fillItem.name.setTextColor(getColor(R.color.border))
    }
}

/**
 * The same offsets are applied to every card in any RecyclerView this decoration is added to.
 */
val devicesItemDecorator = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For a view that is being removed, the layout position can be RecyclerView.NO_POSITION
        // (-1), which falls through to the else branch.
        val position = parent.getChildLayoutPosition(view)

            outRect.top = 16.dpToPx
            // Position 0 gets 16dp on the left and 12dp on the right, and any later position gets
            // 12dp on the left and 16dp on the right. With cards 0 and 1 side by side, the gap
            // between them is 12 + 12 = 24dp and each outer edge is 16dp.
            if (position == 0) {
                outRect.left = 16.dpToPx
                outRect.right = 12.dpToPx
            } else {
                outRect.left = 12.dpToPx
                outRect.right = 16.dpToPx
            }
    }
}

/**
 * Items are matched by plain equality, so DiffUtil keeps a card across updates only when an equal
 * DeviceType is still present.
 */
val deviceTypeCallback = itemCallback<DeviceType>({ oldItem, newItem ->
    oldItem == newItem
})
