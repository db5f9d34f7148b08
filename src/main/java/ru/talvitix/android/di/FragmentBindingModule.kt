/*
 * Registers the app's screen fragments with Dagger's Android injection support, so that each
 * fragment can have its fields injected on request. Each annotated method makes Dagger generate a
 * subcomponent for one fragment class and install the listed feature module into it. The
 * subcomponent's injector factory is added to a map keyed by that fragment class. At runtime, an
 * injection call for a fragment looks up the entry for its exact class, builds a new subcomponent
 * bound to that instance and injects its members. The generated subcomponents are children of
 * whichever component includes this module, so they see the parent's bindings but not each
 * other's.
 */
package ru.talvitix.android.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.talvitix.android.di.aidoctor.DoctorAiChatFragmentModule
import ru.talvitix.android.di.airecommendation.AiRecommendationFragmentModule
import ru.talvitix.android.di.audioplayer.audioalbums.AudioAlbumsFragmentModule
import ru.talvitix.android.di.audioplayer.audioplayer.AudioPlayerFragmentModule
import ru.talvitix.android.di.audioplayer.audiotracks.AudioTracksFragmentModule
import ru.talvitix.android.di.autoconnect.AutoConnectFragmentModule
import ru.talvitix.android.di.automonitoringtime.AutoMonitoringTimeFragmentModule
import ru.talvitix.android.di.calendar.CalendarFragmentModule
import ru.talvitix.android.di.changelanguage.ChangeLanguageFragmentModule
import ru.talvitix.android.di.deviceconnecting.DeviceConnectingFragmentModule
import ru.talvitix.android.di.deviceconnectsuccess.DeviceConnectSuccessFragmentModule
import ru.talvitix.android.di.devicedetails.DeviceDetailsFragmentModule
import ru.talvitix.android.di.devicelist.DevicesListFragmentModule
import ru.talvitix.android.di.deviceplaceholder.DevicePlaceholderFragmentModule
import ru.talvitix.android.di.devicesinfo.DevicesInfoFragmentModule
import ru.talvitix.android.di.devicetypeselect.DeviceTypeSelectFragmentModule
import ru.talvitix.android.di.doublemattresschooseside.DoubleMattressChooseSideFragmentModule
import ru.talvitix.android.di.doublemattresswelcome.DoubleMattressWelcomeFragmentModule
import ru.talvitix.android.di.dreambook.DreamBookChatFragmentModule
import ru.talvitix.android.di.dreambook.DreamBookHistoryFragmentModule
import ru.talvitix.android.di.dreambook.DreamBookSelectFragmentModule
import ru.talvitix.android.di.dreambook.DreamBookWelcomeFragmentModule
import ru.talvitix.android.di.ergomotionlegend.ErgomotionLegendFragmentModule
import ru.talvitix.android.di.introsurvey.main.IntroSurveyFragmentModule
import ru.talvitix.android.di.introsurvey.thanks.IntroSurveyThanksModule
import ru.talvitix.android.di.legend.LegendFragmentModule
import ru.talvitix.android.di.mainfeature.MainFeatureFragmentModule
import ru.talvitix.android.di.manuallyconnect.ManuallyConnectFragmentModule
import ru.talvitix.android.di.mattressinstruction.MattressInstructionFragmentModule
import ru.talvitix.android.di.mattresslegend.MattressLegendFragmentModule
import ru.talvitix.android.di.mattressmonitoring.MattressMonitoringFragmentModule
import ru.talvitix.android.di.meditations.MeditationFragmentModule
import ru.talvitix.android.di.meditations.MeditationPlayerFragmentModule
import ru.talvitix.android.di.meditations.MeditationTracksFragmentModule
import ru.talvitix.android.di.monitoringdevicesinfo.MonitoringDevicesInfoFragmentModule
import ru.talvitix.android.di.notifications.NotificationsFragmentModule
import ru.talvitix.android.di.onboarding.OnboardingFragmentModule
import ru.talvitix.android.di.permissions.NotificationPermissionModule
import ru.talvitix.android.di.pillowgeneral.PillowGeneralFragmentModule
import ru.talvitix.android.di.presetsave.PresetSaveFragmentModule
import ru.talvitix.android.di.profile.birthday.ProfileBirthdayFragmentModule
import ru.talvitix.android.di.profile.confirmcode.ConfirmCodeFragmentModule
import ru.talvitix.android.di.profile.email.EditEmailFragmentModule
import ru.talvitix.android.di.profile.main.ProfileMainFragmentModule
import ru.talvitix.android.di.profile.personalinfo.PersonalInfoFragmentModule
import ru.talvitix.android.di.profile.signinlogin.SignInLoginFragmentModule
import ru.talvitix.android.di.profile.signupinfo.SignUpInfoFragmentModule
import ru.talvitix.android.di.profile.signupsuccess.SignUpSuccessFragmentModule
import ru.talvitix.android.di.realtimedata.RealtimeDataFragmentModule
import ru.talvitix.android.di.recommendations.RecommendationsFragmentModule
import ru.talvitix.android.di.remotecontrol.RemoteControlFragmentModule
import ru.talvitix.android.di.reports.ReportsMonthFragmentModule
import ru.talvitix.android.di.reports.ReportsSixMonthFragmentModule
import ru.talvitix.android.di.reports.ReportsWeekFragmentModule
import ru.talvitix.android.di.reports.SummaryFragmentModule
import ru.talvitix.android.di.reports.summaryperiod.DayFragmentModule
import ru.talvitix.android.di.sleepAnalysis.SleepAnalysisFragmentModule
import ru.talvitix.android.di.sleepdevicesinfo.SleepDevicesInfoFragmentModule
import ru.talvitix.android.di.sleepdotgeneral.SleepDotGeneralFragmentModule
import ru.talvitix.android.di.sleepdotlegend.SleepDotLegendFragmentModule
import ru.talvitix.android.di.sleepdotmonitoring.SleepDotMonitoringFragmentModule
import ru.talvitix.android.di.smartclock.SmartClockFragmentModule
import ru.talvitix.android.di.smartclock.SmartClockListFragmentModule
import ru.talvitix.android.di.smartclock.TrackSelectionFragmentModule
import ru.talvitix.android.di.smartclock.WakeUpPeriodFragmentModule
import ru.talvitix.android.di.splash.SplashFragmentModule
import ru.talvitix.android.di.start.StartFragmentModule
import ru.talvitix.android.di.stopTips.BreathStopFragmentModule
import ru.talvitix.android.di.story.StoryFragmentModule
import ru.talvitix.android.di.termsaccept.TermsAcceptFragmentModule
import ru.talvitix.android.di.troubleshooting.PillowTroubleshootingFragmentModule
import ru.talvitix.android.di.welcome.WelcomeFragmentModule
import ru.talvitix.android.di.wifipassword.WifiPasswordFragmentModule
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsFragment
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksFragment
import ru.talvitix.android.presentation.autoconnect.AutoConnectFragment
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment
import ru.talvitix.android.presentation.calendar.CalendarFragment
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment
import ru.talvitix.android.presentation.devicelist.DevicesListFragment
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment
import ru.talvitix.android.presentation.legend.LegendFragment
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragment
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionFragment
import ru.talvitix.android.presentation.mattresslegend.MattressLegendFragment
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringFragment
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsFragment
import ru.talvitix.android.presentation.meditations.details.MeditationTracksFragment
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerFragment
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoFragment
import ru.talvitix.android.presentation.notifications.NotificationsFragment
import ru.talvitix.android.presentation.onboarding.OnboardingFragment
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingFragment
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayFragment
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment
import ru.talvitix.android.presentation.profile.email.EditEmailFragment
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.day.DayFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment
import ru.talvitix.android.presentation.splash.SplashFragment
import ru.talvitix.android.presentation.start.StartFragment
import ru.talvitix.android.presentation.story.StoryFragment
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment
import ru.talvitix.android.presentation.welcome.WelcomeFragment
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment

