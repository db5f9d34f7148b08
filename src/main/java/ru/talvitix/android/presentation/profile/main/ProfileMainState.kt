/*
 * Defines the four states the profile screen renders, each parcelable by hand. Loading carries
 * only the authorization flag, and Idle carries everything the full profile view needs.
 * UserNotAuth carries the guest view's player, language and messenger, and Error carries nothing.
 * Every writeToParcel has a createFromParcel that reads the same values in the same order, and the
 * two must stay matched when a field is added.
 */
package ru.talvitix.android.presentation.profile.main

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.presentation.changelanguage.LanguageItem
import ru.talvitix.android.presentation.core.State

sealed class ProfileMainState : State {
    data class Loading(
        val isAuth: Boolean = true
    ) : ProfileMainState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Stored as 1 or 0; any nonzero int reads back as true.
            dest.writeInt(if (isAuth) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                return Loading(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Idle(
        val audioPlayer: PlayerState,
        val profile: Profile,
        val language: LanguageItem,
        val hasConnectedDevices: Boolean,
        val messenger: MessengerType
    ) : ProfileMainState(), Parcelable {
        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(audioPlayer, flags)
            // Profile is written inline, without the class header that writeParcelable adds. It
            // must therefore be read back at this exact position by Profile.CREATOR directly, as
            // createFromParcel does.
            profile.writeToParcel(dest, flags)
            dest.writeParcelable(language, flags)
            dest.writeInt(if (hasConnectedDevices) 1 else 0)
            dest.writeParcelable(messenger, flags)
        }

        companion object CREATOR : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                // Each readParcelable result is asserted non-null, so a parcel holding a null
                // entry fails here with an exception.
                return Idle(
                    parcel.readParcelable<PlayerState>(Idle::class.java.classLoader)!!,
                    Profile.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<LanguageItem>(Idle::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable<MessengerType>(Idle::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserNotAuth(
        val audioPlayer: PlayerState,
        val language: LanguageItem,
        val messenger: MessengerType
    ) : ProfileMainState(), Parcelable {
        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(audioPlayer, flags)
            dest.writeParcelable(language, flags)
            dest.writeParcelable(messenger, flags)
        }

        companion object CREATOR : Parcelable.Creator<UserNotAuth> {
            override fun createFromParcel(parcel: Parcel): UserNotAuth {
                return UserNotAuth(
                    parcel.readParcelable<PlayerState>(UserNotAuth::class.java.classLoader)!!,
                    parcel.readParcelable<LanguageItem>(UserNotAuth::class.java.classLoader)!!,
                    parcel.readParcelable<MessengerType>(UserNotAuth::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<UserNotAuth?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Error : ProfileMainState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Error has no fields, so a marker int is written. The creator reads it to keep the
            // parcel position in step, then returns the single instance.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = Creator()

        class Creator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
