/*
 * Holds the remote-control screen's UI state and writes its Parcelable form by hand so it can be
 * saved and restored. writeToParcel writes the fields in a fixed order, putting counts before
 * lists and 0/1 flags before nullable values. The private reader class reads that same order
 * through its property initializers, which run top to bottom, and Creator copies the results into
 * a new state. Adding or reordering a field means changing both sides together; otherwise later
 * reads shift and decode the wrong values.
 */
package ru.talvitix.android.presentation.remotecontrol

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.talvitix.android.R
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.presentation.core.State
import kotlinx.parcelize.parcelableCreator

data class RemoteControlState(
    val ergomotionStates: List<RemoteControlItem> = emptyList(),
    val currentItem: RemoteControlItem? = null,
    val customPresets: List<PresetItem> = emptyList(),
    @StringRes val timerBubbleText: Int = R.string.empty,
    @StringRes val massageBubbleText: Int = R.string.empty,
    @BottomSheetBehavior.State
    val bottomSheetState: Int = BottomSheetBehavior.STATE_HIDDEN,
    val editPresetsMode: Boolean = false,
    val presetToRemove: CustomPreset? = null,
    val presetToSaveFromOnBoarding: CustomPreset? = null,
    val audioPlayer: PlayerState = PlayerState.Inactive
) : State, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writing the count first tells the reader how many items to decode; each item writes
            // itself inline, so the reader calls the RemoteControlItem creator directly instead of
            // using a class loader.
            writeInt(ergomotionStates.size)
            ergomotionStates.forEach { state -> state.writeToParcel(dest, flags) }
            // A 0 marks null and a 1 means an item follows, so two items in the list plus a
            // current item produce 2, item, item, 1, item.
            if (currentItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentItem.writeToParcel(dest, flags)
            }
            writeInt(customPresets.size)
            // writeParcelable also records the class name, which pairs with readParcelable and a
            // class loader on the reading side.
            customPresets.forEach { item ->
                writeParcelable(item, flags)
            }
            writeInt(timerBubbleText)
            writeInt(massageBubbleText)
            writeInt(bottomSheetState)
            // The reader treats any non-zero int as true.
            writeInt(if (editPresetsMode) 1 else 0)
            if (presetToRemove == null) {
                writeInt(0)
            } else {
                writeInt(1)
                presetToRemove.writeToParcel(dest, flags)
            }
            if (presetToSaveFromOnBoarding == null) {
                writeInt(0)
            } else {
                writeInt(1)
                presetToSaveFromOnBoarding.writeToParcel(dest, flags)
            }
            // This is written last, and the reader asserts it is non-null with !!, so a null here
            // would make restoring throw.
            writeParcelable(audioPlayer, flags)
        }

    }

    override fun describeContents() = 0

    private class AedmRemoteControlStateParcelable(parcel: Parcel) {
        /**
         * Initializers run in declaration order, which must match the write order exactly.
         */
        val ergomotionStates: List<RemoteControlItem> = let {
            val size = parcel.readInt()
            val results = mutableListOf<RemoteControlItem>()
            repeat(size) {
                results.add(parcelableCreator<RemoteControlItem>().createFromParcel(parcel))
            }
            results.toList()
        }
        /**
         * The flag int is consumed even when the value is null, which keeps later reads aligned.
         */
        val currentItem: RemoteControlItem? =
            if (parcel.readInt() == 0) null else parcelableCreator<RemoteControlItem>().createFromParcel(parcel)
        val customPresets: List<PresetItem> = let {
            val size = parcel.readInt()
            val results = mutableListOf<PresetItem?>()
            repeat(size) {
                results.add(parcel.readParcelable(RemoteControlState::class.java.classLoader))
            }
            // Elements are taken as read, without a null check
            @Suppress("UNCHECKED_CAST")
            results.toList() as List<PresetItem>
        }
        val timerBubbleText = parcel.readInt()
        val massageBubbleText = parcel.readInt()
        val bottomSheetState = parcel.readInt()
        val editPresetsMode = parcel.readInt() != 0
        val presetToRemove =
            if (parcel.readInt() == 0) null else parcelableCreator<CustomPreset>().createFromParcel(parcel)
        val presetToSaveFromOnboarding =
            if (parcel.readInt() == 0) null else parcelableCreator<CustomPreset>().createFromParcel(parcel)
        /**
         * This reads the value written last and fails if it comes back null.
         */
        val audioPlayer =
            parcel.readParcelable<PlayerState>(RemoteControlState::class.java.classLoader)!!
    }

    class Creator : Parcelable.Creator<RemoteControlState> {
        override fun createFromParcel(parcel: Parcel): RemoteControlState {
            // All reading happens inside the helper's constructor; its values are then passed by
            // position in the primary constructor's parameter order.
            val parcelable = AedmRemoteControlStateParcelable(parcel)
            return RemoteControlState(
                parcelable.ergomotionStates,
                parcelable.currentItem,
                parcelable.customPresets,
                parcelable.timerBubbleText,
                parcelable.massageBubbleText,
                parcelable.bottomSheetState,
                parcelable.editPresetsMode,
                parcelable.presetToRemove,
                parcelable.presetToSaveFromOnboarding,
                parcelable.audioPlayer
            )
        }

        override fun newArray(size: Int): Array<RemoteControlState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteControlState> = Creator()
    }
}