/**
 * Dagger processes this interface only after some component lists it among its modules; until then
 * none of these injector factories reach the runtime map. The methods are abstract declarations
 * that are never called, so an interface is enough and no instance of the module is ever created.
 */
@Module
interface FragmentBindingModule {

    /**
     * The map key comes from the return type, and the method name only shapes the names of the
     * generated classes. A second method returning SplashFragment would produce a duplicate map
     * key and fail the build.
     */
    @ContributesAndroidInjector(modules = [SplashFragmentModule::class])
    fun bindSplashFragment(): SplashFragment

    /**
     * No method here carries a scope annotation, so every generated subcomponent is unscoped. A
     * fresh subcomponent is built on each injection of a StartFragment instance, for example after
     * the fragment is recreated.
     */
    @ContributesAndroidInjector(modules = [StartFragmentModule::class])
    fun bindStartFragment(): StartFragment

    /**
     * Bindings from ChangeLanguageFragmentModule exist only inside this fragment's subcomponent.
     * Another fragment that needs the same type must list a module that provides it, or get it
     * from the parent graph.
     */
    @ContributesAndroidInjector(modules = [ChangeLanguageFragmentModule::class])
    fun bindChangeLanguage(): ChangeLanguageFragment

    /**
     * The generated factory binds the fragment instance itself into its subcomponent, so providers
     * in WelcomeFragmentModule can take WelcomeFragment as a parameter.
     */
    @ContributesAndroidInjector(modules = [WelcomeFragmentModule::class])
    fun bindWelcomeFragment(): WelcomeFragment

