/*
 * A single state object for the instruction screen. It is Parcelable by writing one int marker and
 * by returning the same singleton when it is read back.
 */
package ru.talvitix.android.presentation.mattressinstruction

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.presentation.core.State

object MattressInstructionState : State, Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<MattressInstructionState> = object : Parcelable.Creator<MattressInstructionState> {
    override fun createFromParcel(parcel: Parcel): MattressInstructionState {
      // Reads the marker so the parcel position matches what writeToParcel wrote.
      parcel.readInt()
      return MattressInstructionState
    }

    override fun newArray(size: Int): Array<MattressInstructionState?> {
      return arrayOfNulls(size)
    }

  }
}
