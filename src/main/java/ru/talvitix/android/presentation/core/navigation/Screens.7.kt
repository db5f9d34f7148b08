/*
 * Defines navigation destinations as Modo AppScreen values. Each nested object or data class
 * passes a string key to AppScreen, and its create() builds the matching fragment. Screens without
 * arguments are singleton objects. Screens with arguments are data classes that copy their fields
 * into a params object, which is handed to the fragment's newInstance. @Parcelize generates the
 * Parcelable code for every screen, so each constructor field must be a type Parcelize can write.
 */
package ru.talvitix.android.presentation.core.navigation

import androidx.fragment.app.Fragment
import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisParam
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralScreenParams
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragmentParams
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringScreenParams

object Screens {

    @Parcelize
    object Profile : AppScreen("Profile") {
        /**
         * This always builds the profile fragment with false, so this destination never opens the
         * variant that a true argument would select.
         */
        override fun create(): Fragment = ProfileFragment.newInstance(false)
    }

    @Parcelize
    object SignUp : AppScreen("SignUp") {
        override fun create(): Fragment = SignUpFragment.newInstance()
    }

    @Parcelize
    object Authorization : AppScreen("Authorization") {
        override fun create(): Fragment = AuthorizationFragment.newInstance()
    }

    /**
     * The phone number is part of the key, so recovery screens for two different numbers get
     * distinct keys, e.g. "PasswordRecovery_123" and "PasswordRecovery_456".
     */
    @Parcelize
    data class PasswordRecovery(val phone: String) : AppScreen("PasswordRecovery_$phone") {
        override fun create(): Fragment =
            ForgotPasswordFragment.newInstance(ForgotPasswordFragmentParams(phone))
    }

    @Parcelize
    object PasswordRecoverySuccess : AppScreen("PasswordRecoverySuccess") {
        override fun create(): Fragment = ForgotPasswordSuccessFragment.newInstance()
    }

    @Parcelize
    object Settings : AppScreen("Settings") {
        override fun create(): Fragment = SettingsFragment.newInstance()
    }

    @Parcelize
    object SettingsAbout : AppScreen("SettingsAbout") {
        override fun create(): Fragment = SettingsAboutFragment.newInstance()
    }

    /**
     * Unlike PasswordRecovery, the key here is fixed. Two instances with different url, background
     * or title still share the key "SettingsAboutWebView", although data-class equality still
     * tells them apart.
     */
    @Parcelize
    data class SettingsAboutWebView(
        val url: String,
        val background: Int,
        val title: String
    ) : AppScreen("SettingsAboutWebView") {
        override fun create(): Fragment =
            SettingsAboutWebViewFragment.newInstance(SettingsAboutWebViewParams(url, background, title))
    }

    /**
     * demoMode defaults to false, so MonitoringDevicesInfo() opens the normal flow. The fragment
     * only sees the flag through MonitoringDevicesInfoParams.
     */
    @Parcelize
    data class MonitoringDevicesInfo(val demoMode: Boolean = false) : AppScreen("MonitoringDevicesInfo") {
        override fun create(): Fragment =
            MonitoringDevicesInfoFragment.newInstance(MonitoringDevicesInfoParams(demoMode))
    }

    @Parcelize
    data class MonitoringDevicesIntermediateInfo(val demoMode: Boolean = false) : AppScreen("MonitoringDevicesIntermediateInfo") {
        override fun create(): Fragment =
            MonitoringDevicesIntermediateFragmentInfo.newInstance(MonitoringDevicesIntermediateFragmentParams(demoMode))
    }

    /**
     * dotAddress has no default and comes after two defaulted parameters. A caller that keeps the
     * defaults must pass it by name, e.g. MonitoringLaying(dotAddress = addr). demoCloseMode may
     * stay null when no demo close behaviour is needed.
     */
    @Parcelize
    data class MonitoringLaying(
        val demoMode: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val dotAddress: String?
    ) : AppScreen("MonitoringLaying") {
        /**
         * The params constructor takes dotAddress first, which is a different order from this
         * class. Any reordering of either parameter list must keep these positional arguments
         * matched.
         */
        override fun create(): Fragment =
            MonitoringLayingFragment.newInstance(MonitoringLayingParams(dotAddress, demoMode, demoCloseMode))
    }

    /**
     * dotBattery defaults to 0, so a caller that omits it passes 0 through to the success fragment
     * rather than a missing value.
     */
    @Parcelize
    data class MonitoringSuccess(
        val demoMode: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val dotAddress: String?, val dotBattery: Int = 0
    ) : AppScreen("MonitoringSuccess") {
        /**
         * Arguments go to MonitoringSuccessParams positionally as address, battery, demo flag,
         * close mode. Changing that constructor's order would silently swap same-typed values only
         * where the types coincide.
         */
        override fun create(): Fragment =
            MonitoringSuccessFragment.newInstance(
                MonitoringSuccessParams(
                    dotAddress,
                    dotBattery,
                    demoMode,
                    demoCloseMode
                )
            )
    }

    @Parcelize
    object Subscription : AppScreen("Subscription") {
        override fun create(): Fragment = SubscriptionFragment.newInstance()
    }

    @Parcelize
    object EditName : AppScreen("EditName") {
        override fun create(): Fragment = EditNameFragment.newInstance()
    }

    @Parcelize
    object DemoPart1 : AppScreen("DemoPart1") {
        override fun create(): Fragment = DemoFragmentPart1.newInstance()
    }

    @Parcelize
    object DemoPart2 : AppScreen("DemoPart2") {
        override fun create(): Fragment = DemoFragmentPart2.newInstance()
    }

    @Parcelize
    object DemoPart2Success : AppScreen("DemoPart2Success") {
        override fun create(): Fragment = DemoFragmentPart2Success.newInstance()
    }

    @Parcelize
    object DemoScan : AppScreen("DemoScan") {
        override fun create(): Fragment = DemoScanFragment.newInstance()
    }

    @Parcelize
    object DemoSuccess : AppScreen("DemoSuccess") {
        override fun create(): Fragment = DemoSuccessFragment.newInstance()
    }

    @Parcelize
    object ChangePhoneNumber : AppScreen("ChangePhoneNumber") {
        override fun create(): Fragment = ChangePhoneNumberFragment.newInstance()
    }

    @Parcelize
    object ChangeTimeZone : AppScreen("ChangeTimeZone") {
        override fun create(): Fragment = ChangeTimeZoneFragment.newInstance()
    }
}