    /**
     * Dagger checks at compile time that every injected member of TermsAcceptFragment resolves
     * from TermsAcceptFragmentModule or the parent graph. A missing binding fails the build
     * instead of failing when the screen opens.
     */
    @ContributesAndroidInjector(modules = [TermsAcceptFragmentModule::class])
    fun bindTermsAcceptFragment(): TermsAcceptFragment

    /**
     * The lookup uses the fragment's exact runtime class, so a subclass of OnboardingFragment
     * would not match this entry and would need a method of its own.
     */
    @ContributesAndroidInjector(modules = [OnboardingFragmentModule::class])
    fun bindOnboarding(): OnboardingFragment

    /**
     * The survey screen and the thanks screen that follows get separate subcomponents, so an
     * object created for one is not handed to the other through these modules.
     */
    @ContributesAndroidInjector(modules = [IntroSurveyFragmentModule::class])
    fun bindIntroSurveyFragment(): IntroSurveyFragment

    /**
     * Any class annotated as a Dagger module can be listed here, whatever its name. Only the class
     * reference decides what is installed.
     */
    @ContributesAndroidInjector(modules = [IntroSurveyThanksModule::class])
    fun bindIntroSurveyThanksFragment(): IntroSurveyThanksFragment

    /**
     * DevicePlaceholderFragment gets bindings only from its own module and from the parent graph.
     */
    @ContributesAndroidInjector(modules = [DevicePlaceholderFragmentModule::class])
    fun bindDevicePlaceholderFragment(): DevicePlaceholderFragment

    /**
     * DeviceTypeSelectFragment is keyed by its own class, independent of the other device screens
     * around it.
     */
    @ContributesAndroidInjector(modules = [DeviceTypeSelectFragmentModule::class])
    fun bindDeviceTypeSelectFragment(): DeviceTypeSelectFragment

    /**
     * The method name mentions a pillow, but the return type ManuallyConnectFragment keys the map.
     * This entry therefore serves only ManuallyConnectFragment.
     */
    @ContributesAndroidInjector(modules = [ManuallyConnectFragmentModule::class])
    fun bindPillowConnectFragment(): ManuallyConnectFragment

    /**
     * No module is listed, so this subcomponent adds no bindings of its own. Every dependency
     * TalvitixMultiStackFragment asks for must already be resolvable from the enclosing graph.
     * Giving it a dependency that only some feature module provides will fail compilation.
     */
    @ContributesAndroidInjector
    fun bindMultiStackFragment(): TalvitixMultiStackFragment

    /**
     * Declaration order has no effect, because Dagger gathers all entries into one map. A new
     * screen can be declared anywhere in the interface.
     */
    @ContributesAndroidInjector(modules = [MainFeatureFragmentModule::class])
    fun bindMain(): MainFeatureFragment

