/*
 * Holds a user profile that Moshi maps to and from JSON under the listed key names, and that
 * Android Parcels carry between components. Every field defaults to null or false, so a JSON
 * object with missing keys still yields a profile. writeToParcel and Creator must read and write
 * fields in the same order. isCompleted judges a profile by its name fields only.
 */
package ru.talvitix.android.domain.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "personalDataFlag") val personalDataFlag: Boolean = false,
    @Json(name = "gdpr") val gdpr: Boolean = false,
    @Json(name = "mailingFlag") val mailingFlag: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag int comes before the optional id so that null survives the round trip: null
        // writes 0 alone, while 42 writes 1 and then 42L.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeLong(id)
        }
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(birthDate)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        // Booleans are written as the ints 1 or 0, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (personalDataFlag) 1 else 0)
        dest.writeInt(if (gdpr) 1 else 0)
        dest.writeInt(if (mailingFlag) 1 else 0)
    }

    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            // Reads the presence flag first and reads a long only if the flag is nonzero,
            // mirroring the write side.
            return Profile(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }
}

/**
 * Null and empty count alike, so firstName "Ann" with lastName null is not completed, and email,
 * phone and birthDate are never checked.
 */
fun Profile.isCompleted() = !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()
