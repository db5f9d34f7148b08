package ru.talvitix.android.presentation.core.navigation

import android.os.Parcel
import android.os.Parcelable
import com.github.terrakok.modo.android.AppScreen
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeScreenParams
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoScreenParams
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment
import ru.talvitix.android.presentation.realtimedata.RealtimeDataScreenParams
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment
import ru.talvitix.android.presentation.recommendations.RecommendationsScreenParams
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment
import ru.talvitix.android.presentation.reports.RecommendationRes

object Screens {

    data class ProfileConfirmCode(
        val phoneNumber: String,
        val isSignUpProcess: Boolean,
    ) : AppScreen("ProfileConfirmCode") {

        override fun create() =
            ConfirmCodeFragment.newInstance(
                screenParams = ConfirmCodeScreenParams(
                    isSignUpProcess = isSignUpProcess,
                    phoneNumber = phoneNumber
                )
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phoneNumber)
            // A Boolean is written as an int, and the reader treats any nonzero value as true.
            dest.writeInt(if (isSignUpProcess) 1 else 0)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<ProfileConfirmCode> {
            override fun createFromParcel(parcel: Parcel) = ProfileConfirmCode(
                phoneNumber = parcel.readString()!!,
                isSignUpProcess = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProfileConfirmCode?> = arrayOfNulls(size)
        }
    }

    object ProfileMain : AppScreen("ProfileMain") {
        override fun create() = ProfileMainFragment.newInstance()
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton carries no state; this int only keeps the write and read sides
            // symmetric.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileMain> = object : Parcelable.Creator<ProfileMain> {
            override fun createFromParcel(source: Parcel): ProfileMain {
                // Consumes the placeholder int so that anything after it in the same parcel starts
                // at the right position, then returns the single instance.
                source.readInt()
                return ProfileMain
            }

            override fun newArray(size: Int): Array<ProfileMain?> = arrayOfNulls(size)
        }
    }

    object ProfileSignInLogin : AppScreen("ProfileSignInLogin") {
        override fun create() = SignInLoginFragment.newInstance()
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSignInLogin> =
            object : Parcelable.Creator<ProfileSignInLogin> {
                override fun createFromParcel(source: Parcel): ProfileSignInLogin {
                    source.readInt()
                    return ProfileSignInLogin
                }

                override fun newArray(size: Int): Array<ProfileSignInLogin?> = arrayOfNulls(size)
            }
    }

    data class ProfileSignUpInfo(
        val profile: Profile
    ) : AppScreen("ProfileSignUpInfo") {
        override fun create() =
            SignUpInfoFragment.newInstance(SignUpInfoScreenParams(profile = profile))

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Profile's fields go inline with no framing, so this pairs only with Profile.CREATOR
            // on the read side.
            profile.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProfileSignUpInfo> =
                object : Parcelable.Creator<ProfileSignUpInfo> {
                    override fun createFromParcel(source: Parcel) = ProfileSignUpInfo(
                        profile = Profile.CREATOR.createFromParcel(source)
                    )

                    override fun newArray(size: Int): Array<ProfileSignUpInfo?> = arrayOfNulls(size)
                }
        }
    }

    data class RealtimeDataScreen(
        private val demoMode: Boolean = false,
        private val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("RealtimeDataScreen") {
        override fun create() = RealtimeDataFragment.newInstance(
            screenParams = RealtimeDataScreenParams(
                demoMode = demoMode,
                demoCloseMode = demoCloseMode
            )
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (demoMode) 1 else 0)
            // Same flag-then-name layout as in Recommendations; createFromParcel reads the flag
            // first.
            demoCloseMode.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(it.name)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<RealtimeDataScreen> {
            override fun createFromParcel(parcel: Parcel): RealtimeDataScreen {
                return RealtimeDataScreen(
                    demoMode = parcel.readInt() != 0,
                    demoCloseMode = if (parcel.readInt() == 0) null else DemoClose.Mode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<RealtimeDataScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Recommendations(
        val recommendationRes: RecommendationRes,
        val isDemo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val recommendations: RecommendationsResponse?,
        val deviceId: String
    ) : AppScreen("Recommendations") {
        override fun create() =
            RecommendationsFragment.newInstance(
                screenParams = RecommendationsScreenParams(
                    recommendationRes = this.recommendationRes,
                    isDemo = this.isDemo,
                    demoCloseMode = this.demoCloseMode,
                    recommendations = this.recommendations,
                    deviceId = this.deviceId,
                )
            )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // RecommendationRes writes its fields with no length or marker, so its CREATOR must
            // consume exactly what it wrote before isDemo is read.
            recommendationRes.writeToParcel(dest, flags)
            dest.writeInt(if (isDemo) 1 else 0)
            // A nullable value is written as a presence flag (0 = null, 1 = present), and the
            // value follows only when the flag is 1.
            demoCloseMode.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // The enum is stored by name, so reordering constants is harmless, but
                    // renaming one makes valueOf throw IllegalArgumentException when an older
                    // saved state is restored.
                    dest.writeString(it.name)
                }
            }
            // The response's own bytes follow only when the flag is 1; the reader checks the flag
            // before calling its CREATOR.
            recommendations.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            dest.writeString(deviceId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Recommendations> =
                object : Parcelable.Creator<Recommendations> {
                    override fun createFromParcel(source: Parcel): Recommendations {
                        // Reads must follow writeToParcel's order exactly: recommendationRes,
                        // isDemo, flag and mode name, flag and response, deviceId. Reordering or
                        // adding a field on one side only shifts every later read.
                        return Recommendations(
                            recommendationRes = RecommendationRes.CREATOR.createFromParcel(source),
                            isDemo = source.readInt() != 0,
                            demoCloseMode = if (source.readInt() == 0) null else DemoClose.Mode.valueOf(
                                source.readString()!!
                            ),
                            recommendations = if (source.readInt() == 0) null else RecommendationsResponse.CREATOR.createFromParcel(
                                source
                            ),
                            deviceId = source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Recommendations?> = arrayOfNulls(size)
                }
        }
    }

    object RemoteControl : AppScreen("RemoteControl") {
        override fun create() = RemoteControlFragment.newInstance()
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RemoteControl> =
            object : Parcelable.Creator<RemoteControl> {
                override fun createFromParcel(source: Parcel): RemoteControl {
                    source.readInt()
                    return RemoteControl
                }

                override fun newArray(size: Int): Array<RemoteControl?> = arrayOfNulls(size)
            }
    }
}