    /**
     * The modules array accepts several classes. A fragment that needs bindings from more than one
     * module can list them all here, and each is installed into the same subcomponent.
     */
    @ContributesAndroidInjector(modules = [DeviceDetailsFragmentModule::class])
    fun bindDeviceDetailsFragment(): DeviceDetailsFragment

    /**
     * DevicesListFragment and DevicesInfoFragment, declared next, are different classes with
     * different modules, and they share no bindings through this interface.
     */
    @ContributesAndroidInjector(modules = [DevicesListFragmentModule::class])
    fun bindDevicesListFragment(): DevicesListFragment

    /**
     * DevicesInfoFragmentModule is installed only for DevicesInfoFragment.
     */
    @ContributesAndroidInjector(modules = [DevicesInfoFragmentModule::class])
    fun bindDevicesInfoFragment(): DevicesInfoFragment

    /**
     * Every recreation of DeviceConnectingFragment gets a newly built subcomponent. Objects
     * provided unscoped by its module are therefore created again, while parent-scoped objects
     * stay shared.
     */
    @ContributesAndroidInjector(modules = [DeviceConnectingFragmentModule::class])
    fun bindDeviceConnecting(): DeviceConnectingFragment

    /**
     * PillowGeneralFragment is injected from PillowGeneralFragmentModule plus the parent graph.
     */
    @ContributesAndroidInjector(modules = [PillowGeneralFragmentModule::class])
    fun bindPillowGeneralFragment(): PillowGeneralFragment

    /**
     * The module comes from a troubleshooting package and the fragment from pillowtroubleshooting.
     * Only the imported class references matter for the binding.
     */
    @ContributesAndroidInjector(modules = [PillowTroubleshootingFragmentModule::class])
    fun bindPillowTroubleshootingFragment(): PillowTroubleshootingFragment

    /**
     * The mattress legend and mattress monitoring screens are registered separately, each with a
     * module of its own.
     */
    @ContributesAndroidInjector(modules = [MattressLegendFragmentModule::class])
    fun bindMattressLegendFragment(): MattressLegendFragment

    /**
     * MattressMonitoringFragmentModule applies only to MattressMonitoringFragment.
     */
    @ContributesAndroidInjector(modules = [MattressMonitoringFragmentModule::class])
    fun bindMattressMonitoringFragment(): MattressMonitoringFragment

    /**
     * The sleep dot screens follow as a parallel set: general, legend and monitoring, each keyed
     * by its own fragment class.
     */
    @ContributesAndroidInjector(modules = [SleepDotGeneralFragmentModule::class])
    fun bindSleepDotGeneralFragment(): SleepDotGeneralFragment

    /**
     * SleepDotLegendFragment is separate from MattressLegendFragment and LegendFragment. Each
     * legend class needs its own entry.
     */
    @ContributesAndroidInjector(modules = [SleepDotLegendFragmentModule::class])
    fun bindSleepDotLegendFragment(): SleepDotLegendFragment

    /**
     * SleepDotMonitoringFragment is the last of the sleep dot set.
     */
    @ContributesAndroidInjector(modules = [SleepDotMonitoringFragmentModule::class])
    fun bindSleepDotMonitoringFragment(): SleepDotMonitoringFragment

    /**
     * ProfileMainFragment opens the group of profile screens, each registered individually.
     */
    @ContributesAndroidInjector(modules = [ProfileMainFragmentModule::class])
    fun bindProfileMain(): ProfileMainFragment

    /**
     * EditEmailFragment gets its bindings from EditEmailFragmentModule.
     */
    @ContributesAndroidInjector(modules = [EditEmailFragmentModule::class])
    fun bindEditEmail(): EditEmailFragment

    /**
     * AutoConnectFragment and ManuallyConnectFragment are distinct entries with distinct modules.
     */
    @ContributesAndroidInjector(modules = [AutoConnectFragmentModule::class])
    fun bindAutoConnectFragment(): AutoConnectFragment

    /**
     * LegendFragment is registered with LegendFragmentModule.
     */
    @ContributesAndroidInjector(modules = [LegendFragmentModule::class])
    fun bindLegendFragment(): LegendFragment

