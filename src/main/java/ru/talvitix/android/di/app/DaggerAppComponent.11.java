package ru.talvitix.android.di.app;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService;
import ru.talvitix.android.data.core.TalvitixGlideModule;
import ru.talvitix.android.di.ActivityBindingModule_BindMainActivity;
import ru.talvitix.android.di.FragmentBindingModule_BindAudioAlbums;
import ru.talvitix.android.di.FragmentBindingModule_BindAudioPlayer;
import ru.talvitix.android.di.FragmentBindingModule_BindAudioTracks;
import ru.talvitix.android.di.FragmentBindingModule_BindAutoConnectFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindAutoMonitoringTimeFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindBreathStopInfo;
import ru.talvitix.android.di.FragmentBindingModule_BindCalendar;
import ru.talvitix.android.di.FragmentBindingModule_BindChangeLanguage;
import ru.talvitix.android.di.FragmentBindingModule_BindDayFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDeviceConnecting;
import ru.talvitix.android.di.FragmentBindingModule_BindDeviceDetailsFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDevicePlaceholderFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDeviceTypeSelectFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDevicesInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDevicesListFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDoctorAiChatFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDoubleMattressChooseSide;
import ru.talvitix.android.di.FragmentBindingModule_BindDoubleMattressWelcome;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamAnalysisFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookChatFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookHistoryFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookSelectFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMultiStackFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowConnectSuccessFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileOtpConfirmFragment;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsFragment;
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksFragment;
import ru.talvitix.android.presentation.autoconnect.AutoConnectFragment;
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment;
import ru.talvitix.android.presentation.calendar.CalendarFragment;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment;
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment;
import ru.talvitix.android.presentation.devicelist.DevicesListFragment;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment;
import ru.talvitix.android.presentation.legend.LegendFragment;
import ru.talvitix.android.presentation.main.MainActivity;
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment;
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragment;
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionFragment;
import ru.talvitix.android.presentation.mattresslegend.MattressLegendFragment;
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringFragment;
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsFragment;
import ru.talvitix.android.presentation.meditations.details.MeditationTracksFragment;
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerFragment;
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoFragment;
import ru.talvitix.android.presentation.notifications.NotificationsFragment;
import ru.talvitix.android.presentation.onboarding.OnboardingFragment;
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment;
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingFragment;
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment;
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayFragment;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment;
import ru.talvitix.android.presentation.profile.email.EditEmailFragment;
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment;
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment;
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment;
import ru.talvitix.android.presentation.reports.ReportsFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.day.DayFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment;
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment;
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment;
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment;
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment;
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver;
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment;
import ru.talvitix.android.presentation.splash.SplashFragment;
import ru.talvitix.android.presentation.start.StartFragment;
import ru.talvitix.android.presentation.story.StoryFragment;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment;
import ru.talvitix.android.presentation.welcome.WelcomeFragment;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment;
import ru.talvitix.android.util.alarm.AlarmBootReceiver;
import ru.talvitix.android.util.alarm.AlarmReceiver;

