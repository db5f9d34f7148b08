/*
 * Renders one remote-control card per bed, switching between a reconnect panel, a connecting panel
 * and the controls panel by connection state. All listeners are attached once, when the delegate
 * creates a view holder, and bind only pushes the current state into the views. In the Connected
 * state that means highlights, texts, seek bar maximums and progress. Seek bar changes, clicks
 * identified by view id, press state and reconnect taps go to callbacks passed into the adapter.
 * The diff callback matches items by the bed's deviceId.
 */
package ru.talvitix.android.presentation.remotecontrol.adapter

import android.view.View
import android.widget.SeekBar

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.talvitix.android.presentation.remotecontrol.RemoteControlItem
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.lansatec.ergomotionsdk.domain.Bed
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.MassageLevel
import com.lansatec.ergomotionsdk.domain.Position
import com.lansatec.ergomotionsdk.domain.Preset
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.util.concurrent.TimeUnit
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemRemoteControlBinding
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.util.ext.asClockNumberValue
import ru.talvitix.android.util.ext.itemCallback

/**
 * seekBarChangeListener is shared by all four seek bars, and buttonListener receives the R.id of
 * the tapped button.
 */
class RemoteControlAdapter(
    seekBarChangeListener: SeekBar.OnSeekBarChangeListener,
    buttonListener: (Int) -> Unit,
    buttonTouchListener: (View, Boolean) -> Unit,
    reconnectListener: () -> Unit
) : AsyncListDifferDelegationAdapter<RemoteControlItem>(remoteControlDiffCallback) {

    init {
        // The delegate is built without an item predicate, so this single delegate handles every
        // item in the list.
        delegatesManager.addDelegate(
            remoteControlAdapterDelegate(
                seekBarChangeListener,
                buttonListener,
                buttonTouchListener,
                reconnectListener
            )
        )
    }
}

