/*
 * Holds one analyze service entry and writes it to an Android Parcel by hand. Because of this, the
 * reading constructor must take fields in exactly the order writeToParcel writes them, or every
 * later value shifts.
 */
package ru.talvitix.android.domain.analyze

import android.os.Parcel
import android.os.Parcelable

data class AnalyzeService(
  val title: String,
  val cover: Int?,
  val link: String?,
  val id: Int?,
  val isSoon: Boolean,
  val type: AnalyzeServiceType,
  val isPublic: Boolean,
) : Parcelable {
  /**
   * Reads fields in write order. A 0 flag skips the int that would follow and gives null, e.g. a
   * null cover wrote only 0, so nothing more is read for it.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
    parcel.readString(),
    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
    parcel.readInt() != 0,
    enumValueOf<AnalyzeServiceType>(parcel.readString()!!),
    parcel.readInt() != 0,
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    // Presence flag precedes each nullable value
    parcel.writeInt(if (cover == null) 0 else 1)
    if (cover != null) {
      parcel.writeInt(cover)
    }
    parcel.writeString(link)
    parcel.writeInt(if (id == null) 0 else 1)
    if (id != null) {
      parcel.writeInt(id)
    }
    parcel.writeInt(if (isSoon) 1 else 0)
    // The constant is stored by name; enumValueOf throws when the string names no
    // AnalyzeServiceType constant.
    parcel.writeString(type.name)
    parcel.writeInt(if (isPublic) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<AnalyzeService> {
        override fun createFromParcel(parcel: Parcel): AnalyzeService {
          return AnalyzeService(parcel)
        }

        override fun newArray(size: Int): Array<AnalyzeService?> {
          return arrayOfNulls(size)
        }
      }
  }
}