/**
 * Outer holder for the component implementation. The nested MainActivity subcomponent reads
 * factory providers held by AppComponentImpl, so those parent fields must be ready before any
 * injector map is built here.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for MainActivity. It owns one factory provider per fragment that can be injected
   * under this activity. It reaches the parent through appComponentImpl for the activity, service,
   * receiver and Glide module entries, so a single map serves both levels. A fragment whose class
   * has no entry here has no injector factory in this map, even if a superclass or a sibling
   * screen has one.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Parent component. The first eight map entries come from its fields, so those providers are
     * shared with the parent rather than scoped to this activity. That includes MainActivity's own
     * factory.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each fragment factory provider is assigned outside the declaration and read only when the
     * injector map is built. It must be set before that method is first called, or put fails with
     * NullPointerException. Adding a field without a matching put call leaves that fragment
     * without an injector factory in this map.
     */
    private Provider<FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.Factory> talvitixMultiStackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.Factory> audioAlbumsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.Factory> audioPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent.Factory> audioTracksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent.Factory> autoConnectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent.Factory> autoMonitoringTimeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent.Factory> breathStopInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent.Factory> changeLanguageFragmentSubcomponentFactoryProvider;

    /**
     * The binding is decided by the class passed to put, not by the module name. This provider
     * comes from BindProfileOtpConfirmFragment and is registered under ConfirmCodeFragment.class.
     * Renaming the module, the subcomponent or the fragment must keep that pairing intact, because
     * the cast in the map will not flag a mismatch.
     */
    private Provider<FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent.Factory> dayFragmentSubcomponentFactoryProvider;

    /**
     * This provider comes from BindPillowConnectSuccessFragment but is registered under
     * DeviceConnectSuccessFragment.class. Code that looks for a pillow-specific fragment class
     * will not find this entry; only the DeviceConnectSuccessFragment key exists.
     */
    private Provider<FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent.Factory> deviceConnectSuccessFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.Factory> deviceConnectingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.Factory> deviceDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.Factory> devicePlaceholderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.Factory> deviceTypeSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.Factory> devicesInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.Factory> devicesListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.Factory> doctorAiChatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.Factory> doubleMattressChooseSideFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.Factory> doubleMattressWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.Factory> dreamBookChatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.Factory> dreamBookHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.Factory> dreamBookSelectFragmentSubcomponentFactoryProvider;

    /**
     * This provider comes from BindDreamAnalysisFragment and is registered under
     * AiRecommendationFragment.class. The module name and the injected class differ, so the put
     * call is the only place that ties them together.
     */
    private Provider<FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent.Factory> aiRecommendationFragmentSubcomponentFactoryProvider;

    // Injector factories keyed by the class they inject.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(82).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) appComponentImpl.alarmActivitySubcomponentFactoryProvider).put(RealTimeMonitorService.class, (Provider) appComponentImpl.realTimeMonitorServiceSubcomponentFactoryProvider).put(TalvitixGlideModule.class, (Provider) appComponentImpl.talvitixGlideModuleSubcomponentFactoryProvider).put(AudioPlayerService.class, (Provider) appComponentImpl.audioPlayerServiceSubcomponentFactoryProvider).put(StarterReceiver.class, (Provider) appComponentImpl.starterReceiverSubcomponentFactoryProvider).put(AlarmReceiver.class, (Provider) appComponentImpl.alarmReceiverSubcomponentFactoryProvider).put(AlarmBootReceiver.class, (Provider) appComponentImpl.alarmBootReceiverSubcomponentFactoryProvider).put(TalvitixMultiStackFragment.class, (Provider) talvitixMultiStackFragmentSubcomponentFactoryProvider).put(StartFragment.class, (Provider) startFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(ManuallyConnectFragment.class, (Provider) manuallyConnectFragmentSubcomponentFactoryProvider).put(DeviceConnectSuccessFragment.class, (Provider) deviceConnectSuccessFragmentSubcomponentFactoryProvider).put(RealtimeDataFragment.class, (Provider) realtimeDataFragmentSubcomponentFactoryProvider).put(MattressMonitoringFragment.class, (Provider) mattressMonitoringFragmentSubcomponentFactoryProvider).put(AutoMonitoringTimeFragment.class, (Provider) autoMonitoringTimeFragmentSubcomponentFactoryProvider).put(PillowGeneralFragment.class, (Provider) pillowGeneralFragmentSubcomponentFactoryProvider).put(DayFragment.class, (Provider) dayFragmentSubcomponentFactoryProvider).put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentFactoryProvider).put(WeekFragment.class, (Provider) weekFragmentSubcomponentFactoryProvider).put(MonthFragment.class, (Provider) monthFragmentSubcomponentFactoryProvider).put(SixMonthFragment.class, (Provider) sixMonthFragmentSubcomponentFactoryProvider).put(RecommendationsFragment.class, (Provider) recommendationsFragmentSubcomponentFactoryProvider).put(LegendFragment.class, (Provider) legendFragmentSubcomponentFactoryProvider).put(PillowTroubleshootingFragment.class, (Provider) pillowTroubleshootingFragmentSubcomponentFactoryProvider).put(AutoConnectFragment.class, (Provider) autoConnectFragmentSubcomponentFactoryProvider).put(DeviceTypeSelectFragment.class, (Provider) deviceTypeSelectFragmentSubcomponentFactoryProvider).put(SleepDotGeneralFragment.class, (Provider) sleepDotGeneralFragmentSubcomponentFactoryProvider).put(SleepDotLegendFragment.class, (Provider) sleepDotLegendFragmentSubcomponentFactoryProvider).put(SleepDotMonitoringFragment.class, (Provider) sleepDotMonitoringFragmentSubcomponentFactoryProvider).put(DevicesListFragment.class, (Provider) devicesListFragmentSubcomponentFactoryProvider).put(DeviceDetailsFragment.class, (Provider) deviceDetailsFragmentSubcomponentFactoryProvider).put(RemoteControlFragment.class, (Provider) remoteControlFragmentSubcomponentFactoryProvider).put(ErgomotionLegendFragment.class, (Provider) ergomotionLegendFragmentSubcomponentFactoryProvider).put(DevicesInfoFragment.class, (Provider) devicesInfoFragmentSubcomponentFactoryProvider).put(MonitoringDevicesInfoFragment.class, (Provider) monitoringDevicesInfoFragmentSubcomponentFactoryProvider).put(SleepDevicesInfoFragment.class, (Provider) sleepDevicesInfoFragmentSubcomponentFactoryProvider).put(PresetSaveFragment.class, (Provider) presetSaveFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(ConfirmCodeFragment.class, (Provider) confirmCodeFragmentSubcomponentFactoryProvider).put(SignUpInfoFragment.class, (Provider) signUpInfoFragmentSubcomponentFactoryProvider).put(SignInLoginFragment.class, (Provider) signInLoginFragmentSubcomponentFactoryProvider).put(SignUpSuccessFragment.class, (Provider) signUpSuccessFragmentSubcomponentFactoryProvider).put(ProfileMainFragment.class, (Provider) profileMainFragmentSubcomponentFactoryProvider).put(PersonalInfoFragment.class, (Provider) personalInfoFragmentSubcomponentFactoryProvider).put(EditEmailFragment.class, (Provider) editEmailFragmentSubcomponentFactoryProvider).put(ProfileBirthdayFragment.class, (Provider) profileBirthdayFragmentSubcomponentFactoryProvider).put(ChangeLanguageFragment.class, (Provider) changeLanguageFragmentSubcomponentFactoryProvider).put(WifiPasswordFragment.class, (Provider) wifiPasswordFragmentSubcomponentFactoryProvider).put(DeviceConnectingFragment.class, (Provider) deviceConnectingFragmentSubcomponentFactoryProvider).put(MattressInstructionFragment.class, (Provider) mattressInstructionFragmentSubcomponentFactoryProvider).put(MattressLegendFragment.class, (Provider) mattressLegendFragmentSubcomponentFactoryProvider).put(AudioPlayerFragment.class, (Provider) audioPlayerFragmentSubcomponentFactoryProvider).put(AudioAlbumsFragment.class, (Provider) audioAlbumsFragmentSubcomponentFactoryProvider).put(AudioTracksFragment.class, (Provider) audioTracksFragmentSubcomponentFactoryProvider).put(DoubleMattressWelcomeFragment.class, (Provider) doubleMattressWelcomeFragmentSubcomponentFactoryProvider).put(DoubleMattressChooseSideFragment.class, (Provider) doubleMattressChooseSideFragmentSubcomponentFactoryProvider).put(BreathStopInfoFragment.class, (Provider) breathStopInfoFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(SmartClockFragment.class, (Provider) smartClockFragmentSubcomponentFactoryProvider).put(SmartClockListFragment.class, (Provider) smartClockListFragmentSubcomponentFactoryProvider).put(WakeUpPeriodBottomSheetFragment.class, (Provider) wakeUpPeriodBottomSheetFragmentSubcomponentFactoryProvider).put(MainFeatureFragment.class, (Provider) mainFeatureFragmentSubcomponentFactoryProvider).put(TrackSelectionFragment.class, (Provider) trackSelectionFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(MeditationAlbumsFragment.class, (Provider) meditationAlbumsFragmentSubcomponentFactoryProvider).put(MeditationTracksFragment.class, (Provider) meditationTracksFragmentSubcomponentFactoryProvider).put(MeditationPlayerFragment.class, (Provider) meditationPlayerFragmentSubcomponentFactoryProvider).put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider).put(SleepAnalysisFragment.class, (Provider) sleepAnalysisFragmentSubcomponentFactoryProvider).put(IntroSurveyFragment.class, (Provider) introSurveyFragmentSubcomponentFactoryProvider).put(IntroSurveyThanksFragment.class, (Provider) introSurveyThanksFragmentSubcomponentFactoryProvider).put(DevicePlaceholderFragment.class, (Provider) devicePlaceholderFragmentSubcomponentFactoryProvider).put(DreamBookWelcomeFragment.class, (Provider) dreamBookWelcomeFragmentSubcomponentFactoryProvider).put(DreamBookSelectFragment.class, (Provider) dreamBookSelectFragmentSubcomponentFactoryProvider).put(DreamBookChatFragment.class, (Provider) dreamBookChatFragmentSubcomponentFactoryProvider).put(DreamBookHistoryFragment.class, (Provider) dreamBookHistoryFragmentSubcomponentFactoryProvider).put(TermsAcceptFragment.class, (Provider) termsAcceptFragmentSubcomponentFactoryProvider).put(NotificationPermissionFragment.class, (Provider) notificationPermissionFragmentSubcomponentFactoryProvider).put(DoctorAiChatFragment.class, (Provider) doctorAiChatFragmentSubcomponentFactoryProvider).put(AiRecommendationFragment.class, (Provider) aiRecommendationFragmentSubcomponentFactoryProvider).build();
    }
  }
}