    /**
     * WifiPasswordFragment is injected from its own module and the parent graph.
     */
    @ContributesAndroidInjector(modules = [WifiPasswordFragmentModule::class])
    fun bindWifiPassword(): WifiPasswordFragment

    /**
     * The method name says pillow, but the key is DeviceConnectSuccessFragment, and that class
     * alone is served by this entry.
     */
    @ContributesAndroidInjector(modules = [DeviceConnectSuccessFragmentModule::class])
    fun bindPillowConnectSuccessFragment(): DeviceConnectSuccessFragment

    /**
     * AutoMonitoringTimeFragment uses AutoMonitoringTimeFragmentModule.
     */
    @ContributesAndroidInjector(modules = [AutoMonitoringTimeFragmentModule::class])
    fun bindAutoMonitoringTimeFragment(): AutoMonitoringTimeFragment

    /**
     * PresetSaveFragment is injected from PresetSaveFragmentModule.
     */
    @ContributesAndroidInjector(modules = [PresetSaveFragmentModule::class])
    fun bindPresetSaveFragment(): PresetSaveFragment

    /**
     * ErgomotionLegendFragment is one more legend class, registered on its own.
     */
    @ContributesAndroidInjector(modules = [ErgomotionLegendFragmentModule::class])
    fun bindErgomotionLegendFragment(): ErgomotionLegendFragment

    /**
     * CalendarFragment is injected from CalendarFragmentModule.
     */
    @ContributesAndroidInjector(modules = [CalendarFragmentModule::class])
    fun bindCalendar(): CalendarFragment

    /**
     * The map key is ReportsFragment, while the installed module is SummaryFragmentModule and the
     * method name says summary. Renaming either name leaves the binding intact as long as the
     * types stay the same.
     */
    @ContributesAndroidInjector(modules = [SummaryFragmentModule::class])
    fun bindSummaryFragment(): ReportsFragment

    /**
     * DayFragmentModule comes from the summaryperiod package, while the week, month and six-month
     * modules below come from reports. Each period fragment still gets its own subcomponent.
     */
    @ContributesAndroidInjector(modules = [DayFragmentModule::class])
    fun bindDayFragment(): DayFragment

    /**
     * SixMonthFragment is bound with ReportsSixMonthFragmentModule.
     */
    @ContributesAndroidInjector(modules = [ReportsSixMonthFragmentModule::class])
    fun bindSixMonthFragment(): SixMonthFragment

    /**
     * WeekFragment is bound with ReportsWeekFragmentModule.
     */
    @ContributesAndroidInjector(modules = [ReportsWeekFragmentModule::class])
    fun bindWeekFragment(): WeekFragment

    /**
     * MonthFragment is bound with ReportsMonthFragmentModule.
     */
    @ContributesAndroidInjector(modules = [ReportsMonthFragmentModule::class])
    fun bindMonthFragment(): MonthFragment

    /**
     * The method name refers to dream analysis, but the key and the injected class is
     * AiRecommendationFragment.
     */
    @ContributesAndroidInjector(modules = [AiRecommendationFragmentModule::class])
    fun bindDreamAnalysisFragment(): AiRecommendationFragment

    /**
     * BreathStopFragmentModule, from the stopTips package, is installed for BreathStopInfoFragment
     * from reports.tips.
     */
    @ContributesAndroidInjector(modules = [BreathStopFragmentModule::class])
    fun bindBreathStopInfo(): BreathStopInfoFragment

    /**
     * RecommendationsFragment and AiRecommendationFragment are separate classes with separate
     * modules.
     */
    @ContributesAndroidInjector(modules = [RecommendationsFragmentModule::class])
    fun bindRecommendationsFragment(): RecommendationsFragment

    /**
     * PersonalInfoFragment is injected from PersonalInfoFragmentModule.
     */
    @ContributesAndroidInjector(modules = [PersonalInfoFragmentModule::class])
    fun bindPersonalInfo(): PersonalInfoFragment

    /**
     * The method names in this sign-in group speak of login start, OTP confirm and user info. The
     * bound types are SignInLoginFragment, ConfirmCodeFragment and SignUpInfoFragment.
     */
    @ContributesAndroidInjector(modules = [SignInLoginFragmentModule::class])
    fun bindProfileLoginStartFragment(): SignInLoginFragment