// Stops the parent from intercepting touches while a seek bar is being dragged.
private val seekBarTouchListener =
    View.OnTouchListener { view, motionEvent ->
        when (motionEvent?.action) {
            // Claiming the gesture on ACTION_DOWN keeps a scrolling parent from taking over a
            // horizontal drag on the seek bar.
            MotionEvent.ACTION_DOWN -> view?.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> {
                // The click is reported on release, before the parent may intercept touches again.
                view.performClick()
                view?.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The listener returns true and so consumes every event, so it must forward each one to
        // onTouchEvent itself or the seek bar would not move.
        view?.onTouchEvent(motionEvent)
        true
    }

fun remoteControlAdapterDelegate(
    seekBarChangeListener: SeekBar.OnSeekBarChangeListener,
    buttonListener: (Int) -> Unit,
    buttonTouchListener: (View, Boolean) -> Unit,
    reconnectListener: () -> Unit
): AdapterDelegate<List<RemoteControlItem>> = adapterDelegateViewBinding<RemoteControlItem, RemoteControlItem, ItemRemoteControlBinding>(
    viewBinding = { layoutInflater, root -> ItemRemoteControlBinding.inflate(layoutInflater, root, false) }
) {
    // The two massage bars share one listener with the two position bars, so the listener must
    // tell them apart by the SeekBar it is given.
    binding.remoteControl.ergomotionRemoteMassage.headMassage.setOnSeekBarChangeListener(seekBarChangeListener)
    binding.remoteControl.ergomotionRemoteMassage.footMassage.setOnSeekBarChangeListener(seekBarChangeListener)
    binding.remoteControl.ergomotionRemoteMassage.headMassage.setOnTouchListener(seekBarTouchListener)
    binding.remoteControl.ergomotionRemoteMassage.footMassage.setOnTouchListener(seekBarTouchListener)
    binding.remoteControl.ergomotionRemoteMassage.timer.setThrottledClickListener { buttonListener(R.id.timer) }
    binding.remoteControl.ergomotionRemoteMassage.massage.setThrottledClickListener { buttonListener(R.id.massage) }
    // touchListener reports press and release, and the caller gets the pressed view together with
    // the flag.
    binding.remoteControl.ergomotionRemoteMassage.timer.touchListener = { pressed ->
        buttonTouchListener(
            binding.remoteControl.ergomotionRemoteMassage.timer,
            pressed
        )
    }
    binding.remoteControl.ergomotionRemoteMassage.massage.touchListener = { pressed ->
        buttonTouchListener(
            binding.remoteControl.ergomotionRemoteMassage.massage,
            pressed
        )
    }
    binding.remoteControl.ergomotionRemoteAdjustment.headPosition.setOnSeekBarChangeListener(seekBarChangeListener)
    binding.remoteControl.ergomotionRemoteAdjustment.footPosition.setOnSeekBarChangeListener(seekBarChangeListener)
    binding.remoteControl.ergomotionRemoteAdjustment.headPosition.setOnTouchListener(seekBarTouchListener)
    binding.remoteControl.ergomotionRemoteAdjustment.footPosition.setOnTouchListener(seekBarTouchListener)
    binding.remoteControl.ergomotionRemoteAdjustment.light.setThrottledClickListener { buttonListener(R.id.light) }
    binding.remoteControl.ergomotionRemoteAdjustment.zerog.setThrottledClickListener { buttonListener(R.id.zerog) }
    binding.ergomotionConnectingFailed.reconnect.setThrottledClickListener { reconnectListener() }
    // Runs on every bind, possibly on a recycled holder, so each branch sets all three panels'
    // visibility explicitly.
    bind {
        when (val connectionState = item.ergomotionConnectionState) {
            is ErgomotionConnectionState.Disconnected -> {
                binding.ergomotionConnectingFailed.root.visibility = View.VISIBLE
                binding.ergomotionConnecting.root.visibility = View.GONE
                binding.remoteControl.root.visibility = View.GONE
            }
            is ErgomotionConnectionState.Connecting -> {
                binding.ergomotionConnectingFailed.root.visibility = View.GONE
                binding.ergomotionConnecting.root.visibility = View.VISIBLE
                binding.remoteControl.root.visibility = View.GONE
            }
            is ErgomotionConnectionState.Connected -> {
                binding.ergomotionConnectingFailed.root.visibility = View.GONE
                binding.ergomotionConnecting.root.visibility = View.GONE
                binding.remoteControl.root.visibility = View.VISIBLE
                with(binding.remoteControl.ergomotionRemoteMassage) {
                    // A remaining timer above zero highlights the timer button, and timerText then
                    // shows the countdown instead of the label.
                    timer.highlighted = connectionState.timer > 0
                    val generalMassage = generalMassage(connectionState)
                    massage.highlighted = generalMassage
                    massage.setText(itemView.context.getString(massageText(connectionState)))
                    timer.setText(timerText(connectionState, itemView.context))
                    // The maximum is set before progress because SeekBar clamps progress to the
                    // current max, so a new level above the old max would otherwise be cut off.
                    headMassage.max = connectionState.massageLevels
                    footMassage.max = connectionState.massageLevels
                    // While the user is pressing a bar, incoming state does not overwrite its
                    // progress, so the thumb is not pulled away mid-drag.
                    if (!headMassage.isPressed) {
                        headMassage.progress = connectionState.headMassage
                    }
                    if (!footMassage.isPressed) {
                        footMassage.progress = connectionState.footMassage
                    }
                }
                with(binding.remoteControl.ergomotionRemoteAdjustment) {
                    light.highlighted = connectionState.light
                    headPosition.max = connectionState.maxHeadPosition
                    footPosition.max = connectionState.maxFootPosition
                    if (!headPosition.isPressed) {
                        headPosition.progress = connectionState.head
                    }
                    if (!footPosition.isPressed) {
                        footPosition.progress = connectionState.foot
                    }
                    // Lights zero-g when the current head and foot positions fall within the ZEROG
                    // preset position of the matching bed model. Because the when is used as a
                    // value, it must cover every ErgomotionType, so a new type will not compile
                    // until it gets a branch here.
                    zerog.highlighted = (
                        when (connectionState.type) {
                            ErgomotionType.ERGOMOTION_633 -> Position(connectionState.head, connectionState.foot)
                                .isIn(Bed.Ergomotion().getPresetPosition(Preset.ZEROG))
                            ErgomotionType.ERGOMOTION_180_x_200 -> Position(connectionState.head, connectionState.foot)
                                .isIn(Bed.Ergomotion180x200().getPresetPosition(Preset.ZEROG))
                            ErgomotionType.ERGOMOTION_ELEMENT -> Position(connectionState.head, connectionState.foot)
                                .isIn(Bed.Element().getPresetPosition(Preset.ZEROG))
                        }
                    )
                }
            }
        }
        // Asks for a new measure pass after panels and texts change, since the card's height can
        // differ between states.
        itemView.requestLayout()
    }
}

/**
 * Splits the remaining milliseconds into whole minutes and leftover seconds. For example, 125000
 * ms gives 2 minutes and 125 % 60 = 5 seconds, each formatted by asClockNumberValue and joined
 * with a colon. Minutes are not wrapped at 60, and a timer of zero or less shows the plain timer
 * label.
 */
private fun timerText(
    connectionState: ErgomotionConnectionState.Connected,
    context: Context
): String {
    return if (connectionState.timer > 0) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(connectionState.timer).toInt()
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(connectionState.timer).toInt()
        val seconds = totalSeconds % TimeUnit.MINUTES.toSeconds(1).toInt()
        val minutesString = minutes.asClockNumberValue
        val secondsString = seconds.asClockNumberValue
        "$minutesString:$secondsString"
    } else {
        context.getString(R.string.timer)
    }
}

/**
 * True only when head and foot real levels are equal and that shared level is LOW, MID or HIGH.
 * For example, head and foot both at MID gives true, while head MID and foot LOW gives false.
 */
private fun generalMassage(connectionState: ErgomotionConnectionState.Connected): Boolean {
    val massageLevelLow = MassageLevel.LOW.level
    val massageLevelMid = MassageLevel.MID.level
    val massageLevelHigh = MassageLevel.HIGH.level
    return connectionState.realFootMassage == connectionState.realHeadMassage &&
            (connectionState.realFootMassage == massageLevelLow ||
                    connectionState.realFootMassage == massageLevelMid ||
                    connectionState.realFootMassage == massageLevelHigh)
}

@StringRes
private fun massageText(connectionState: ErgomotionConnectionState.Connected): Int {
    val massageLevelLow = MassageLevel.LOW.level
    val massageLevelMid = MassageLevel.MID.level
    val massageLevelHigh = MassageLevel.HIGH.level
    // Mirrors generalMassage: unequal levels, or equal levels outside LOW, MID and HIGH, give the
    // general text. The massage button is therefore highlighted exactly when this text names a
    // level.
    return when {
        connectionState.realFootMassage != connectionState.realHeadMassage -> R.string.massage_general
        connectionState.realFootMassage == massageLevelLow -> R.string.massage_low
        connectionState.realFootMassage == massageLevelMid -> R.string.massage_mid
        connectionState.realFootMassage == massageLevelHigh -> R.string.massage_high
        else -> R.string.massage_general
    }
}

/**
 * Items count as the same when their deviceId matches, so a state change for one bed updates its
 * existing card rather than replacing it.
 */
val remoteControlDiffCallback: DiffUtil.ItemCallback<RemoteControlItem> =
    itemCallback<RemoteControlItem>(
        areItemsTheSame = { oldItem, newItem -> oldItem.ergomotion.deviceId == newItem.ergomotion.deviceId }
    )
