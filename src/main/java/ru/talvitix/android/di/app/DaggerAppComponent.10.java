package ru.talvitix.android.di.app;

import dagger.internal.Provider;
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
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookWelcomeFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindEditEmail;
import ru.talvitix.android.di.FragmentBindingModule_BindErgomotionLegendFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindIntroSurveyFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindIntroSurveyThanksFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindLegendFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMain;
import ru.talvitix.android.di.FragmentBindingModule_BindMattressInstructionFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMattressLegendFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMattressMonitoringFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMeditationDetails;
import ru.talvitix.android.di.FragmentBindingModule_BindMeditationPlayer;
import ru.talvitix.android.di.FragmentBindingModule_BindMeditations;
import ru.talvitix.android.di.FragmentBindingModule_BindMonitoringDevicesInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMonthFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMultiStackFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindNotificationPermissionFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindNotificationsFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindOnboarding;
import ru.talvitix.android.di.FragmentBindingModule_BindPersonalInfo;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowConnectFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowConnectSuccessFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowGeneralFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowTroubleshootingFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPresetSaveFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileBirthday;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileLoginStartFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileMain;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileOtpConfirmFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileSignUpSuccess;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileUserInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindRealtimeDataFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindRecommendationsFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindRemoteControlFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSixMonthFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepAnalysisFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDevicesInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDotGeneralFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDotLegendFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDotMonitoringFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSmartClock;
import ru.talvitix.android.di.FragmentBindingModule_BindSmartClockList;
import ru.talvitix.android.di.FragmentBindingModule_BindSplashFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindStartFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindStory;
import ru.talvitix.android.di.FragmentBindingModule_BindSummaryFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindTermsAcceptFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindTrackSelection;
import ru.talvitix.android.di.FragmentBindingModule_BindWakeUpPeriod;
import ru.talvitix.android.di.FragmentBindingModule_BindWeekFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindWelcomeFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindWifiPassword;
import ru.talvitix.android.di.main.MainActivityModule;
import ru.talvitix.android.presentation.main.MainActivity;
import ru.talvitix.android.presentation.main.MainState;
import ru.talvitix.android.presentation.main.MainViewModel;

/**
 * The top-level class is final, so it cannot be subclassed. The subcomponent is a private static
 * nested class, so it holds no implicit reference to an outer instance. It reaches the parent only
 * through the field it is given.
 */
public final class DaggerAppComponent {
  // Subcomponent for MainActivity: holds the fragment subcomponent factories, the main view model and the restored state.
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Assigned at its declaration, this self-reference is set before the constructor body runs. It
     * is therefore already non-null when initialize is called, and it always refers to this same
     * instance.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * The parent component is final and fixed for this subcomponent's lifetime. The constructor
     * stores it before calling initialize, so anything built there can already read from the
     * parent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * None of the provider fields is final and none has an initializer, so each starts as null.
     * The constructor body sets none of them itself; that work is left to initialize. Reading one
     * from inside initialize before its own assignment yields null. Field names follow the nested
     * subcomponent's name, not the binding class it is declared in. When searching for a screen's
     * wiring, look for both names.
     */
    private Provider<FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent.Factory> startFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    /**
     * The binding class is named for a multi-stack fragment, while the subcomponent and field
     * carry an Talvitix prefix.
     */
    private Provider<FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.Factory> talvitixMultiStackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPersonalInfo.PersonalInfoFragmentSubcomponent.Factory> personalInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent.Factory> termsAcceptFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindProfileMain.ProfileMainFragmentSubcomponent.Factory> profileMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindRecommendationsFragment.RecommendationsFragmentSubcomponent.Factory> recommendationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent.Factory> audioTracksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMeditationPlayer.MeditationPlayerFragmentSubcomponent.Factory> meditationPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.Factory> audioPlayerFragmentSubcomponentFactoryProvider;

    /**
     * Here the binding class says Meditations, but the subcomponent and field say
     * MeditationAlbums.
     */
    private Provider<FragmentBindingModule_BindMeditations.MeditationAlbumsFragmentSubcomponent.Factory> meditationAlbumsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent.Factory> changeLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.Factory> dreamBookHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.Factory> dreamBookSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.Factory> dreamBookChatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent.Factory> dreamBookWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.Factory> doctorAiChatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindStory.StoryFragmentSubcomponent.Factory> storyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent.Factory> editEmailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindProfileBirthday.ProfileBirthdayFragmentSubcomponent.Factory> profileBirthdayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.Factory> audioAlbumsFragmentSubcomponentFactoryProvider;

    /**
     * The MeditationDetails binding maps to a subcomponent and field named MeditationTracks.
     */
    private Provider<FragmentBindingModule_BindMeditationDetails.MeditationTracksFragmentSubcomponent.Factory> meditationTracksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindRemoteControlFragment.RemoteControlFragmentSubcomponent.Factory> remoteControlFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSleepAnalysisFragment.SleepAnalysisFragmentSubcomponent.Factory> sleepAnalysisFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent.Factory> legendFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent.Factory> introSurveyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent.Factory> introSurveyThanksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent.Factory> dayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWeekFragment.WeekFragmentSubcomponent.Factory> weekFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMonthFragment.MonthFragmentSubcomponent.Factory> monthFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSixMonthFragment.SixMonthFragmentSubcomponent.Factory> sixMonthFragmentSubcomponentFactoryProvider;

