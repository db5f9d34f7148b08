/*
 * Parcelable snapshot of a MonitoringCardView: the three resource ids and the value text, wrapped
 * around the superclass state that is passed in as onSaveInstanceState.
 */
package ru.talvitix.android.presentation.core.view.monitoringcardview

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class MonitoringCardViewState : View.BaseSavedState {
    val animationRes: Int
    val unitsRes: Int
    val descriptionRes: Int
    val valueText: String

    /**
     * Reads the fields in exactly the order writeToParcel writes them after the base state. A null
     * string becomes empty text.
     */
    constructor(parcel: Parcel) : super(parcel) {
        animationRes = parcel.readInt()
        unitsRes = parcel.readInt()
        descriptionRes = parcel.readInt()
        valueText = parcel.readString() ?: ""
    }

    constructor(
        animationRes: Int,
        unitsRes: Int,
        descriptionRes: Int,
        valueText: String,
        onSaveInstanceState: Parcelable?
    ) : super(
        onSaveInstanceState
    ) {
        this.animationRes = animationRes
        this.unitsRes = unitsRes
        this.descriptionRes = descriptionRes
        this.valueText = valueText
    }

    /**
     * Any change to the field order here must be mirrored in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(animationRes)
        parcel.writeInt(unitsRes)
        parcel.writeInt(descriptionRes)
        parcel.writeString(valueText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, so the companion compiles to the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<MonitoringCardViewState> {
        override fun createFromParcel(parcel: Parcel): MonitoringCardViewState {
            return MonitoringCardViewState(parcel)
        }

        override fun newArray(size: Int): Array<MonitoringCardViewState?> {
            return arrayOfNulls(size)
        }
    }
}
