package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Map;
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
import ru.talvitix.android.di.core.ActivityModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.main.MainActivityModule;
import ru.talvitix.android.presentation.main.MainActivity;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.main.MainViewModel_Factory;

/**
 * Outer holder for the component implementation. It is final and has no instance members of its
 * own here.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for the main activity. It owns one provider per fragment subcomponent factory,
   * plus the providers that MainViewModel needs. All of them are assigned in initialize, and the
   * activity instance is held only through p0Provider.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * The fragment factory providers below stay null until initialize assigns them. Reading one
     * earlier gives null, not an empty provider.
     */
    private Provider<FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.Factory> talvitixMultiStackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent.Factory> deviceConnectSuccessFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent.Factory> autoMonitoringTimeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent.Factory> dayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent.Factory> autoConnectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.Factory> deviceTypeSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.Factory> devicesListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.Factory> deviceDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.Factory> devicesInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent.Factory> changeLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.Factory> deviceConnectingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.Factory> audioPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.Factory> audioAlbumsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent.Factory> audioTracksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.Factory> doubleMattressWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.Factory> doubleMattressChooseSideFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent.Factory> breathStopInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.Factory> devicePlaceholderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.Factory> dreamBookSelectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.Factory> dreamBookChatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.Factory> dreamBookHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.Factory> doctorAiChatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent.Factory> aiRecommendationFragmentSubcomponentFactoryProvider;

    /**
     * Created at the end of initialize from the activity-scoped providers and the app-level
     * providers on appComponentImpl. It is the only value put into the view-model map.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Holds the activity passed to initialize, wrapped so it can be handed on as a provider. It is
     * assigned inside the expression that builds mainViewModelProvider.
     */
    private Provider<MainActivity> p0Provider;

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Each call builds a new injector, so callers that keep one should hold the returned
      // instance. The second map is keyed by class name and is empty here.
      // DispatchingAndroidInjector therefore finds only class-keyed factories from the first map.
      // Injecting a class absent from that map makes inject throw IllegalArgumentException,
      // because no name-keyed fallback exists.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This single-entry map is all the view-model factory built below receives, so MainViewModel
      // is the only key it can look up. ImmutableMap.of rejects null values. If this runs before
      // initialize has set mainViewModelProvider, it throws a NullPointerException. A second entry
      // with the MainViewModel.class key would make ImmutableMap.of throw
      // IllegalArgumentException. The raw (Provider) cast drops the generic argument, because
      // Provider<MainViewModel> is not assignable to javax.inject.Provider<ViewModel>. It works at
      // runtime because every value it yields is a MainViewModel, which is a ViewModel. The
      // compiler no longer checks that pairing, so a provider put under the wrong class key would
      // only fail when used.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // A new ViewModelFactory and a new map are made on every call. Two calls give two factories
      // that share only mainViewModelProvider. Like the map method above, this must not run before
      // initialize.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This fills every provider field of this subcomponent. Until it returns, those fields are
     * null and the map-building methods above fail. The blocks only assign fields and create no
     * factory objects yet. Each get() runs later, when a fragment is injected, so the order of the
     * fragment blocks does not matter. The last statement depends on the two parameters, and only
     * it needs a non-null activity.
     */
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final MainActivity mainActivityParam) {
      // Every provider in this method is an anonymous class whose get() returns a new factory
      // object each time it is called. Nothing is cached, so two injections of the same fragment
      // type get separate factory instances. appComponentImpl and mainActivitySubcomponentImpl are
      // read when get() runs, not when this assignment executes.
      this.talvitixMultiStackFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.Factory get() {
          return new TalvitixMultiStackFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.startFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent.Factory get() {
          return new StartFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type here is BindPillowConnectFragment, but the subcomponent and factory are
      // named ManuallyConnectFragment. A search by either name alone misses the other.
      this.manuallyConnectFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPillowConnectFragment.ManuallyConnectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPillowConnectFragment.ManuallyConnectFragmentSubcomponent.Factory get(
            ) {
          return new ManuallyConnectFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindPillowConnectSuccessFragment, but the factory is
      // DeviceConnectSuccessFragment. The binding key follows the module's nested type, not the
      // factory class name.
      this.deviceConnectSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent.Factory get(
            ) {
          return new DeviceConnectSuccessFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.realtimeDataFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindRealtimeDataFragment.RealtimeDataFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindRealtimeDataFragment.RealtimeDataFragmentSubcomponent.Factory get(
            ) {
          return new RealtimeDataFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.mattressMonitoringFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMattressMonitoringFragment.MattressMonitoringFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMattressMonitoringFragment.MattressMonitoringFragmentSubcomponent.Factory get(
            ) {
          return new MattressMonitoringFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.autoMonitoringTimeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent.Factory get(
            ) {
          return new AutoMonitoringTimeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.pillowGeneralFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent.Factory get(
            ) {
          return new PillowGeneralFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The day, week, month and six-month factories are separate bindings. Each is created
      // independently on every get(), with no shared state between them here.
      this.dayFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent.Factory get() {
          return new DayFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindSummaryFragment, but the subcomponent and factory are named
      // ReportsFragment.
      this.reportsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSummaryFragment.ReportsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSummaryFragment.ReportsFragmentSubcomponent.Factory get() {
          return new ReportsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.weekFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWeekFragment.WeekFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWeekFragment.WeekFragmentSubcomponent.Factory get() {
          return new WeekFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.monthFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMonthFragment.MonthFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMonthFragment.MonthFragmentSubcomponent.Factory get() {
          return new MonthFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.sixMonthFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSixMonthFragment.SixMonthFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSixMonthFragment.SixMonthFragmentSubcomponent.Factory get() {
          return new SixMonthFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.recommendationsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindRecommendationsFragment.RecommendationsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindRecommendationsFragment.RecommendationsFragmentSubcomponent.Factory get(
            ) {
          return new RecommendationsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.legendFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent.Factory get() {
          return new LegendFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.pillowTroubleshootingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPillowTroubleshootingFragment.PillowTroubleshootingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPillowTroubleshootingFragment.PillowTroubleshootingFragmentSubcomponent.Factory get(
            ) {
          return new PillowTroubleshootingFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.autoConnectFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent.Factory get(
            ) {
          return new AutoConnectFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.deviceTypeSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.Factory get(
            ) {
          return new DeviceTypeSelectFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.sleepDotGeneralFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSleepDotGeneralFragment.SleepDotGeneralFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSleepDotGeneralFragment.SleepDotGeneralFragmentSubcomponent.Factory get(
            ) {
          return new SleepDotGeneralFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.sleepDotLegendFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSleepDotLegendFragment.SleepDotLegendFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSleepDotLegendFragment.SleepDotLegendFragmentSubcomponent.Factory get(
            ) {
          return new SleepDotLegendFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.sleepDotMonitoringFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSleepDotMonitoringFragment.SleepDotMonitoringFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSleepDotMonitoringFragment.SleepDotMonitoringFragmentSubcomponent.Factory get(
            ) {
          return new SleepDotMonitoringFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.devicesListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.Factory get(
            ) {
          return new DevicesListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.deviceDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.Factory get(
            ) {
          return new DeviceDetailsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.remoteControlFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindRemoteControlFragment.RemoteControlFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindRemoteControlFragment.RemoteControlFragmentSubcomponent.Factory get(
            ) {
          return new RemoteControlFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.ergomotionLegendFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent.Factory get(
            ) {
          return new ErgomotionLegendFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.devicesInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.Factory get(
            ) {
          return new DevicesInfoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.monitoringDevicesInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMonitoringDevicesInfoFragment.MonitoringDevicesInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMonitoringDevicesInfoFragment.MonitoringDevicesInfoFragmentSubcomponent.Factory get(
            ) {
          return new MonitoringDevicesInfoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.sleepDevicesInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent.Factory get(
            ) {
          return new SleepDevicesInfoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.presetSaveFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPresetSaveFragment.PresetSaveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPresetSaveFragment.PresetSaveFragmentSubcomponent.Factory get(
            ) {
          return new PresetSaveFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindProfileOtpConfirmFragment, but the subcomponent and factory are
      // named ConfirmCodeFragment.
      this.confirmCodeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent.Factory get(
            ) {
          return new ConfirmCodeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindProfileUserInfoFragment, but the subcomponent and factory are named
      // SignUpInfoFragment.
      this.signUpInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProfileUserInfoFragment.SignUpInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileUserInfoFragment.SignUpInfoFragmentSubcomponent.Factory get(
            ) {
          return new SignUpInfoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindProfileLoginStartFragment, but the subcomponent and factory are
      // named SignInLoginFragment.
      this.signInLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent.Factory get(
            ) {
          return new SignInLoginFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.signUpSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProfileSignUpSuccess.SignUpSuccessFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileSignUpSuccess.SignUpSuccessFragmentSubcomponent.Factory get(
            ) {
          return new SignUpSuccessFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.profileMainFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProfileMain.ProfileMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileMain.ProfileMainFragmentSubcomponent.Factory get() {
          return new ProfileMainFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.personalInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalInfo.PersonalInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPersonalInfo.PersonalInfoFragmentSubcomponent.Factory get() {
          return new PersonalInfoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.editEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent.Factory get() {
          return new EditEmailFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.profileBirthdayFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProfileBirthday.ProfileBirthdayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProfileBirthday.ProfileBirthdayFragmentSubcomponent.Factory get(
            ) {
          return new ProfileBirthdayFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.changeLanguageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent.Factory get(
            ) {
          return new ChangeLanguageFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.wifiPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWifiPassword.WifiPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWifiPassword.WifiPasswordFragmentSubcomponent.Factory get(
            ) {
          return new WifiPasswordFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.deviceConnectingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.Factory get(
            ) {
          return new DeviceConnectingFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.mattressInstructionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMattressInstructionFragment.MattressInstructionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMattressInstructionFragment.MattressInstructionFragmentSubcomponent.Factory get(
            ) {
          return new MattressInstructionFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.mattressLegendFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMattressLegendFragment.MattressLegendFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMattressLegendFragment.MattressLegendFragmentSubcomponent.Factory get(
            ) {
          return new MattressLegendFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The audio player, albums and tracks factories are three separate bindings. Each get()
      // returns its own new factory with the same two references.
      this.audioPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.Factory get() {
          return new AudioPlayerFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.audioAlbumsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.Factory get() {
          return new AudioAlbumsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.audioTracksFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent.Factory get() {
          return new AudioTracksFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The two double-mattress screens have separate factories. Neither get() shares an instance
      // with the other.
      this.doubleMattressWelcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.Factory get(
            ) {
          return new DoubleMattressWelcomeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.doubleMattressChooseSideFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.Factory get(
            ) {
          return new DoubleMattressChooseSideFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.breathStopInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent.Factory get(
            ) {
          return new BreathStopInfoFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent.Factory get() {
          return new CalendarFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.onboardingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindOnboarding.OnboardingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindOnboarding.OnboardingFragmentSubcomponent.Factory get() {
          return new OnboardingFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.smartClockFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSmartClock.SmartClockFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSmartClock.SmartClockFragmentSubcomponent.Factory get() {
          return new SmartClockFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.smartClockListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent.Factory get(
            ) {
          return new SmartClockListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindWakeUpPeriod, but the subcomponent and factory are named
      // WakeUpPeriodBottomSheetFragment.
      this.wakeUpPeriodBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWakeUpPeriod.WakeUpPeriodBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWakeUpPeriod.WakeUpPeriodBottomSheetFragmentSubcomponent.Factory get(
            ) {
          return new WakeUpPeriodBottomSheetFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindMain, but the subcomponent and factory are named
      // MainFeatureFragment.
      this.mainFeatureFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMain.MainFeatureFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMain.MainFeatureFragmentSubcomponent.Factory get() {
          return new MainFeatureFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.trackSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent.Factory get(
            ) {
          return new TrackSelectionFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStory.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindStory.StoryFragmentSubcomponent.Factory get() {
          return new StoryFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindMeditations, but the subcomponent and factory are named
      // MeditationAlbumsFragment.
      this.meditationAlbumsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMeditations.MeditationAlbumsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMeditations.MeditationAlbumsFragmentSubcomponent.Factory get(
            ) {
          return new MeditationAlbumsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindMeditationDetails, but the subcomponent and factory are named
      // MeditationTracksFragment.
      this.meditationTracksFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMeditationDetails.MeditationTracksFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMeditationDetails.MeditationTracksFragmentSubcomponent.Factory get(
            ) {
          return new MeditationTracksFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.meditationPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMeditationPlayer.MeditationPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMeditationPlayer.MeditationPlayerFragmentSubcomponent.Factory get(
            ) {
          return new MeditationPlayerFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.notificationsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory get(
            ) {
          return new NotificationsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.sleepAnalysisFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSleepAnalysisFragment.SleepAnalysisFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSleepAnalysisFragment.SleepAnalysisFragmentSubcomponent.Factory get(
            ) {
          return new SleepAnalysisFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.introSurveyFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent.Factory get(
            ) {
          return new IntroSurveyFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.introSurveyThanksFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent.Factory get(
            ) {
          return new IntroSurveyThanksFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.devicePlaceholderFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.Factory get(
            ) {
          return new DevicePlaceholderFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The four dream-book screens each have their own binding and factory. Adding a fifth means
      // adding both a field and an assignment in this method.
      this.dreamBookWelcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent.Factory get(
            ) {
          return new DreamBookWelcomeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.dreamBookSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.Factory get(
            ) {
          return new DreamBookSelectFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.dreamBookChatFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.Factory get(
            ) {
          return new DreamBookChatFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.dreamBookHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.Factory get(
            ) {
          return new DreamBookHistoryFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.termsAcceptFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent.Factory get(
            ) {
          return new TermsAcceptFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.notificationPermissionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory get(
            ) {
          return new NotificationPermissionFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.doctorAiChatFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.Factory get(
            ) {
          return new DoctorAiChatFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The module type is BindDreamAnalysisFragment, but the subcomponent and factory are named
      // AiRecommendationFragment. This is the last fragment provider set before the view-model
      // wiring.
      this.aiRecommendationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent.Factory get(
            ) {
          return new AiRecommendationFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Arguments are evaluated innermost first. InstanceFactory wraps the activity passed to
      // initialize, and the result is stored in p0Provider. That wrapper goes to the module
      // factory, which is stored in provideRestoredStateProvider. Only then is
      // MainViewModel_Factory created. InstanceFactory.create rejects a null instance, so a null
      // activity fails here with a NullPointerException, not later inside the view model. The
      // interactor, prefs, analytics and last providers are read from appComponentImpl at this
      // moment and kept by value. They must already be set there, and a later reassignment on
      // appComponentImpl is not seen by this factory. No caching wrapper is put around
      // mainViewModelProvider or provideRestoredStateProvider here, so a request does not reuse an
      // earlier result from these two providers. The argument order must match the parameter order
      // of MainViewModel_Factory.create. Several arguments share a provider type shape, so a swap
      // may still compile.
      this.mainViewModelProvider = MainViewModel_Factory.create(this.provideRestoredStateProvider = ActivityModule_ProvideRestoredStateFactory.create(mainActivityModuleParam, this.p0Provider = InstanceFactory.create(mainActivityParam)), appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

  }
}