    /**
     * ConfirmCodeFragment gets its bindings from ConfirmCodeFragmentModule.
     */
    @ContributesAndroidInjector(modules = [ConfirmCodeFragmentModule::class])
    fun bindProfileOtpConfirmFragment(): ConfirmCodeFragment

    /**
     * SignUpInfoFragment is bound with SignUpInfoFragmentModule.
     */
    @ContributesAndroidInjector(modules = [SignUpInfoFragmentModule::class])
    fun bindProfileUserInfoFragment(): SignUpInfoFragment

    /**
     * DoubleMattressWelcomeFragment is registered here, and the matching choose-side screen is
     * registered further down. Their position in the interface does not matter.
     */
    @ContributesAndroidInjector(modules = [DoubleMattressWelcomeFragmentModule::class])
    fun bindDoubleMattressWelcome(): DoubleMattressWelcomeFragment

    /**
     * MonitoringDevicesInfoFragment is a different key from DevicesInfoFragment and
     * SleepDevicesInfoFragment.
     */
    @ContributesAndroidInjector(modules = [MonitoringDevicesInfoFragmentModule::class])
    fun bindMonitoringDevicesInfoFragment(): MonitoringDevicesInfoFragment

    /**
     * SignUpSuccessFragment completes the sign-up screens with its own module.
     */
    @ContributesAndroidInjector(modules = [SignUpSuccessFragmentModule::class])
    fun bindProfileSignUpSuccess(): SignUpSuccessFragment

    /**
     * SmartClockFragment and SmartClockListFragment each get a subcomponent, and nothing provided
     * in one is visible to the other.
     */
    @ContributesAndroidInjector(modules = [SmartClockFragmentModule::class])
    fun bindSmartClock(): SmartClockFragment

    /**
     * SmartClockListFragment uses SmartClockListFragmentModule.
     */
    @ContributesAndroidInjector(modules = [SmartClockListFragmentModule::class])
    fun bindSmartClockList(): SmartClockListFragment

    /**
     * The bottom sheet is registered the same way as the full-screen fragments. Only its class,
     * WakeUpPeriodBottomSheetFragment, matters for the lookup.
     */
    @ContributesAndroidInjector(modules = [WakeUpPeriodFragmentModule::class])
    fun bindWakeUpPeriod(): WakeUpPeriodBottomSheetFragment

    /**
     * ProfileBirthdayFragment is injected from ProfileBirthdayFragmentModule.
     */
    @ContributesAndroidInjector(modules = [ProfileBirthdayFragmentModule::class])
    fun bindProfileBirthday(): ProfileBirthdayFragment

    /**
     * DoubleMattressChooseSideFragment is bound with its own module.
     */
    @ContributesAndroidInjector(modules = [DoubleMattressChooseSideFragmentModule::class])
    fun bindDoubleMattressChooseSide(): DoubleMattressChooseSideFragment

    /**
     * RemoteControlFragment is injected from RemoteControlFragmentModule.
     */
    @ContributesAndroidInjector(modules = [RemoteControlFragmentModule::class])
    fun bindRemoteControlFragment(): RemoteControlFragment

    /**
     * RealtimeDataFragment is injected from RealtimeDataFragmentModule.
     */
    @ContributesAndroidInjector(modules = [RealtimeDataFragmentModule::class])
    fun bindRealtimeDataFragment(): RealtimeDataFragment

    /**
     * The audio albums, tracks and player screens are three separate entries. Data handed between
     * them does not pass through these subcomponents.
     */
    @ContributesAndroidInjector(modules = [AudioAlbumsFragmentModule::class])
    fun bindAudioAlbums(): AudioAlbumsFragment

    /**
     * AudioTracksFragment uses AudioTracksFragmentModule.
     */
    @ContributesAndroidInjector(modules = [AudioTracksFragmentModule::class])
    fun bindAudioTracks(): AudioTracksFragment

    /**
     * AudioPlayerFragment uses AudioPlayerFragmentModule.
     */
    @ContributesAndroidInjector(modules = [AudioPlayerFragmentModule::class])
    fun bindAudioPlayer(): AudioPlayerFragment

