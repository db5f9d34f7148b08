/*
 * Carries the onboarding pages and an unauthorized flag into the onboarding screen, using
 * hand-written parcel code that writes the item count, each item, then the flag, and reads them
 * back in that same order.
 */
package ru.talvitix.android.presentation.onboarding

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OnboardingScreenParams(
    val onboarding: List<OnboardingItem>,
    val isUnauthorized: Boolean = false
) : Parcelable {
    /**
     * Reads the count first and then exactly that many items, so two written items come back as 2,
     * item, item, flag.
     */
    constructor(source: Parcel) : this(
        mutableListOf<OnboardingItem>().apply {
            repeat(source.readInt()) {
                this += parcelableCreator<OnboardingItem>().createFromParcel(source)
            }
        },
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(onboarding.size)
        onboarding.forEach {
            it.writeToParcel(dest, flags)
        }
        // The flag is written as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (isUnauthorized) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingScreenParams> =
            object : Parcelable.Creator<OnboardingScreenParams> {
                override fun createFromParcel(source: Parcel): OnboardingScreenParams {
                    return OnboardingScreenParams(source)
                }

                override fun newArray(size: Int): Array<OnboardingScreenParams?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
