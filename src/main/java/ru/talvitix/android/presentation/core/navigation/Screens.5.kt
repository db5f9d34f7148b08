package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.presentation.notifications.NotificationsFragment
import ru.talvitix.android.presentation.onboarding.OnboardingFragment
import ru.talvitix.android.presentation.onboarding.OnboardingItem
import ru.talvitix.android.presentation.onboarding.OnboardingScreenParams
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralScreenParams
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingFragment
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingScreenParams
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayFragment
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayScreenParams
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoScreenParams

object Screens {

    // Onboarding

    @Parcelize
    data class Onboarding(
        val onboarding: List<OnboardingItem>,
        val isUnauthorized: Boolean,
    ) : AppScreen("Onboarding_$onboarding") {

        /**
         * The key embeds the item list's text form, so screens with different lists get different
         * keys while equal lists share one.
         */
        override fun create(): OnboardingFragment {
            return OnboardingFragment.newInstance(
                OnboardingScreenParams(onboarding, isUnauthorized)
            )
        }
    }

    // Common

    @Parcelize
    object NotificationsScreen : AppScreen("NotificationsScreen") {
        override fun create(): NotificationsFragment {
            return NotificationsFragment.newInstance()
        }
    }

    @Parcelize
    data object NotificationPermissionScreen : AppScreen("NotificationPermissionScreen") {
        override fun create(): NotificationPermissionFragment {
            return NotificationPermissionFragment.newInstance()
        }
    }

    // Profile

    @Parcelize
    data class PersonalInfo(val profile: Profile) : AppScreen("PersonalInfo") {

        override fun create(): PersonalInfoFragment {
            return PersonalInfoFragment.newInstance(PersonalInfoScreenParams(profile))
        }
    }

    /**
     * The key is fixed, so two instances holding different profiles carry the same key. The same
     * holds for the other fixed-key screens.
     */
    @Parcelize
    data class ProfileBirthday(val profile: Profile) : AppScreen("ProfileBirthday") {

        override fun create(): ProfileBirthdayFragment {
            return ProfileBirthdayFragment.newInstance(ProfileBirthdayScreenParams(profile))
        }
    }

    // Pillow Settings

    @Parcelize
    data class PillowGeneral(
        private val demoMode: Boolean = false,
        private val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("PillowGeneral") {

        /**
         * The defaults (false, null) open the screen outside demo mode with no close mode.
         */
        override fun create(): PillowGeneralFragment {
            return PillowGeneralFragment.newInstance(
                PillowGeneralScreenParams(demoMode, demoCloseMode)
            )
        }
    }

    @Parcelize
    data class PresetSave(
        val head: Int,
        val foot: Int
    ) : AppScreen("PresetSave") {
        override fun create(): PresetSaveFragment {
            // Only head and foot come from this screen. The third preset argument is always passed
            // empty.
            return PresetSaveFragment.newInstance(CustomPreset(head, foot, ""))
        }
    }

    /**
     * Takes the same demo flag and close mode as PillowGeneral, with the same defaults.
     */
    @Parcelize
    data class PillowTroubleshooting(
        val demo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("PillowTroubleshooting") {
        override fun create(): PillowTroubleshootingFragment {
            return PillowTroubleshootingFragment.newInstance(
                PillowTroubleshootingScreenParams(demo, demoCloseMode)
            )
        }
    }
}