    /**
     * The module name has no Fragment suffix, but it is installed for
     * NotificationPermissionFragment just like the other entries.
     */
    @ContributesAndroidInjector(modules = [NotificationPermissionModule::class])
    fun bindNotificationPermissionFragment(): NotificationPermissionFragment

    /**
     * NotificationsFragment is separate from NotificationPermissionFragment.
     */
    @ContributesAndroidInjector(modules = [NotificationsFragmentModule::class])
    fun bindNotificationsFragment(): NotificationsFragment

    /**
     * MeditationFragmentModule is installed for MeditationAlbumsFragment, so the fragment class,
     * not the module name, keys this entry.
     */
    @ContributesAndroidInjector(modules = [MeditationFragmentModule::class])
    fun bindMeditations(): MeditationAlbumsFragment

    /**
     * The method name says details because the fragment lives in a details package, while the
     * bound type is MeditationTracksFragment.
     */
    @ContributesAndroidInjector(modules = [MeditationTracksFragmentModule::class])
    fun bindMeditationDetails(): MeditationTracksFragment

    /**
     * MeditationPlayerFragment and AudioPlayerFragment are distinct keys with distinct modules.
     */
    @ContributesAndroidInjector(modules = [MeditationPlayerFragmentModule::class])
    fun bindMeditationPlayer(): MeditationPlayerFragment

    /**
     * StoryFragment is injected from StoryFragmentModule.
     */
    @ContributesAndroidInjector(modules = [StoryFragmentModule::class])
    fun bindStory(): StoryFragment

    /**
     * TrackSelectionFragmentModule comes from the smartclock package and applies only to
     * TrackSelectionFragment.
     */
    @ContributesAndroidInjector(modules = [TrackSelectionFragmentModule::class])
    fun bindTrackSelection(): TrackSelectionFragment

    /**
     * The four dream book screens, history, chat, select and welcome, each get their own
     * subcomponent and module.
     */
    @ContributesAndroidInjector(modules = [DreamBookHistoryFragmentModule::class])
    fun bindDreamBookHistoryFragment(): DreamBookHistoryFragment

    /**
     * DreamBookChatFragment and DoctorAiChatFragment are separate keys, even though both are chat
     * screens.
     */
    @ContributesAndroidInjector(modules = [DreamBookChatFragmentModule::class])
    fun bindDreamBookChatFragment(): DreamBookChatFragment

    /**
     * DreamBookSelectFragment uses DreamBookSelectFragmentModule.
     */
    @ContributesAndroidInjector(modules = [DreamBookSelectFragmentModule::class])
    fun bindDreamBookSelectFragment(): DreamBookSelectFragment

    /**
     * DreamBookWelcomeFragment uses DreamBookWelcomeFragmentModule.
     */
    @ContributesAndroidInjector(modules = [DreamBookWelcomeFragmentModule::class])
    fun bindDreamBookWelcomeFragment(): DreamBookWelcomeFragment

    /**
     * SleepAnalysisFragmentModule is imported from a sleepAnalysis package, and only its class
     * reference matters here.
     */
    @ContributesAndroidInjector(modules = [SleepAnalysisFragmentModule::class])
    fun bindSleepAnalysisFragment(): SleepAnalysisFragment

    /**
     * DoctorAiChatFragment is injected from DoctorAiChatFragmentModule.
     */
    @ContributesAndroidInjector(modules = [DoctorAiChatFragmentModule::class])
    fun bindDoctorAiChatFragment(): DoctorAiChatFragment

    /**
     * MattressInstructionFragment is injected from MattressInstructionFragmentModule.
     */
    @ContributesAndroidInjector(modules = [MattressInstructionFragmentModule::class])
    fun bindMattressInstructionFragment(): MattressInstructionFragment

    /**
     * A new screen needs one more method like this, along with its module. Without that method,
     * injecting the new fragment fails at runtime because the dispatching injector finds no
     * factory for its class.
     */
    @ContributesAndroidInjector(modules = [SleepDevicesInfoFragmentModule::class])
    fun bindSleepDevicesInfoFragment(): SleepDevicesInfoFragment

}