    /**
     * The DreamAnalysis binding class maps to a subcomponent and field named AiRecommendation.
     * Renaming either side means changing both this type reference and the field.
     */
    private Provider<FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent.Factory> aiRecommendationFragmentSubcomponentFactoryProvider;

    /**
     * This field holds a Provider rather than the view model, so nothing is obtained from it until
     * get() is called. Its position among the fragment factory fields has no effect on Java field
     * initialization, because none of these fields has an initializer. What matters is the order
     * of assignment inside initialize.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<FragmentBindingModule_BindMain.MainFeatureFragmentSubcomponent.Factory> mainFeatureFragmentSubcomponentFactoryProvider;

    /**
     * The Summary binding class maps to a subcomponent and field named Reports.
     */
    private Provider<FragmentBindingModule_BindSummaryFragment.ReportsFragmentSubcomponent.Factory> reportsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.Factory> deviceTypeSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent.Factory> autoConnectFragmentSubcomponentFactoryProvider;

    /**
     * The PillowConnect binding class maps to a subcomponent and field named ManuallyConnect.
     */
    private Provider<FragmentBindingModule_BindPillowConnectFragment.ManuallyConnectFragmentSubcomponent.Factory> manuallyConnectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPresetSaveFragment.PresetSaveFragmentSubcomponent.Factory> presetSaveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent.Factory> smartClockListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSmartClock.SmartClockFragmentSubcomponent.Factory> smartClockFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent.Factory> trackSelectionFragmentSubcomponentFactoryProvider;

    /**
     * The binding class is WakeUpPeriod, while the subcomponent type adds BottomSheetFragment to
     * that name.
     */
    private Provider<FragmentBindingModule_BindWakeUpPeriod.WakeUpPeriodBottomSheetFragmentSubcomponent.Factory> wakeUpPeriodBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWifiPassword.WifiPasswordFragmentSubcomponent.Factory> wifiPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.Factory> deviceDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMattressLegendFragment.MattressLegendFragmentSubcomponent.Factory> mattressLegendFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent.Factory> autoMonitoringTimeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.Factory> deviceConnectingFragmentSubcomponentFactoryProvider;

    /**
     * The PillowConnectSuccess binding maps to a subcomponent and field named
     * DeviceConnectSuccess.
     */
    private Provider<FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent.Factory> deviceConnectSuccessFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindRealtimeDataFragment.RealtimeDataFragmentSubcomponent.Factory> realtimeDataFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent.Factory> ergomotionLegendFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMattressInstructionFragment.MattressInstructionFragmentSubcomponent.Factory> mattressInstructionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.Factory> devicesListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent.Factory> sleepDevicesInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.Factory> doubleMattressWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.Factory> doubleMattressChooseSideFragmentSubcomponentFactoryProvider;

    /**
     * Each of the three profile bindings has its own differently named counterpart.
     * ProfileLoginStart maps to SignInLogin, ProfileOtpConfirm maps to ConfirmCode, and
     * ProfileUserInfo maps to SignUpInfo.
     */
    private Provider<FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent.Factory> signInLoginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindProfileUserInfoFragment.SignUpInfoFragmentSubcomponent.Factory> signUpInfoFragmentSubcomponentFactoryProvider;

    /**
     * ProfileSignUpSuccess maps to a subcomponent and field named SignUpSuccess.
     */
    private Provider<FragmentBindingModule_BindProfileSignUpSuccess.SignUpSuccessFragmentSubcomponent.Factory> signUpSuccessFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindOnboarding.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPillowTroubleshootingFragment.PillowTroubleshootingFragmentSubcomponent.Factory> pillowTroubleshootingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.Factory> devicePlaceholderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent.Factory> pillowGeneralFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.Factory> devicesInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent.Factory> breathStopInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMattressMonitoringFragment.MattressMonitoringFragmentSubcomponent.Factory> mattressMonitoringFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory> notificationPermissionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSleepDotMonitoringFragment.SleepDotMonitoringFragmentSubcomponent.Factory> sleepDotMonitoringFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMonitoringDevicesInfoFragment.MonitoringDevicesInfoFragmentSubcomponent.Factory> monitoringDevicesInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSleepDotLegendFragment.SleepDotLegendFragmentSubcomponent.Factory> sleepDotLegendFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSleepDotGeneralFragment.SleepDotGeneralFragmentSubcomponent.Factory> sleepDotGeneralFragmentSubcomponentFactoryProvider;

    /**
     * This field is typed as a Provider of MainActivity. The constructor's MainActivity argument
     * arrives as p0Param, and it is passed on only to initialize.
     */
    private Provider<MainActivity> p0Provider;

    /**
     * The restored MainState is held behind a Provider, so obtaining it is deferred until get() is
     * called on this field.
     */
    private Provider<MainState> provideRestoredStateProvider;

    /**
     * The constructor is private, but the enclosing top-level class can still call it. Neither the
     * module nor the activity is kept in a field, so anything that needs them later must take them
     * while initialize runs. There is no null check on any argument here.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivityModule mainActivityModuleParam, MainActivity p0Param) {
      // This assignment must stay ahead of the initialize call.
      this.appComponentImpl = appComponentImpl;
      // Initialize is the constructor's last step and runs while the object is still being
      // constructed. Any field added later must be assigned above this call if initialize needs to
      // read it. Otherwise initialize would see null, or zero for primitives.
      initialize(mainActivityModuleParam, p0Param);
    }
  }
}
