package ru.talvitix.android.di.app;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.ExoPlayer;
import com.github.terrakok.modo.Modo;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;
import com.pelrerex.sdk.pillow.PillowHelper;
import com.pelrerex.sdk.sleepdot.SleepDotHelper;
import com.pelrerex.sdk.wificonfig.WiFiConfigHelper;
import com.squareup.moshi.Moshi;
import com.yariksoffice.lingver.Lingver;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import ru.talvitix.android.data.audiocommon.TrackItemsConverterImpl_Factory;
import ru.talvitix.android.data.audiocommon.network.TracksApi;
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService_MembersInjector;
import ru.talvitix.android.data.banner.BannerRepository;
import ru.talvitix.android.data.bluetooth.BluetoothRepository;
import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.core.TalvitixGlideModule;
import ru.talvitix.android.data.core.TalvitixGlideModule_MembersInjector;
import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.device.DeviceRepositoryImpl;
import ru.talvitix.android.data.device.DeviceRepositoryImpl_Factory;
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity;
import ru.talvitix.android.data.mattress.MattressConfigEntity;
import ru.talvitix.android.data.mattress.MattressManager;
import ru.talvitix.android.data.mattress.MattressManagerImpl;
import ru.talvitix.android.data.mattress.MattressManagerImpl_Factory;
import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.meditation.MeditationRepositoryImpl;
import ru.talvitix.android.data.meditation.MeditationRepositoryImpl_Factory;
import ru.talvitix.android.data.meditation.database.AlbumRepository;
import ru.talvitix.android.data.meditation.network.MeditationCategoriesApi;
import ru.talvitix.android.data.network.aidoctor.AiDoctorApiService;
import ru.talvitix.android.data.network.aidoctor.AiDoctorRepository;
import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepository;
import ru.talvitix.android.data.network.airecommendation.AiRecommendationApiService;
import ru.talvitix.android.data.network.connectivity.TalvitixConnectionService;
import ru.talvitix.android.data.network.dreambook.DreamBookApiService;
import ru.talvitix.android.data.network.dreambook.DreamBookRepository;
import ru.talvitix.android.data.network.mainfeture.MainApiService;
import ru.talvitix.android.data.network.mainfeture.MainRepository;
import ru.talvitix.android.data.network.notification.NotificationsApiService;
import ru.talvitix.android.data.network.notification.NotificationsRepository;
import ru.talvitix.android.data.network.onboarding.OnboardingApiService;
import ru.talvitix.android.data.network.onboarding.OnboardingRepository;
import ru.talvitix.android.data.network.pelrerex.PelrerexApiService;
import ru.talvitix.android.data.network.pelrerex.PelrerexRepository;
import ru.talvitix.android.data.network.recomendation.RecommendationApiService;
import ru.talvitix.android.data.network.recomendation.RecommendationRepository;
import ru.talvitix.android.data.network.report.ReportApiService;
import ru.talvitix.android.data.network.report.ReportNetworkRepository;
import ru.talvitix.android.data.network.story.StoryApiService;
import ru.talvitix.android.data.network.story.StoryNetworkRepository;
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyApiService;
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepository;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisApiService;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository;
import ru.talvitix.android.data.network.terms.TermsAcceptRepository;
import ru.talvitix.android.data.network.terms.TermsApiService;
import ru.talvitix.android.data.network.users.UserApiService;
import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.data.pillow.PillowConfigEntity;
import ru.talvitix.android.data.pillow.PillowManager;
import ru.talvitix.android.data.pillow.PillowManagerImpl;
import ru.talvitix.android.data.pillow.PillowManagerImpl_Factory;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.remoteconfig.RemoteConfigRepository;
import ru.talvitix.android.data.reports.extended.ReportRepository;
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository;
import ru.talvitix.android.data.reports.union.UnionReportRepository;
import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.data.resources.ResourcesManagerImpl;
import ru.talvitix.android.data.resources.ResourcesManagerImpl_Factory;
import ru.talvitix.android.data.settings.SettingsRepository;
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity;
import ru.talvitix.android.data.sleepdot.SleepDotManager;
import ru.talvitix.android.data.sleepdot.SleepDotManagerImpl;
import ru.talvitix.android.data.sleepdot.SleepDotManagerImpl_Factory;
import ru.talvitix.android.data.smartclock.SmartClockRepository;
import ru.talvitix.android.data.story.StoryRepository;
import ru.talvitix.android.data.wifi.TalvitixWifiManager;
import ru.talvitix.android.di.ActivityBindingModule_BindAlarmActivityModule;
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
import ru.talvitix.android.di.airecommendation.AiRecommendationFragmentModule;
import ru.talvitix.android.di.alarm.AlarmModule_ProvideRealTimeMonitorService;
import ru.talvitix.android.di.alarm.StarterReceiverModule_ProvideStarterReceiver;
import ru.talvitix.android.di.audioplayer.AudioPlayerServiceModule_ProvideAudioPlayerService;
import ru.talvitix.android.di.audioplayer.audioalbums.AudioAlbumsFragmentModule;
import ru.talvitix.android.di.audioplayer.audiotracks.AudioTracksFragmentModule;
import ru.talvitix.android.di.autoconnect.AutoConnectFragmentModule;
import ru.talvitix.android.di.automonitoringtime.AutoMonitoringTimeFragmentModule;
import ru.talvitix.android.di.changelanguage.ChangeLanguageFragmentModule;
import ru.talvitix.android.di.core.ActivityModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.AnalyticsModule;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideAnalyticsFactory;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideGalvenorAnalyticsFactory;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideYandexAnalyticsFactory;
import ru.talvitix.android.di.core.BottomSheetWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.deviceconnecting.DeviceConnectingFragmentModule;
import ru.talvitix.android.di.deviceconnectsuccess.DeviceConnectSuccessFragmentModule;
import ru.talvitix.android.di.devicedetails.DeviceDetailsFragmentModule;
import ru.talvitix.android.di.deviceplaceholder.DevicePlaceholderFragmentModule;
import ru.talvitix.android.di.doublemattresschooseside.DoubleMattressChooseSideFragmentModule;
import ru.talvitix.android.di.doublemattresswelcome.DoubleMattressWelcomeFragmentModule;
import ru.talvitix.android.di.dreambook.DreamBookChatFragmentModule;
import ru.talvitix.android.di.ergomotion.ErgomotionManagerFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionManagerFactory_Factory;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.introsurvey.main.IntroSurveyFragmentModule;
import ru.talvitix.android.di.legend.LegendFragmentModule;
import ru.talvitix.android.di.main.MainActivityModule;
import ru.talvitix.android.di.manuallyconnect.ManuallyConnectFragmentModule;
import ru.talvitix.android.di.mattress.MattressMappersModule;
import ru.talvitix.android.di.mattress.MattressMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.mattress.MattressMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.mattress.MattressModule;
import ru.talvitix.android.di.mattress.MattressModule_BindWifiConfigHelperFactory;
import ru.talvitix.android.di.meditations.MeditationTracksFragmentModule;
import ru.talvitix.android.di.onboarding.OnboardingFragmentModule;
import ru.talvitix.android.di.pillow.PillowMappersModule;
import ru.talvitix.android.di.pillow.PillowMappersModule_ProvideBatteryMapperFactory;
import ru.talvitix.android.di.pillow.PillowMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.pillow.PillowMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.pillow.PillowModule;
import ru.talvitix.android.di.pillow.PillowModule_BindPillowHelperFactory;
import ru.talvitix.android.di.pillowgeneral.PillowGeneralFragmentModule;
import ru.talvitix.android.di.presetsave.PresetSaveFragmentModule;
import ru.talvitix.android.di.profile.birthday.ProfileBirthdayFragmentModule;
import ru.talvitix.android.di.profile.confirmcode.ConfirmCodeFragmentModule;
import ru.talvitix.android.di.profile.email.EditEmailFragmentModule;
import ru.talvitix.android.di.profile.personalinfo.PersonalInfoFragmentModule;
import ru.talvitix.android.di.profile.signupinfo.SignUpInfoFragmentModule;
import ru.talvitix.android.di.realtimedata.RealtimeDataFragmentModule;
import ru.talvitix.android.di.recommendations.RecommendationsFragmentModule;
import ru.talvitix.android.di.reports.ReportsMonthFragmentModule;
import ru.talvitix.android.di.reports.ReportsSixMonthFragmentModule;
import ru.talvitix.android.di.reports.ReportsWeekFragmentModule;
import ru.talvitix.android.di.reports.SummaryFragmentModule;
import ru.talvitix.android.di.sleepAnalysis.SleepAnalysisFragmentModule;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.sleepdot.SleepDotModule;
import ru.talvitix.android.di.sleepdot.SleepDotModule_BindSleepDotHelperFactory;
import ru.talvitix.android.di.sleepdotgeneral.SleepDotGeneralFragmentModule;
import ru.talvitix.android.di.sleepdotlegend.SleepDotLegendFragmentModule;
import ru.talvitix.android.di.sleepdotmonitoring.SleepDotMonitoringFragmentModule;
import ru.talvitix.android.di.smartclock.SmartClockFragmentModule;
import ru.talvitix.android.di.smartclock.TrackSelectionFragmentModule;
import ru.talvitix.android.di.smartclock.WakeUpPeriodFragmentModule;
import ru.talvitix.android.di.story.StoryFragmentModule;
import ru.talvitix.android.di.troubleshooting.PillowTroubleshootingFragmentModule;
import ru.talvitix.android.di.wifipassword.WifiPasswordFragmentModule;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractor;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractorImpl;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractorImpl_Factory;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractor;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractorImpl;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractorImpl_Factory;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractorImpl;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractorImpl_Factory;
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractorImpl;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractorImpl_Factory;
import ru.talvitix.android.domain.deviceconnect.DeviceRecognize;
import ru.talvitix.android.domain.deviceconnect.DeviceRecognizeImpl_Factory;
import ru.talvitix.android.domain.dreambook.DreamBookInteractor;
import ru.talvitix.android.domain.dreambook.DreamBookInteractorImpl;
import ru.talvitix.android.domain.dreambook.DreamBookInteractorImpl_Factory;
import ru.talvitix.android.domain.ergomotion.CustomPreset;
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractorImpl;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractorImpl_Factory;
import ru.talvitix.android.domain.mattress.MattressConfig;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractorImpl;
import ru.talvitix.android.domain.mattress.MattressInteractorImpl_Factory;
import ru.talvitix.android.domain.mattress.MattressRealtimeDataFetcher;
import ru.talvitix.android.domain.mattress.MattressRealtimeDataFetcher_Factory;
import ru.talvitix.android.domain.notifications.NotificationInteractorImpl;
import ru.talvitix.android.domain.notifications.NotificationInteractorImpl_Factory;
import ru.talvitix.android.domain.notifications.NotificationsInteractor;
import ru.talvitix.android.domain.pillow.PillowConfig;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractorImpl;
import ru.talvitix.android.domain.pillow.PillowInteractorImpl_Factory;
import ru.talvitix.android.domain.pillow.data.Battery;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.profile.UserInteractorImpl;
import ru.talvitix.android.domain.profile.UserInteractorImpl_Factory;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractor;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractorImpl;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractorImpl_Factory;
import ru.talvitix.android.domain.reports.ReportsInteractor;
import ru.talvitix.android.domain.reports.ReportsInteractorImpl;
import ru.talvitix.android.domain.reports.ReportsInteractorImpl_Factory;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractorImpl;
import ru.talvitix.android.domain.settings.SettingsInteractorImpl_Factory;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractor;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractorImpl;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractorImpl_Factory;
import ru.talvitix.android.domain.sleepdot.SleepDotConfig;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractorImpl;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractorImpl_Factory;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractorImpl;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractorImpl_Factory;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractorImpl;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractorImpl_Factory;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatViewModel;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatViewModel_Factory;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationParams;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationViewModel;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationViewModel_Factory;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerViewModel;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerViewModel_Factory;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsFragment;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsState;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsViewModel;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsViewModel_Factory;
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksFragment;
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksScreenParams;
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksState;
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksViewModel;
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksViewModel_Factory;
import ru.talvitix.android.presentation.autoconnect.AutoConnectFragment;
import ru.talvitix.android.presentation.autoconnect.AutoConnectScreenParams;
import ru.talvitix.android.presentation.autoconnect.AutoConnectViewModel;
import ru.talvitix.android.presentation.autoconnect.AutoConnectViewModel_Factory;
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment;
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragmentParams;
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeViewModel;
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeViewModel_Factory;
import ru.talvitix.android.presentation.calendar.CalendarFragment;
import ru.talvitix.android.presentation.calendar.CalendarViewModel;
import ru.talvitix.android.presentation.calendar.CalendarViewModel_Factory;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageState;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageViewModel;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageViewModel_Factory;
import ru.talvitix.android.presentation.core.BaseActivity_MembersInjector;
import ru.talvitix.android.presentation.core.BaseBottomSheetFragment_MembersInjector;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment;
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment_MembersInjector;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingScreenParams;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingViewModel;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingViewModel_Factory;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragmentParams;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessViewModel;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessViewModel_Factory;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragmentParams;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsViewModel;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsViewModel_Factory;
import ru.talvitix.android.presentation.devicelist.DevicesListFragment;
import ru.talvitix.android.presentation.devicelist.DevicesListViewModel;
import ru.talvitix.android.presentation.devicelist.DevicesListViewModel_Factory;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragmentParams;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderViewModel;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderViewModel_Factory;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoViewModel;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoViewModel_Factory;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectViewModel;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectViewModel_Factory;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideParams;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideViewModel;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideViewModel_Factory;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeParams;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeViewModel;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeViewModel_Factory;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatParams;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatViewModel;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatViewModel_Factory;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryViewModel;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryViewModel_Factory;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectViewModel;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectViewModel_Factory;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeViewModel;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeViewModel_Factory;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendViewModel;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendViewModel_Factory;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyParams;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyViewModel;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyViewModel_Factory;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksViewModel;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksViewModel_Factory;
import ru.talvitix.android.presentation.legend.LegendFragment;
import ru.talvitix.android.presentation.legend.LegendScreenParams;
import ru.talvitix.android.presentation.legend.LegendViewModel;
import ru.talvitix.android.presentation.legend.LegendViewModel_Factory;
import ru.talvitix.android.presentation.main.MainActivity;
import ru.talvitix.android.presentation.main.MainActivity_MembersInjector;
import ru.talvitix.android.presentation.main.MainState;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.main.MainViewModel_Factory;
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment;
import ru.talvitix.android.presentation.mainfeature.MainFeatureViewModel;
import ru.talvitix.android.presentation.mainfeature.MainFeatureViewModel_Factory;
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragment;
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragmentParams;
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectViewModel;
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectViewModel_Factory;
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionFragment;
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionViewModel;
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionViewModel_Factory;
import ru.talvitix.android.presentation.mattresslegend.MattressLegendFragment;
import ru.talvitix.android.presentation.mattresslegend.MattressLegendViewModel;
import ru.talvitix.android.presentation.mattresslegend.MattressLegendViewModel_Factory;
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringFragment;
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringViewModel;
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringViewModel_Factory;
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsFragment;
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsViewModel;
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsViewModel_Factory;
import ru.talvitix.android.presentation.meditations.details.MeditationTracksFragment;
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams;
import ru.talvitix.android.presentation.meditations.details.MeditationTracksViewModel;
import ru.talvitix.android.presentation.meditations.details.MeditationTracksViewModel_Factory;
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerFragment;
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerViewModel;
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerViewModel_Factory;
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoFragment;
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoViewModel;
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoViewModel_Factory;
import ru.talvitix.android.presentation.notifications.NotificationsFragment;
import ru.talvitix.android.presentation.notifications.NotificationsViewModel;
import ru.talvitix.android.presentation.notifications.NotificationsViewModel_Factory;
import ru.talvitix.android.presentation.onboarding.OnboardingFragment;
import ru.talvitix.android.presentation.onboarding.OnboardingScreenParams;
import ru.talvitix.android.presentation.onboarding.OnboardingViewModel;
import ru.talvitix.android.presentation.onboarding.OnboardingViewModel_Factory;
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment;
import ru.talvitix.android.presentation.permissions.NotificationPermissionViewModel;
import ru.talvitix.android.presentation.permissions.NotificationPermissionViewModel_Factory;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralDemoViewModel;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralDemoViewModel_Factory;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralScreenParams;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralViewModel;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralViewModel_Factory;
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingFragment;
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingScreenParams;
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingViewModel;
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingViewModel_Factory;
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment;
import ru.talvitix.android.presentation.presetsave.PresetSaveViewModel;
import ru.talvitix.android.presentation.presetsave.PresetSaveViewModel_Factory;
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayFragment;
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayScreenParams;
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayState;
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayViewModel;
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayViewModel_Factory;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeScreenParams;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeViewModel;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeViewModel_Factory;
import ru.talvitix.android.presentation.profile.email.EditEmailFragment;
import ru.talvitix.android.presentation.profile.email.EditEmailScreenParams;
import ru.talvitix.android.presentation.profile.email.EditEmailState;
import ru.talvitix.android.presentation.profile.email.EditEmailViewModel;
import ru.talvitix.android.presentation.profile.email.EditEmailViewModel_Factory;
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment;
import ru.talvitix.android.presentation.profile.main.ProfileMainViewModel;
import ru.talvitix.android.presentation.profile.main.ProfileMainViewModel_Factory;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoScreenParams;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoState;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoViewModel;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoViewModel_Factory;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginViewModel;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginViewModel_Factory;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoScreenParams;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoViewModel;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoViewModel_Factory;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessViewModel;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessViewModel_Factory;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataDemoViewModel;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataDemoViewModel_Factory;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataScreenParams;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataViewModel;
import ru.talvitix.android.presentation.realtimedata.RealtimeDataViewModel_Factory;
import ru.talvitix.android.presentation.recommendations.RecommendationViewModel;
import ru.talvitix.android.presentation.recommendations.RecommendationViewModel_Factory;
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment;
import ru.talvitix.android.presentation.recommendations.RecommendationsScreenParams;
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment;
import ru.talvitix.android.presentation.remotecontrol.RemoteControlViewModel;
import ru.talvitix.android.presentation.remotecontrol.RemoteControlViewModel_Factory;
import ru.talvitix.android.presentation.reports.ReportsDemoViewModel;
import ru.talvitix.android.presentation.reports.ReportsDemoViewModel_Factory;
import ru.talvitix.android.presentation.reports.ReportsFragment;
import ru.talvitix.android.presentation.reports.ReportsScreenParams;
import ru.talvitix.android.presentation.reports.ReportsViewModel;
import ru.talvitix.android.presentation.reports.ReportsViewModel_Factory;
import ru.talvitix.android.presentation.reports.SummaryViewModel;
import ru.talvitix.android.presentation.reports.SummaryViewModel_Factory;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.day.DayFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthState;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthViewModel;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthViewModel_Factory;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthState;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthViewModel;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthViewModel_Factory;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekState;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekViewModel;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekViewModel_Factory;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoViewModel;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoViewModel_Factory;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisParam;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisViewModel;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisViewModel_Factory;
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment;
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoViewModel;
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoViewModel_Factory;
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment;
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralScreenParams;
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralViewModel;
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralViewModel_Factory;
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment;
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragmentParams;
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendViewModel;
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendViewModel_Factory;
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment;
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringScreenParams;
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringViewModel;
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmViewModel;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockScreenParams;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockViewModel;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListViewModel;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver;
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver_MembersInjector;
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService;
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService_MembersInjector;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionScreenParams;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionViewModel;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodScreenParams;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodViewModel;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodViewModel_Factory;
import ru.talvitix.android.presentation.splash.SplashFragment;
import ru.talvitix.android.presentation.splash.SplashViewModel;
import ru.talvitix.android.presentation.splash.SplashViewModel_Factory;
import ru.talvitix.android.presentation.start.StartFragment;
import ru.talvitix.android.presentation.start.StartViewModel;
import ru.talvitix.android.presentation.start.StartViewModel_Factory;
import ru.talvitix.android.presentation.story.StoryFragment;
import ru.talvitix.android.presentation.story.StoryParams;
import ru.talvitix.android.presentation.story.StoryViewModel;
import ru.talvitix.android.presentation.story.StoryViewModel_Factory;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptViewModel;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptViewModel_Factory;
import ru.talvitix.android.presentation.welcome.WelcomeFragment;
import ru.talvitix.android.presentation.welcome.WelcomeViewModel;
import ru.talvitix.android.presentation.welcome.WelcomeViewModel_Factory;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordScreenParams;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordState;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordViewModel;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordViewModel_Factory;
import ru.talvitix.android.util.alarm.AlarmBootReceiver;
import ru.talvitix.android.util.alarm.AlarmBootReceiver_MembersInjector;
import ru.talvitix.android.util.alarm.AlarmReceiver;
import ru.talvitix.android.util.alarm.AlarmReceiver_MembersInjector;
import ru.talvitix.android.util.alarm.AlarmUtils;

/**
 * Suppression covers the raw Provider casts used when building the view model maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Never instantiated. The only entry point is factory().
  private DaggerAppComponent() {
  }

  // Returns a new Factory on every call. Each Factory builds its own app component.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Fragment-level graph for track selection. It carries initial args but no restored state,
  // unlike the wifi and week screens.
  private static final class TrackSelectionFragmentSubcomponentImpl implements FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TrackSelectionFragmentSubcomponentImpl trackSelectionFragmentSubcomponentImpl = this;

    private Provider<TrackSelectionFragment> p0Provider;

    private Provider<TrackSelectionScreenParams> provideInitialArgsProvider;

    private Provider<TrackSelectionViewModel> trackSelectionViewModelProvider;

    /**
     * Both parent components must be stored before initialize runs, because initialize reads
     * app-level providers.
     */
    private TrackSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TrackSelectionFragmentModule trackSelectionFragmentModuleParam,
        TrackSelectionFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(trackSelectionFragmentModuleParam, fragmentParam);

    }

    /**
     * Keys this fragment's view model factory to two view models: MainViewModel from the enclosing
     * activity subcomponent, so the fragment can reach the activity-level view model, and
     * TrackSelectionViewModel for this screen. Any other class is absent from the map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Each class key maps to exactly one provider, and ImmutableMap.of rejects a repeated key
      // with an exception. Adding another view model for this screen means adding a key-provider
      // pair here. The raw casts are needed because a provider of a concrete view model type is
      // not a provider of ViewModel under Java generics.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, TrackSelectionViewModel.class, (javax.inject.Provider) trackSelectionViewModelProvider);
    }

    /**
     * Builds a new ViewModelFactory, with a new map, on every call. Each injection therefore hands
     * the fragment its own factory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TrackSelectionFragmentModule trackSelectionFragmentModuleParam,
        final TrackSelectionFragment fragmentParam) {
      // Wraps the fragment that was passed to the factory, so args reads come from this same
      // fragment instance.
      this.p0Provider = InstanceFactory.<TrackSelectionFragment>create(fragmentParam);
      // Must run after p0Provider is assigned. The args factory captures the provider reference at
      // create time, so swapping these lines would hand it null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(trackSelectionFragmentModuleParam, p0Provider);
      // Uses the args provider assigned on the line above, so it must stay after it. The other
      // three dependencies come from the app-level component and are shared across screens.
      this.trackSelectionViewModelProvider = TrackSelectionViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(TrackSelectionFragment fragment) {
      injectTrackSelectionFragment(fragment);
    }

    /**
     * Fills the fields that DaggerFragment and BaseFragment declare. The three provider values are
     * read once, here, at injection time.
     */
    private TrackSelectionFragment injectTrackSelectionFragment(
        TrackSelectionFragment instance) {
      // The Android injector comes from the activity subcomponent. Fragments nested in this one
      // are resolved against the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Creates a wifi-password subcomponent for each fragment instance. It keeps the app and activity
  // components so that child graphs can reuse their providers.
  private static final class WifiPasswordFragmentSubcomponentFactory implements FragmentBindingModule_BindWifiPassword.WifiPasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private WifiPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindWifiPassword.WifiPasswordFragmentSubcomponent create(
        WifiPasswordFragment fragmentParam) {
      // Rejects a null fragment before any providers are wired. Without this check, the failure
      // would only surface later, when the args or state are read.
      Preconditions.checkNotNull(fragmentParam);
      // A new module instance is created for every fragment, so no module state is shared between
      // two screens.
      return new WifiPasswordFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new WifiPasswordFragmentModule(), fragmentParam);
    }
  }

  // Fragment-level graph for the wifi-password screen: restored state, initial args, and a view
  // model built from both.
  private static final class WifiPasswordFragmentSubcomponentImpl implements FragmentBindingModule_BindWifiPassword.WifiPasswordFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final WifiPasswordFragmentSubcomponentImpl wifiPasswordFragmentSubcomponentImpl = this;

    private Provider<WifiPasswordFragment> p0Provider;

    private Provider<WifiPasswordState> provideRestoredStateProvider;

    private Provider<WifiPasswordScreenParams> provideInitialArgsProvider;

    private Provider<WifiPasswordViewModel> wifiPasswordViewModelProvider;

    private WifiPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        WifiPasswordFragmentModule wifiPasswordFragmentModuleParam,
        WifiPasswordFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(wifiPasswordFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, WifiPasswordViewModel.class, (javax.inject.Provider) wifiPasswordViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same ordering rule as the other screens: the fragment provider comes first, the state and
     * args providers come next, and the view model provider comes last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WifiPasswordFragmentModule wifiPasswordFragmentModuleParam,
        final WifiPasswordFragment fragmentParam) {
      this.p0Provider = InstanceFactory.<WifiPasswordFragment>create(fragmentParam);
      // Restored state and initial args both come from the one fragment instance, through the same
      // module, so p0Provider must already be set.
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(wifiPasswordFragmentModuleParam, p0Provider);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(wifiPasswordFragmentModuleParam, p0Provider);
      // Depends on the two providers assigned just above, so this assignment must stay last.
      this.wifiPasswordViewModelProvider = WifiPasswordViewModel_Factory.create(provideRestoredStateProvider, provideInitialArgsProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(WifiPasswordFragment fragment) {
      injectWifiPasswordFragment(fragment);
    }

    private WifiPasswordFragment injectWifiPasswordFragment(WifiPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class WelcomeFragmentSubcomponentFactory implements FragmentBindingModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private WelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindWelcomeFragment.WelcomeFragmentSubcomponent create(
        WelcomeFragment fragmentParam) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragmentParam);
      return new WelcomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragmentParam);
    }
  }

  // The welcome screen has no module parameter, so its constructor takes only the parent
  // components and the fragment.
  private static final class WelcomeFragmentSubcomponentImpl implements FragmentBindingModule_BindWelcomeFragment.WelcomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private WelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        WelcomeFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, WelcomeViewModel.class, (javax.inject.Provider) welcomeViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WelcomeFragment fragmentParam) {
      // This view model takes no arguments and no restored state, only app-level analytics and
      // modo, so no fragment provider is built.
      this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Creates a week-report subcomponent for each WeekFragment, supplying a new
  // ReportsWeekFragmentModule.
  private static final class WeekFragmentSubcomponentFactory implements FragmentBindingModule_BindWeekFragment.WeekFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private WeekFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindWeekFragment.WeekFragmentSubcomponent create(
        WeekFragment fragmentParam) {
      // A null fragment fails here, before the reports module is created.
      Preconditions.checkNotNull(fragmentParam);
      return new WeekFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ReportsWeekFragmentModule(), fragmentParam);
    }
  }

  // Fragment-level graph for the weekly report screen. Its view model receives the restored
  // WeekState and the ReportsScreenParams.
  private static final class WeekFragmentSubcomponentImpl implements FragmentBindingModule_BindWeekFragment.WeekFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final WeekFragmentSubcomponentImpl weekFragmentSubcomponentImpl = this;

    private Provider<WeekFragment> p0Provider;

    private Provider<WeekState> provideRestoredStateProvider;

    private Provider<ReportsScreenParams> provideInitialArgsProvider;

    private Provider<WeekViewModel> weekViewModelProvider;

    private WeekFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ReportsWeekFragmentModule reportsWeekFragmentModuleParam, WeekFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(reportsWeekFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, WeekViewModel.class, (javax.inject.Provider) weekViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportsWeekFragmentModule reportsWeekFragmentModuleParam,
        final WeekFragment fragmentParam) {
      this.p0Provider = InstanceFactory.<WeekFragment>create(fragmentParam);
      // Restored state and initial args are read from the same fragment instance, through the
      // module built in the factory.
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(reportsWeekFragmentModuleParam, p0Provider);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(reportsWeekFragmentModuleParam, p0Provider);
      // Of these screens, this view model has the most app-level dependencies: reports, device and
      // user interactors, plus prefs and modo. Its two fragment-scoped providers must be assigned
      // first.
      this.weekViewModelProvider = WeekViewModel_Factory.create(provideRestoredStateProvider, provideInitialArgsProvider, appComponentImpl.bindReportsInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(WeekFragment fragment) {
      injectWeekFragment(fragment);
    }

    private WeekFragment injectWeekFragment(WeekFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Creates the wake-up-period bottom sheet subcomponent, supplying a new
  // WakeUpPeriodFragmentModule.
  private static final class WakeUpPeriodBottomSheetFragmentSubcomponentFactory implements FragmentBindingModule_BindWakeUpPeriod.WakeUpPeriodBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private WakeUpPeriodBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindWakeUpPeriod.WakeUpPeriodBottomSheetFragmentSubcomponent create(
        WakeUpPeriodBottomSheetFragment fragmentParam) {
      // A null bottom sheet fails here.
      Preconditions.checkNotNull(fragmentParam);
      // The bottom sheet gets a new WakeUpPeriodFragmentModule for each creation.
      return new WakeUpPeriodBottomSheetFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new WakeUpPeriodFragmentModule(), fragmentParam);
    }
  }

  // Graph for the wake-up-period bottom sheet. Its initial args come through the bottom-sheet
  // module factory.
  private static final class WakeUpPeriodBottomSheetFragmentSubcomponentImpl implements FragmentBindingModule_BindWakeUpPeriod.WakeUpPeriodBottomSheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final WakeUpPeriodBottomSheetFragmentSubcomponentImpl wakeUpPeriodBottomSheetFragmentSubcomponentImpl = this;

    private Provider<WakeUpPeriodBottomSheetFragment> p0Provider;

    private Provider<WakeUpPeriodScreenParams> provideInitialArgsProvider;

    private Provider<WakeUpPeriodViewModel> wakeUpPeriodViewModelProvider;

    private WakeUpPeriodBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        WakeUpPeriodFragmentModule wakeUpPeriodFragmentModuleParam,
        WakeUpPeriodBottomSheetFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(wakeUpPeriodFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, WakeUpPeriodViewModel.class, (javax.inject.Provider) wakeUpPeriodViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WakeUpPeriodFragmentModule wakeUpPeriodFragmentModuleParam,
        final WakeUpPeriodBottomSheetFragment fragmentParam) {
      this.p0Provider = InstanceFactory.<WakeUpPeriodBottomSheetFragment>create(fragmentParam);
      // Bottom sheets read their args through the bottom-sheet module factory, not the fragment
      // one, because this fragment is not a BaseFragment.
      this.provideInitialArgsProvider = BottomSheetWithArgsModule_ProvideInitialArgsFactory.create(wakeUpPeriodFragmentModuleParam, p0Provider);
      this.wakeUpPeriodViewModelProvider = WakeUpPeriodViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(WakeUpPeriodBottomSheetFragment fragment) {
      injectWakeUpPeriodBottomSheetFragment(fragment);
    }

    /**
     * A bottom sheet receives only the view model factory and analytics. It gets no Android
     * injector, no Yandex analytics and no prefs, unlike the fragment screens.
     */
    private WakeUpPeriodBottomSheetFragment injectWakeUpPeriodBottomSheetFragment(
        WakeUpPeriodBottomSheetFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseBottomSheetFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Keeps its parent components so that every fragment subcomponent it creates shares the same
   * app and activity graphs.
   */
  private static final class StartFragmentSubcomponentFactory implements FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private StartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent create(StartFragment fragment) {
      // Dagger's check throws NullPointerException on a null fragment, so a bad call fails
      // here rather than later during injection.
      Preconditions.checkNotNull(fragment);
      // Each call builds a new subcomponent, so each StartFragment instance gets its own
      // StartViewModel provider.
      return new StartFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Serves a single StartFragment and exposes only MainViewModel and StartViewModel to it
   * through the view model factory.
   */
  private static final class StartFragmentSubcomponentImpl implements FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent {
    private final StartFragmentSubcomponentImpl startFragmentSubcomponentImpl = this;

    private Provider<StartViewModel> startViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private StartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, StartFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // Must run before inject(). The view model map reads startViewModelProvider, and
      // ImmutableMap.of rejects a null value.
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StartFragment fragment) {
      // This wires the provider only. No StartViewModel is built until the factory asks for
      // one, and the app-level providers are resolved at that point.
      this.startViewModelProvider = StartViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider,
        appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider,
        appComponentImpl.providePrefsProvider, appComponentImpl.provideOnboardingRepositoryProvider,
        appComponentImpl.provideGalvenorAnalyticsProvider, appComponentImpl.provideYandexAnalyticsProvider,
        appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(StartFragment fragment) {
      injectStartFragment(fragment);
    }

    /**
     * The app-level .get() calls run on every inject. The fragment receives whatever instances
     * those providers return at that moment.
     */
    private StartFragment injectStartFragment(StartFragment instance) {
      // The fragment's own injector is taken from the activity subcomponent, so the
      // fragment's children resolve against the activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    /**
     * The keys here are the only view model classes this fragment can get from its factory. A
     * view model used by this fragment must be added to this map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
      // The raw casts let the typed providers share the common ViewModel type. Nothing
      // checks at runtime that each key class matches its provider, so the pairs must be
      // kept in step. ImmutableMap.of also throws on a duplicate key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, StartViewModel.class, (Provider) startViewModelProvider);
    }

    /**
     * A new factory and map are built on each call. They are built once per injection, and
     * view model instances still come from the shared providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class SplashFragmentSubcomponentFactory implements FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent create(SplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Serves a single SplashFragment, exposing MainViewModel and SplashViewModel only.
   */
  private static final class SplashFragmentSubcomponentImpl implements FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private Provider<SplashViewModel> splashViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SplashFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // Sets splashViewModelProvider, which the map in mapOfClassOfAndProviderOfViewModel
      // needs to be non-null.
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashFragment fragment) {
      this.splashViewModelProvider = SplashViewModel_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
      // Only these two classes are served to SplashFragment. Each key must match the type of
      // its provider.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class SmartClockListFragmentSubcomponentFactory implements FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SmartClockListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent create(
        SmartClockListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmartClockListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Serves a single SmartClockListFragment, exposing MainViewModel and SmartClockListViewModel
   * only.
   */
  private static final class SmartClockListFragmentSubcomponentImpl implements FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent {
    private final SmartClockListFragmentSubcomponentImpl smartClockListFragmentSubcomponentImpl = this;

    private Provider<SmartClockListViewModel> smartClockListViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SmartClockListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SmartClockListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // Must run before inject(), because the view model map reads
      // smartClockListViewModelProvider.
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SmartClockListFragment fragment) {
      this.smartClockListViewModelProvider = SmartClockListViewModel_Factory.create(appComponentImpl.provideSmartClockRepositoryProvider, appComponentImpl.bindPillowManagerProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SmartClockListFragment fragment) {
      injectSmartClockListFragment(fragment);
    }

    private SmartClockListFragment injectSmartClockListFragment(SmartClockListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
      // Only these two classes are served to SmartClockListFragment. Each key must match the
      // type of its provider.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SmartClockListViewModel.class, (Provider) smartClockListViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class StoryFragmentSubcomponentFactory implements FragmentBindingModule_BindStory.StoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private StoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindStory.StoryFragmentSubcomponent create(StoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh StoryFragmentModule is made for each fragment, so the initial arguments are
      // read per fragment instance.
      return new StoryFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new StoryFragmentModule(), fragment);
    }
  }

  /**
   * Unlike the other fragment subcomponents, this one binds the fragment instance itself so that
   * StoryViewModel can receive the StoryParams the fragment was opened with.
   */
  private static final class StoryFragmentSubcomponentImpl implements FragmentBindingModule_BindStory.StoryFragmentSubcomponent {
    private final StoryFragmentSubcomponentImpl storyFragmentSubcomponentImpl = this;

    private Provider<StoryFragment> fragmentProvider;

    private Provider<StoryParams> provideInitialArgsProvider;

    private Provider<StoryViewModel> storyViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private StoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        StoryFragmentModule storyFragmentModuleParam, StoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(storyFragmentModuleParam, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoryFragmentModule storyFragmentModuleParam,
        final StoryFragment fragment) {
      // Wraps the given fragment as a provider. Dagger's InstanceFactory rejects null, and
      // the null check in create() already guarantees the value.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // Must come after fragmentProvider, which it reads. The StoryParams are taken from
      // this fragment instance and not from any shared state.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(storyFragmentModuleParam, fragmentProvider);
      // Must come last because it depends on provideInitialArgsProvider. Reordering these
      // three steps would pass a null provider into the factories.
      this.storyViewModelProvider = StoryViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideStoryRepositoryProvider, appComponentImpl.provideStoryNetworkRepositoryProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(StoryFragment fragment) {
      injectStoryFragment(fragment);
    }

    private StoryFragment injectStoryFragment(StoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
      // Only these two classes are served to StoryFragment. Each key must match the type of
      // its provider.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, StoryViewModel.class, (Provider) storyViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class TermsAcceptFragmentSubcomponentFactory implements FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TermsAcceptFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent create(
        TermsAcceptFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsAcceptFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Serves a single TermsAcceptFragment, exposing MainViewModel and TermsAcceptViewModel only.
   */
  private static final class TermsAcceptFragmentSubcomponentImpl implements FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent {
    private final TermsAcceptFragmentSubcomponentImpl termsAcceptFragmentSubcomponentImpl = this;

    private Provider<TermsAcceptViewModel> termsAcceptViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TermsAcceptFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TermsAcceptFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // Sets termsAcceptViewModelProvider, which mapOfClassOfAndProviderOfViewModel needs to
      // be non-null.
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TermsAcceptFragment fragment) {
      this.termsAcceptViewModelProvider = TermsAcceptViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindTermsAcceptInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(TermsAcceptFragment fragment) {
      injectTermsAcceptFragment(fragment);
    }

    private TermsAcceptFragment injectTermsAcceptFragment(TermsAcceptFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
      // Only these two classes are served to TermsAcceptFragment. Each key must match the
      // type of its provider.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, TermsAcceptViewModel.class, (Provider) termsAcceptViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class TrackSelectionFragmentSubcomponentFactory implements FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TrackSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent create(
        TrackSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new TrackSelectionFragmentModule is made for each fragment, so no module state is
      // shared between fragment instances.
      return new TrackSelectionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new TrackSelectionFragmentModule(), fragment);
    }
  }

  /**
   * The receiver has no activity, so its subcomponent hangs directly off the app component and
   * sees only app-wide bindings.
   */
  private static final class StarterReceiverSubcomponentFactory implements StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StarterReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent create(
        StarterReceiver starterReceiver) {
      // Throws NullPointerException on a null receiver before any subcomponent is built.
      Preconditions.checkNotNull(starterReceiver);
      return new StarterReceiverSubcomponentImpl(appComponentImpl, starterReceiver);
    }
  }

  /**
   * Serves one StarterReceiver, giving it only the smart clock repository.
   */
  private static final class StarterReceiverSubcomponentImpl implements StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent {
    private final StarterReceiverSubcomponentImpl starterReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private StarterReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        StarterReceiver starterReceiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StarterReceiver starterReceiver) {
      injectStarterReceiver(starterReceiver);
    }

    private StarterReceiver injectStarterReceiver(StarterReceiver instance) {
      // The repository is resolved through the provider at inject time, each time the
      // receiver is injected.
      StarterReceiver_MembersInjector.injectSmartClockRepository(instance, appComponentImpl.provideSmartClockRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injection scope for one SmartClockFragment. Its providers see only that fragment's args, plus
   * the activity's MainViewModel and app-level services.
   */
  private static final class SmartClockFragmentSubcomponentImpl implements FragmentBindingModule_BindSmartClock.SmartClockFragmentSubcomponent {
    /**
     * InstanceFactory returns the same fragment object on every get(), so the initial args are
     * always read from the fragment passed to the factory.
     */
    private Provider<SmartClockFragment> p0Provider;

    private Provider<SmartClockScreenParams> provideInitialArgsProvider;

    private Provider<SmartClockViewModel> smartClockViewModelProvider;

    private final SmartClockFragmentSubcomponentImpl smartClockFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both parent references must be assigned before initialize runs, because initialize reads
     * providers from appComponentImpl. Swapping the order would dereference a null field.
     */
    private SmartClockFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SmartClockFragmentModule smartClockFragmentModuleParam, SmartClockFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(smartClockFragmentModuleParam, fragmentParam);

    }

    /**
     * The ViewModelFactory looks up view models by class key. This fragment can therefore only
     * obtain MainViewModel or SmartClockViewModel; asking for any other class goes through the
     * factory's own missing-key handling. ImmutableMap.of throws IllegalArgumentException if the
     * same class is listed twice. The raw Provider cast is needed because
     * Provider<SmartClockViewModel> is not a Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SmartClockViewModel.class, (Provider) smartClockViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SmartClockFragmentModule smartClockFragmentModuleParam,
        final SmartClockFragment fragmentParam) {
      // The nested assignments run inside out. First the fragment is wrapped, then the initial
      // args are derived from the module and that fragment, then the view model provider is built.
      // The arguments must stay in the order SmartClockViewModel_Factory.create declares: initial
      // args, settings interactor, smart clock repository, then modo.
      this.smartClockViewModelProvider = SmartClockViewModel_Factory.create(provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(smartClockFragmentModuleParam, p0Provider = InstanceFactory.create(fragmentParam)), appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideSmartClockRepositoryProvider, appComponentImpl.provideModoProvider);
    }

    /**
     * Entry point for the fragment. It delegates so that all member assignments stay in one place.
     */
    @Override
    public void inject(SmartClockFragment smartClockFragment) {
      injectSmartClockFragment(smartClockFragment);
    }

    /**
     * Each .get() resolves its value once, at injection time. The fragment keeps those exact
     * instances, and any later change behind the provider is not seen by it. The view model
     * factory is built new on every call, but the providers inside it are the fields set in
     * initialize.
     */
    private SmartClockFragment injectSmartClockFragment(SmartClockFragment instance) {
      // Uses the activity's dispatching injector, so child fragments hosted by this fragment are
      // injected through the activity's bindings rather than this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates a SmartClockFragment subcomponent from the app and activity components it is handed.
   */
  private static final class SmartClockFragmentSubcomponentFactory implements FragmentBindingModule_BindSmartClock.SmartClockFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SmartClockFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * A null fragment fails here with NullPointerException, before any provider is wired. Each
     * call builds a fresh SmartClockFragmentModule, so no module state is shared between fragment
     * instances.
     */
    @Override
    public FragmentBindingModule_BindSmartClock.SmartClockFragmentSubcomponent create(SmartClockFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmartClockFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SmartClockFragmentModule(), fragment);
    }
  }

  /**
   * Injection scope for one SleepDotMonitoringFragment, built the same way as the smart clock one
   * but with more interactors.
   */
  private static final class SleepDotMonitoringFragmentSubcomponentImpl implements FragmentBindingModule_BindSleepDotMonitoringFragment.SleepDotMonitoringFragmentSubcomponent {
    private Provider<SleepDotMonitoringFragment> p0Provider;

    private Provider<SleepDotMonitoringScreenParams> provideInitialArgsProvider;

    private Provider<SleepDotMonitoringViewModel> sleepDotMonitoringViewModelProvider;

    private final SleepDotMonitoringFragmentSubcomponentImpl sleepDotMonitoringFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDotMonitoringFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SleepDotMonitoringFragmentModule sleepDotMonitoringFragmentModuleParam, SleepDotMonitoringFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(sleepDotMonitoringFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only MainViewModel and SleepDotMonitoringViewModel can be resolved from this fragment's
      // view model factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SleepDotMonitoringViewModel.class, (Provider) sleepDotMonitoringViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SleepDotMonitoringFragmentModule sleepDotMonitoringFragmentModuleParam,
        final SleepDotMonitoringFragment fragmentParam) {
      // This must run before the next statement, because the view model provider reads
      // provideInitialArgsProvider and would otherwise receive null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(sleepDotMonitoringFragmentModuleParam, p0Provider = InstanceFactory.create(fragmentParam));
      // The order must match SleepDotMonitoringViewModel_Factory.create: audio player, initial
      // args, sleep dot, device, user, settings, then modo. Here the initial args are the second
      // argument, not the first.
      this.sleepDotMonitoringViewModelProvider = SleepDotMonitoringViewModel_Factory.create(appComponentImpl.bindAudioPlayerInteractorProvider, provideInitialArgsProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SleepDotMonitoringFragment sleepDotMonitoringFragment) {
      injectSleepDotMonitoringFragment(sleepDotMonitoringFragment);
    }

    /**
     * The assignment order and the per-injection factory match the smart clock fragment. The
     * singletons are read with get() at this point.
     */
    private SleepDotMonitoringFragment injectSleepDotMonitoringFragment(
        SleepDotMonitoringFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SleepDotMonitoringFragmentSubcomponentFactory implements FragmentBindingModule_BindSleepDotMonitoringFragment.SleepDotMonitoringFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDotMonitoringFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment and gives each fragment its own new
     * SleepDotMonitoringFragmentModule.
     */
    @Override
    public FragmentBindingModule_BindSleepDotMonitoringFragment.SleepDotMonitoringFragmentSubcomponent create(SleepDotMonitoringFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SleepDotMonitoringFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SleepDotMonitoringFragmentModule(), fragment);
    }
  }

  /**
   * Injection scope for one SleepDotLegendFragment. Its view model depends only on the legend
   * params and modo.
   */
  private static final class SleepDotLegendFragmentSubcomponentImpl implements FragmentBindingModule_BindSleepDotLegendFragment.SleepDotLegendFragmentSubcomponent {
    private Provider<SleepDotLegendFragment> p0Provider;

    private Provider<SleepDotLegendFragmentParams> provideInitialArgsProvider;

    private Provider<SleepDotLegendViewModel> sleepDotLegendViewModelProvider;

    private final SleepDotLegendFragmentSubcomponentImpl sleepDotLegendFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDotLegendFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SleepDotLegendFragmentModule sleepDotLegendFragmentModuleParam, SleepDotLegendFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(sleepDotLegendFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only MainViewModel and SleepDotLegendViewModel are reachable through this fragment's
      // factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SleepDotLegendViewModel.class, (Provider) sleepDotLegendViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SleepDotLegendFragmentModule sleepDotLegendFragmentModuleParam,
        final SleepDotLegendFragment fragmentParam) {
      // Same inside-out order as the smart clock wiring. SleepDotLegendViewModel_Factory.create
      // takes the initial args first and modo second.
      this.sleepDotLegendViewModelProvider = SleepDotLegendViewModel_Factory.create(provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(sleepDotLegendFragmentModuleParam, p0Provider = InstanceFactory.create(fragmentParam)), appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SleepDotLegendFragment sleepDotLegendFragment) {
      injectSleepDotLegendFragment(sleepDotLegendFragment);
    }

    /**
     * Analytics, Yandex analytics and prefs are fetched once per injection and handed to the
     * fragment.
     */
    private SleepDotLegendFragment injectSleepDotLegendFragment(SleepDotLegendFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SleepDotLegendFragmentSubcomponentFactory implements FragmentBindingModule_BindSleepDotLegendFragment.SleepDotLegendFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDotLegendFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Fails on a null fragment and creates a fresh SleepDotLegendFragmentModule per fragment.
     */
    @Override
    public FragmentBindingModule_BindSleepDotLegendFragment.SleepDotLegendFragmentSubcomponent create(SleepDotLegendFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SleepDotLegendFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SleepDotLegendFragmentModule(), fragment);
    }
  }

  /**
   * Injection scope for one SleepDotGeneralFragment.
   */
  private static final class SleepDotGeneralFragmentSubcomponentImpl implements FragmentBindingModule_BindSleepDotGeneralFragment.SleepDotGeneralFragmentSubcomponent {
    private Provider<SleepDotGeneralFragment> p0Provider;

    private Provider<SleepDotGeneralScreenParams> provideInitialArgsProvider;

    private Provider<SleepDotGeneralViewModel> sleepDotGeneralViewModelProvider;

    private final SleepDotGeneralFragmentSubcomponentImpl sleepDotGeneralFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDotGeneralFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SleepDotGeneralFragmentModule sleepDotGeneralFragmentModuleParam, SleepDotGeneralFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(sleepDotGeneralFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only MainViewModel and SleepDotGeneralViewModel resolve through this fragment's factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SleepDotGeneralViewModel.class, (Provider) sleepDotGeneralViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SleepDotGeneralFragmentModule sleepDotGeneralFragmentModuleParam,
        final SleepDotGeneralFragment fragmentParam) {
      // The arguments follow SleepDotGeneralViewModel_Factory.create: initial args, audio player,
      // sleep dot, device, settings, modo. Unlike the monitoring screen, there is no user
      // interactor and the args come first.
      this.sleepDotGeneralViewModelProvider = SleepDotGeneralViewModel_Factory.create(provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(sleepDotGeneralFragmentModuleParam, p0Provider = InstanceFactory.create(fragmentParam)), appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SleepDotGeneralFragment sleepDotGeneralFragment) {
      injectSleepDotGeneralFragment(sleepDotGeneralFragment);
    }

    /**
     * The member assignment order matches the other fragments. The view model factory is a new
     * instance per injection.
     */
    private SleepDotGeneralFragment injectSleepDotGeneralFragment(SleepDotGeneralFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SleepDotGeneralFragmentSubcomponentFactory implements FragmentBindingModule_BindSleepDotGeneralFragment.SleepDotGeneralFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDotGeneralFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws before construction, and each fragment gets its own
     * SleepDotGeneralFragmentModule.
     */
    @Override
    public FragmentBindingModule_BindSleepDotGeneralFragment.SleepDotGeneralFragmentSubcomponent create(SleepDotGeneralFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SleepDotGeneralFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SleepDotGeneralFragmentModule(), fragment);
    }
  }

  /**
   * Injection scope for SleepDevicesInfoFragment. There is no fragment module and no initial-args
   * provider, so the view model cannot see the fragment's arguments.
   */
  private static final class SleepDevicesInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent {
    private Provider<SleepDevicesInfoViewModel> sleepDevicesInfoViewModelProvider;

    private final SleepDevicesInfoFragmentSubcomponentImpl sleepDevicesInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDevicesInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SleepDevicesInfoFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only MainViewModel and SleepDevicesInfoViewModel resolve through this fragment's factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SleepDevicesInfoViewModel.class, (Provider) sleepDevicesInfoViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SleepDevicesInfoFragment fragmentParam) {
      // The analytics services are passed as providers rather than resolved values, so the view
      // model decides when to call get(). The order must match
      // SleepDevicesInfoViewModel_Factory.create: analytics, Yandex analytics, modo.
      this.sleepDevicesInfoViewModelProvider = SleepDevicesInfoViewModel_Factory.create(appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    /**
     * Entry point for this fragment. All member assignment is delegated.
     */
    @Override
    public void inject(SleepDevicesInfoFragment sleepDevicesInfoFragment) {
      injectSleepDevicesInfoFragment(sleepDevicesInfoFragment);
    }

    private SleepDevicesInfoFragment injectSleepDevicesInfoFragment(SleepDevicesInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SleepDevicesInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepDevicesInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent create(SleepDevicesInfoFragment fragment) {
      // A null fragment fails here, before any provider is wired. Without this check it would
      // surface later as a null inside the instance provider.
      Preconditions.checkNotNull(fragment);
      // Both parent graphs are passed by reference, so app-wide and activity-wide providers stay
      // shared with every fragment subcomponent.
      return new SleepDevicesInfoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SleepAnalysisFragmentSubcomponentImpl implements FragmentBindingModule_BindSleepAnalysisFragment.SleepAnalysisFragmentSubcomponent {
    private Provider<SleepAnalysisFragment> p0Provider;

    private Provider<SleepAnalysisParam> provideInitialArgsProvider;

    private Provider<SleepAnalysisViewModel> sleepAnalysisViewModelProvider;

    private final SleepAnalysisFragmentSubcomponentImpl sleepAnalysisFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepAnalysisFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SleepAnalysisFragmentModule sleepAnalysisFragmentModuleParam, SleepAnalysisFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(sleepAnalysisFragmentModuleParam, fragmentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of rejects null values and duplicate keys. Both providers must already be
      // assigned, which initialize() in the constructor guarantees, and the two view model classes
      // must differ. MainViewModel comes from the activity subcomponent, so fragments of one
      // activity all resolve it through the same provider.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SleepAnalysisViewModel.class, (javax.inject.Provider) sleepAnalysisViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory and map are built on every call. The map holds providers, not view models,
      // so nothing is constructed until the factory is asked for a class.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SleepAnalysisFragmentModule sleepAnalysisFragmentModuleParam,
        final SleepAnalysisFragment fragmentParam) {
      // The fragment provider must be assigned first. The args provider on the next line captures
      // it, and passing it while still unassigned would hand over null.
      this.p0Provider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(sleepAnalysisFragmentModuleParam, p0Provider);
      // Assigned last because it captures provideInitialArgsProvider. Reordering these lines would
      // give the view model factory a null args provider.
      this.sleepAnalysisViewModelProvider = SleepAnalysisViewModel_Factory.create(appComponentImpl.bindSleepAnalysisInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, provideInitialArgsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SleepAnalysisFragment fragment) {
      injectSleepAnalysisFragment(fragment);
    }

    private SleepAnalysisFragment injectSleepAnalysisFragment(SleepAnalysisFragment instance) {
      // Members are filled in only when inject runs, so the fragment's injected fields stay unset
      // until then. The analytics and prefs values are taken from their providers at this moment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SleepAnalysisFragmentSubcomponentFactory implements FragmentBindingModule_BindSleepAnalysisFragment.SleepAnalysisFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SleepAnalysisFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSleepAnalysisFragment.SleepAnalysisFragmentSubcomponent create(SleepAnalysisFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh module instance is created per fragment, so module state is never shared between
      // two fragments of this type.
      return new SleepAnalysisFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SleepAnalysisFragmentModule(), fragment);
    }
  }

  private static final class SixMonthFragmentSubcomponentImpl implements FragmentBindingModule_BindSixMonthFragment.SixMonthFragmentSubcomponent {
    private Provider<SixMonthFragment> p0Provider;

    private Provider<ReportsScreenParams> provideInitialArgsProvider;

    private Provider<SixMonthState> provideRestoredStateProvider;

    private Provider<SixMonthViewModel> sixMonthViewModelProvider;

    private final SixMonthFragmentSubcomponentImpl sixMonthFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Receives its module from the factory rather than creating one, so a different module
     * instance could be supplied without changing this class.
     */
    private SixMonthFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ReportsSixMonthFragmentModule reportsSixMonthFragmentModuleParam, SixMonthFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(reportsSixMonthFragmentModuleParam, fragmentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The second key must stay SixMonthViewModel. The fragment's view model is looked up by its
      // class, and any other key would leave it unresolved.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SixMonthViewModel.class, (javax.inject.Provider) sixMonthViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ReportsSixMonthFragmentModule reportsSixMonthFragmentModuleParam,
        final SixMonthFragment fragmentParam) {
      this.p0Provider = InstanceFactory.create(fragmentParam);
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(reportsSixMonthFragmentModuleParam, p0Provider);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(reportsSixMonthFragmentModuleParam, p0Provider);
      // Must come after both providers above. The argument order is matched by position to the
      // SixMonthViewModel constructor, so reordering breaks the wiring even if the types happen to
      // line up.
      this.sixMonthViewModelProvider = SixMonthViewModel_Factory.create(provideRestoredStateProvider, provideInitialArgsProvider, appComponentImpl.bindReportsInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SixMonthFragment fragment) {
      injectSixMonthFragment(fragment);
    }

    private SixMonthFragment injectSixMonthFragment(SixMonthFragment instance) {
      // The same member set as the other fragment subcomponents. The view model factory here
      // differs only in its second map entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SixMonthFragmentSubcomponentFactory implements FragmentBindingModule_BindSixMonthFragment.SixMonthFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SixMonthFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSixMonthFragment.SixMonthFragmentSubcomponent create(SixMonthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new ReportsSixMonthFragmentModule is made for each fragment, so restored state and args
      // are never read through a module shared with another fragment.
      return new SixMonthFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ReportsSixMonthFragmentModule(), fragment);
    }
  }

  private static final class SignUpSuccessFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileSignUpSuccess.SignUpSuccessFragmentSubcomponent {
    private Provider<SignUpSuccessViewModel> signUpSuccessViewModelProvider;

    private final SignUpSuccessFragmentSubcomponentImpl signUpSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SignUpSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SignUpSuccessFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragmentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only MainViewModel and SignUpSuccessViewModel can be resolved through this factory. Asking
      // for any other class finds no entry.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SignUpSuccessViewModel.class, (javax.inject.Provider) signUpSuccessViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SignUpSuccessFragment fragmentParam) {
      // The view model needs neither fragment arguments nor restored state, so no fragment or args
      // provider is wired here.
      this.signUpSuccessViewModelProvider = SignUpSuccessViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SignUpSuccessFragment fragment) {
      injectSignUpSuccessFragment(fragment);
    }

    private SignUpSuccessFragment injectSignUpSuccessFragment(SignUpSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // viewModelFactory() is called once per injection, so each injected fragment gets its own
      // factory over the shared providers.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SignUpSuccessFragmentSubcomponentFactory implements FragmentBindingModule_BindProfileSignUpSuccess.SignUpSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SignUpSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProfileSignUpSuccess.SignUpSuccessFragmentSubcomponent create(SignUpSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpSuccessFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SignUpInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileUserInfoFragment.SignUpInfoFragmentSubcomponent {
    private Provider<SignUpInfoFragment> p0Provider;

    private Provider<SignUpInfoScreenParams> provideInitialArgsProvider;

    private Provider<SignUpInfoViewModel> signUpInfoViewModelProvider;

    private final SignUpInfoFragmentSubcomponentImpl signUpInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SignUpInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SignUpInfoFragmentModule signUpInfoFragmentModuleParam, SignUpInfoFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(signUpInfoFragmentModuleParam, fragmentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Pairs the activity's MainViewModel with SignUpInfoViewModel. The raw casts let the typed
      // providers fit the Provider<ViewModel> value type; lookups by class are what keep the types
      // consistent.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SignUpInfoViewModel.class, (javax.inject.Provider) signUpInfoViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SignUpInfoFragmentModule signUpInfoFragmentModuleParam,
        final SignUpInfoFragment fragmentParam) {
      // The args provider below depends on this one, so this assignment has to come first.
      this.p0Provider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(signUpInfoFragmentModuleParam, p0Provider);
      // Initial screen params come from the fragment through the module. The user repository,
      // interactor and analytics providers come from the app graph and are shared with other
      // subcomponents.
      this.signUpInfoViewModelProvider = SignUpInfoViewModel_Factory.create(appComponentImpl.provideUserRepositoryProvider, appComponentImpl.bindUserInteractorProvider, provideInitialArgsProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideGalvenorAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SignUpInfoFragment fragment) {
      injectSignUpInfoFragment(fragment);
    }

    private SignUpInfoFragment injectSignUpInfoFragment(SignUpInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SignUpInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindProfileUserInfoFragment.SignUpInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SignUpInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProfileUserInfoFragment.SignUpInfoFragmentSubcomponent create(SignUpInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh SignUpInfoFragmentModule is created for every fragment this factory builds.
      return new SignUpInfoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SignUpInfoFragmentModule(), fragment);
    }
  }

  /**
   * Like the other fragment subcomponents, this keeps references to both parent graphs and a
   * provider for its own view model.
   *
   * Injects SignInLoginFragment and offers its ViewModel factory the activity's MainViewModel plus
   * SignInLoginViewModel.
   */
  private static final class SignInLoginFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent {
    private Provider<SignInLoginViewModel> signInLoginViewModelProvider;

    private final SignInLoginFragmentSubcomponentImpl signInLoginFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SignInLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SignInLoginFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * The key is the ViewModel class, and ImmutableMap.build() throws on a duplicate key, so each
     * class may appear only once. The raw casts are needed because a Provider of a subtype is not
     * a Provider<ViewModel> under Java's invariant generics. The expected size, 2, matches the two
     * entries.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2)
          .put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SignInLoginViewModel.class, (javax.inject.Provider) signInLoginViewModelProvider)
          .build();
    }

    /**
     * A new factory and map are built on every call, so each injected fragment receives its own
     * ViewModelFactory instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignInLoginFragment fragmentParam) {
      // Only app-level providers are passed; the view model receives nothing from the fragment.
      // The providers are captured here, so later reads go through them rather than through fixed
      // instances.
      this.signInLoginViewModelProvider = SignInLoginViewModel_Factory.create(appComponentImpl.provideUserRepositoryProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindReportsInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(SignInLoginFragment fragment) {
      injectSignInLoginFragment(fragment);
    }

    /**
     * The android injector is set first; the factory and the three app-level values are then
     * fetched by get() at injection time, not at subcomponent creation.
     */
    private SignInLoginFragment injectSignInLoginFragment(SignInLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Builds one sign-in subcomponent per fragment instance, tied to the app component and the
  // enclosing main activity subcomponent.
  private static final class SignInLoginFragmentSubcomponentFactory implements FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SignInLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent create(
        SignInLoginFragment fragment) {
      // Rejects a null fragment at creation, so every subcomponent below can assume its fragment
      // is present.
      Preconditions.checkNotNull(fragment);
      // Each call returns a new subcomponent, so nothing here is shared between two fragment
      // instances.
      return new SignInLoginFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ReportsFragmentSubcomponentFactory implements FragmentBindingModule_BindSummaryFragment.ReportsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ReportsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSummaryFragment.ReportsFragmentSubcomponent create(
        ReportsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh SummaryFragmentModule is made on every call; it is passed on to the initial-args
      // provider and is not kept between fragments.
      return new ReportsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SummaryFragmentModule(), fragment);
    }
  }

  private static final class RemoteControlFragmentSubcomponentFactory implements FragmentBindingModule_BindRemoteControlFragment.RemoteControlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RemoteControlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindRemoteControlFragment.RemoteControlFragmentSubcomponent create(
        RemoteControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RemoteControlFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class RecommendationsFragmentSubcomponentFactory implements FragmentBindingModule_BindRecommendationsFragment.RecommendationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RecommendationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindRecommendationsFragment.RecommendationsFragmentSubcomponent create(
        RecommendationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh RecommendationsFragmentModule is made on every call; it only feeds the
      // initial-args provider of this one subcomponent.
      return new RecommendationsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new RecommendationsFragmentModule(), fragment);
    }
  }

  private static final class RealtimeDataFragmentSubcomponentFactory implements FragmentBindingModule_BindRealtimeDataFragment.RealtimeDataFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RealtimeDataFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindRealtimeDataFragment.RealtimeDataFragmentSubcomponent create(
        RealtimeDataFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh RealtimeDataFragmentModule is made on every call; it only feeds the initial-args
      // provider of this one subcomponent.
      return new RealtimeDataFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new RealtimeDataFragmentModule(), fragment);
    }
  }

  // Keeps only a reference to the app component and declares no providers or inject methods of its
  // own.
  // Per-service subcomponent that fills the service's fields from the application component. It
  // keeps no per-instance providers.
  private static final class RealTimeMonitorServiceSubcomponentImpl implements AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RealTimeMonitorServiceSubcomponentImpl realTimeMonitorServiceSubcomponentImpl = this;

    /**
     * The seed instance is accepted but not stored; the service is reached only through inject.
     */
    private RealTimeMonitorServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        RealTimeMonitorService seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RealTimeMonitorService realTimeMonitorService) {
      injectRealTimeMonitorService(realTimeMonitorService);
    }

    /**
     * Every dependency is fetched from the application component at injection time. Whether
     * repeated injections share instances depends on how those providers are scoped.
     */
    private RealTimeMonitorService injectRealTimeMonitorService(RealTimeMonitorService instance) {
      RealTimeMonitorService_MembersInjector.injectPillowInteractor(instance, appComponentImpl.bindPillowInteractorProvider.get());
      RealTimeMonitorService_MembersInjector.injectSmartClockRepository(instance, appComponentImpl.provideSmartClockRepositoryProvider.get());
      RealTimeMonitorService_MembersInjector.injectGalvenorAnalytics(instance, appComponentImpl.provideGalvenorAnalyticsProvider.get());
      RealTimeMonitorService_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Injects ReportsFragment; its SummaryViewModel is built from the fragment's initial arguments.
  private static final class ReportsFragmentSubcomponentImpl implements FragmentBindingModule_BindSummaryFragment.ReportsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<ReportsFragment> fragmentProvider;

    private Provider<ReportsScreenParams> provideInitialArgsProvider;

    private Provider<SummaryViewModel> summaryViewModelProvider;

    private final ReportsFragmentSubcomponentImpl reportsFragmentSubcomponentImpl = this;

    private ReportsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SummaryFragmentModule summaryFragmentModuleParam, ReportsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(summaryFragmentModuleParam, fragmentParam);

    }

    /**
     * Class keys must stay unique, because ImmutableMap.build() throws on a duplicate. The
     * expected size, 2, matches the two entries.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2)
          .put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SummaryViewModel.class, (javax.inject.Provider) summaryViewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order is required: each factory captures the provider passed to it at create() time. If
     * the view model line moved above the args line, it would capture a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SummaryFragmentModule summaryFragmentModuleParam,
        final ReportsFragment fragmentParam) {
      // Wraps the fragment given to create(). The arguments are therefore read from that instance,
      // not from the one later passed to inject(), so both should be the same fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(summaryFragmentModuleParam, fragmentProvider);
      this.summaryViewModelProvider = SummaryViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ReportsFragment fragment) {
      injectReportsFragment(fragment);
    }

    /**
     * The android injector is set first; the ViewModel factory is built fresh and the app-level
     * values are fetched by get() at this point.
     */
    private ReportsFragment injectReportsFragment(ReportsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Injects RemoteControlFragment; its view model draws only on app-level providers.
  private static final class RemoteControlFragmentSubcomponentImpl implements FragmentBindingModule_BindRemoteControlFragment.RemoteControlFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final RemoteControlFragmentSubcomponentImpl remoteControlFragmentSubcomponentImpl = this;

    private Provider<RemoteControlViewModel> remoteControlViewModelProvider;

    private RemoteControlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RemoteControlFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * Class keys must stay unique, because ImmutableMap.build() throws on a duplicate. The
     * expected size, 2, matches the two entries.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2)
          .put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(RemoteControlViewModel.class, (javax.inject.Provider) remoteControlViewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoteControlFragment fragmentParam) {
      // The six providers are passed in the order of the factory's create() parameters; reordering
      // two of the same type would compile but swap dependencies.
      this.remoteControlViewModelProvider = RemoteControlViewModel_Factory.create(appComponentImpl.provideAnalyticsProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(RemoteControlFragment fragment) {
      injectRemoteControlFragment(fragment);
    }

    /**
     * The android injector is set first; the factory is rebuilt and the app-level values are
     * fetched by get() on each inject.
     */
    private RemoteControlFragment injectRemoteControlFragment(RemoteControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Injects RecommendationsFragment; its view model is built from the fragment's initial arguments
  // and the recommendations interactor.
  private static final class RecommendationsFragmentSubcomponentImpl implements FragmentBindingModule_BindRecommendationsFragment.RecommendationsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<RecommendationsFragment> fragmentProvider;

    private Provider<RecommendationsScreenParams> provideInitialArgsProvider;

    private Provider<RecommendationViewModel> recommendationViewModelProvider;

    private final RecommendationsFragmentSubcomponentImpl recommendationsFragmentSubcomponentImpl = this;

    private RecommendationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RecommendationsFragmentModule recommendationsFragmentModuleParam,
        RecommendationsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(recommendationsFragmentModuleParam, fragmentParam);

    }

    /**
     * Class keys must stay unique, because ImmutableMap.build() throws on a duplicate. The
     * expected size, 2, matches the two entries.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2)
          .put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(RecommendationViewModel.class, (javax.inject.Provider) recommendationViewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order is required: the fragment provider feeds the args provider, which feeds the view
     * model provider. Each one is captured when the next is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RecommendationsFragmentModule recommendationsFragmentModuleParam,
        final RecommendationsFragment fragmentParam) {
      // Wraps the fragment given to create(), so the initial arguments always come from that
      // instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(recommendationsFragmentModuleParam, fragmentProvider);
      this.recommendationViewModelProvider = RecommendationViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindRecommendationsInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(RecommendationsFragment fragment) {
      injectRecommendationsFragment(fragment);
    }

    private RecommendationsFragment injectRecommendationsFragment(RecommendationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Injects RealtimeDataFragment; its factory can build either the live or the demo view model,
  // and only the demo one reads the fragment's arguments.
  private static final class RealtimeDataFragmentSubcomponentImpl implements FragmentBindingModule_BindRealtimeDataFragment.RealtimeDataFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<RealtimeDataFragment> fragmentProvider;

    private Provider<RealtimeDataScreenParams> provideInitialArgsProvider;

    private Provider<RealtimeDataViewModel> realtimeDataViewModelProvider;

    private Provider<RealtimeDataDemoViewModel> realtimeDataDemoViewModelProvider;

    private final RealtimeDataFragmentSubcomponentImpl realtimeDataFragmentSubcomponentImpl = this;

    private RealtimeDataFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RealtimeDataFragmentModule realtimeDataFragmentModuleParam,
        RealtimeDataFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(realtimeDataFragmentModuleParam, fragmentParam);

    }

    /**
     * Three entries, so the expected size is 3. Class keys must stay unique, because
     * ImmutableMap.build() throws on a duplicate.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(3)
          .put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(RealtimeDataViewModel.class, (javax.inject.Provider) realtimeDataViewModelProvider)
          .put(RealtimeDataDemoViewModel.class, (javax.inject.Provider) realtimeDataDemoViewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The live view model needs no fragment state, so it can be created first. The demo view model
     * must come after the args provider it captures.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RealtimeDataFragmentModule realtimeDataFragmentModuleParam,
        final RealtimeDataFragment fragmentParam) {
      // The seven providers follow the factory's create() parameter order; the live view model
      // takes nothing from the fragment or its module.
      this.realtimeDataViewModelProvider = RealtimeDataViewModel_Factory.create(appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(realtimeDataFragmentModuleParam, fragmentProvider);
      // Only the demo view model reads the initial arguments, so screen parameters reach it and
      // never reach the live one.
      this.realtimeDataDemoViewModelProvider = RealtimeDataDemoViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(RealtimeDataFragment fragment) {
      injectRealtimeDataFragment(fragment);
    }

    /**
     * The android injector is set first; the factory is rebuilt and the app-level values are
     * fetched by get() on each inject.
     */
    private RealtimeDataFragment injectRealtimeDataFragment(RealtimeDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class RealTimeMonitorServiceSubcomponentFactory implements AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RealTimeMonitorServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent create(RealTimeMonitorService instance) {
      // A null service fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new RealTimeMonitorServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // One subcomponent per fragment instance. Its view-model provider is built once in initialize
  // and reused by every factory this subcomponent hands out.
  private static final class ProfileMainFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileMain.ProfileMainFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ProfileMainFragmentSubcomponentImpl profileMainFragmentSubcomponentImpl = this;

    private Provider<ProfileMainViewModel> profileMainViewModelProvider;

    private ProfileMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ProfileMainFragment seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(seedInstanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The activity-level MainViewModel is listed next to this screen's model, so a fragment can
      // resolve either through one factory. ImmutableMap.of throws on duplicate keys and on null
      // values. The provider fields must therefore already be set, which holds because the
      // constructor calls initialize. The raw casts only widen each provider to ViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, ProfileMainViewModel.class, (javax.inject.Provider) profileMainViewModelProvider);
    }

    /**
     * A new map and factory are built on every call, and injection calls this once per fragment
     * instance.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileMainFragment seedInstanceParam) {
      // This screen takes no fragment arguments, so its view model depends only on
      // application-level bindings and no provider of the fragment instance is needed.
      this.profileMainViewModelProvider = ProfileMainViewModel_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideUserRepositoryProvider, appComponentImpl.provideDeviceRepositoryProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ProfileMainFragment profileMainFragment) {
      injectProfileMainFragment(profileMainFragment);
    }

    private ProfileMainFragment injectProfileMainFragment(ProfileMainFragment instance) {
      // The child injector comes from the enclosing activity subcomponent, not from this
      // fragment's subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection gets its own factory. The view model instances it hands out still depend on
      // how the screen requests them.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Captures the application and activity subcomponents, so every fragment subcomponent it creates
  // shares them.
  private static final class ProfileMainFragmentSubcomponentFactory implements FragmentBindingModule_BindProfileMain.ProfileMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProfileMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProfileMain.ProfileMainFragmentSubcomponent create(ProfileMainFragment instance) {
      // Rejects a null fragment before any providers are created.
      Preconditions.checkNotNull(instance);
      return new ProfileMainFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  // Besides the view-model provider, this subcomponent holds providers for the screen arguments
  // and for restored state, both derived from the fragment instance.
  private static final class ProfileBirthdayFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileBirthday.ProfileBirthdayFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ProfileBirthdayFragmentSubcomponentImpl profileBirthdayFragmentSubcomponentImpl = this;

    private Provider<ProfileBirthdayFragment> p0Provider;

    private Provider<ProfileBirthdayScreenParams> provideInitialArgsProvider;

    private Provider<ProfileBirthdayState> provideRestoredStateProvider;

    private Provider<ProfileBirthdayViewModel> profileBirthdayViewModelProvider;

    /**
     * Providers are wired in initialize before the constructor returns, so inject never sees an
     * unset field.
     */
    private ProfileBirthdayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ProfileBirthdayFragmentModule profileBirthdayFragmentModuleParam,
        ProfileBirthdayFragment seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(profileBirthdayFragmentModuleParam, seedInstanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, ProfileBirthdayViewModel.class, (javax.inject.Provider) profileBirthdayViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileBirthdayFragmentModule profileBirthdayFragmentModuleParam,
        final ProfileBirthdayFragment seedInstanceParam) {
      // The fragment is wrapped as a provider so the argument and restored-state factories below
      // can read from it. It must be assigned first: those factories receive the field's current
      // value, so assigning it later would hand them null.
      this.p0Provider = InstanceFactory.create(seedInstanceParam);
      // Arguments and restored state are both read from the same fragment instance through
      // p0Provider, with one module object passed to each factory.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(profileBirthdayFragmentModuleParam, p0Provider);
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(profileBirthdayFragmentModuleParam, p0Provider);
      // Created last because it consumes both per-fragment providers above. Per-screen inputs come
      // from this subcomponent, while repositories and interactors come from the application
      // component.
      this.profileBirthdayViewModelProvider = ProfileBirthdayViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideUserRepositoryProvider, appComponentImpl.bindUserInteractorProvider, provideRestoredStateProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ProfileBirthdayFragment profileBirthdayFragment) {
      injectProfileBirthdayFragment(profileBirthdayFragment);
    }

    private ProfileBirthdayFragment injectProfileBirthdayFragment(ProfileBirthdayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class ProfileBirthdayFragmentSubcomponentFactory implements FragmentBindingModule_BindProfileBirthday.ProfileBirthdayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProfileBirthdayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProfileBirthday.ProfileBirthdayFragmentSubcomponent create(ProfileBirthdayFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh module object is created for every fragment subcomponent, so no module instance is
      // shared between fragment instances.
      return new ProfileBirthdayFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ProfileBirthdayFragmentModule(), instance);
    }
  }

  // Takes a CustomPreset as its screen arguments, read from the fragment instance.
  private static final class PresetSaveFragmentSubcomponentImpl implements FragmentBindingModule_BindPresetSaveFragment.PresetSaveFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PresetSaveFragmentSubcomponentImpl presetSaveFragmentSubcomponentImpl = this;

    private Provider<PresetSaveFragment> p0Provider;

    /**
     * Provides the preset passed to this screen.
     */
    private Provider<CustomPreset> provideInitialArgsProvider;

    private Provider<PresetSaveViewModel> presetSaveViewModelProvider;

    private PresetSaveFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PresetSaveFragmentModule presetSaveFragmentModuleParam,
        PresetSaveFragment seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(presetSaveFragmentModuleParam, seedInstanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, PresetSaveViewModel.class, (javax.inject.Provider) presetSaveViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PresetSaveFragmentModule presetSaveFragmentModuleParam,
        final PresetSaveFragment seedInstanceParam) {
      // Same ordering rule as the other screens: the fragment provider must exist before the
      // argument factory that reads from it.
      this.p0Provider = InstanceFactory.create(seedInstanceParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(presetSaveFragmentModuleParam, p0Provider);
      this.presetSaveViewModelProvider = PresetSaveViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(PresetSaveFragment presetSaveFragment) {
      injectPresetSaveFragment(presetSaveFragment);
    }

    private PresetSaveFragment injectPresetSaveFragment(PresetSaveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class PresetSaveFragmentSubcomponentFactory implements FragmentBindingModule_BindPresetSaveFragment.PresetSaveFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PresetSaveFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPresetSaveFragment.PresetSaveFragmentSubcomponent create(PresetSaveFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh module per fragment, as with the other argument-taking screens.
      return new PresetSaveFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PresetSaveFragmentModule(), instance);
    }
  }

  // Takes PillowTroubleshootingScreenParams as screen arguments; there is no restored-state
  // provider here, unlike the birthday screen.
  private static final class PillowTroubleshootingFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowTroubleshootingFragment.PillowTroubleshootingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PillowTroubleshootingFragmentSubcomponentImpl pillowTroubleshootingFragmentSubcomponentImpl = this;

    private Provider<PillowTroubleshootingFragment> p0Provider;

    private Provider<PillowTroubleshootingScreenParams> provideInitialArgsProvider;

    private Provider<PillowTroubleshootingViewModel> pillowTroubleshootingViewModelProvider;

    private PillowTroubleshootingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PillowTroubleshootingFragmentModule pillowTroubleshootingFragmentModuleParam,
        PillowTroubleshootingFragment seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(pillowTroubleshootingFragmentModuleParam, seedInstanceParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, PillowTroubleshootingViewModel.class, (javax.inject.Provider) pillowTroubleshootingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final PillowTroubleshootingFragmentModule pillowTroubleshootingFragmentModuleParam,
        final PillowTroubleshootingFragment seedInstanceParam) {
      this.p0Provider = InstanceFactory.create(seedInstanceParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(pillowTroubleshootingFragmentModuleParam, p0Provider);
      // Only the screen arguments and one application-level binding feed this view model.
      this.pillowTroubleshootingViewModelProvider = PillowTroubleshootingViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(PillowTroubleshootingFragment pillowTroubleshootingFragment) {
      injectPillowTroubleshootingFragment(pillowTroubleshootingFragment);
    }

    private PillowTroubleshootingFragment injectPillowTroubleshootingFragment(
        PillowTroubleshootingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class PillowTroubleshootingFragmentSubcomponentFactory implements FragmentBindingModule_BindPillowTroubleshootingFragment.PillowTroubleshootingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PillowTroubleshootingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPillowTroubleshootingFragment.PillowTroubleshootingFragmentSubcomponent create(PillowTroubleshootingFragment instance) {
      Preconditions.checkNotNull(instance);
      // A fresh module per fragment, passed into initialize together with the fragment itself.
      return new PillowTroubleshootingFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PillowTroubleshootingFragmentModule(), instance);
    }
  }

  /**
   * Holds two view-model providers for this screen, one of them for PillowGeneralDemoViewModel,
   * alongside the fragment and argument providers.
   *
   * Subcomponent for one PillowGeneralFragment. It owns the providers for the two pillow
   * ViewModels. The demo model depends on this fragment's arguments; the other one uses app-level
   * providers only.
   */
  private static final class PillowGeneralFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PillowGeneralFragmentSubcomponentImpl pillowGeneralFragmentSubcomponentImpl = this;

    private Provider<PillowGeneralScreenParams> provideInitialArgsProvider;

    private Provider<PillowGeneralViewModel> pillowGeneralViewModelProvider;

    private Provider<PillowGeneralDemoViewModel> pillowGeneralDemoViewModelProvider;

    private Provider<PillowGeneralFragment> fragmentProvider;

    private PillowGeneralFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PillowGeneralFragmentModule pillowGeneralFragmentModuleParam,
        PillowGeneralFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Runs after both parent references are set, because initialize reads providers through
      // appComponentImpl. Moving it above them would dereference null.
      initialize(pillowGeneralFragmentModuleParam, fragmentParam);

    }

    /**
     * Builds a new map on every call. MainViewModel comes from the activity subcomponent, so this
     * fragment can also resolve the activity-level model through the same factory. ImmutableMap.of
     * throws on a null value or a duplicate key. So this must not run before initialize has set
     * every provider field, and each ViewModel class may appear only once.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw casts let each typed provider be stored under the Provider<ViewModel> value type.
      // That unchecked step holds only while each key class matches the type its provider yields;
      // a mismatched pair fails later with a ClassCastException, not here.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, PillowGeneralViewModel.class, (Provider) pillowGeneralViewModelProvider, PillowGeneralDemoViewModel.class, (Provider) pillowGeneralDemoViewModelProvider);
    }

    /**
     * A new ViewModelFactory per call, so each injection gets its own factory over the same
     * providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order follows the dependencies: the demo model needs the initial-args provider,
     * and that needs the fragment provider. Java passes the field's current value, so creating a
     * dependent before its input is assigned would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PillowGeneralFragmentModule pillowGeneralFragmentModuleParam,
        final PillowGeneralFragment fragmentParam) {this.pillowGeneralViewModelProvider = PillowGeneralViewModel_Factory.create(appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.provideGalvenorAnalyticsProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
      // Wraps the fragment passed in, so the args provider always reads from this exact instance.
      // A subcomponent therefore belongs to one fragment and is not reused for another.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(pillowGeneralFragmentModuleParam, fragmentProvider);
      this.pillowGeneralDemoViewModelProvider = PillowGeneralDemoViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(PillowGeneralFragment fragment) {
      injectPillowGeneralFragment(fragment);
    }

    /**
     * The get() calls here resolve analytics and prefs once, at injection time. The fragment keeps
     * those instances, not the providers.
     */
    private PillowGeneralFragment injectPillowGeneralFragment(PillowGeneralFragment instance) {
      // The child injector comes from the activity subcomponent, so anything injected through this
      // fragment resolves against the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the two parent references, so one factory can serve every PillowGeneralFragment
   * created under this activity subcomponent.
   */
  private static final class PillowGeneralFragmentSubcomponentFactory implements FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PillowGeneralFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent create(PillowGeneralFragment fragment) {
      // A null fragment throws here, before any subcomponent state is built.
      Preconditions.checkNotNull(fragment);
      // Each subcomponent gets its own module instance, so no state is shared between fragments
      // through the module.
      return new PillowGeneralFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PillowGeneralFragmentModule(), fragment);
    }
  }

  /**
   * Same shape as the pillow subcomponent, but with a single fragment-specific ViewModel. That
   * model takes both initial args and restored state from the fragment.
   */
  private static final class PersonalInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalInfo.PersonalInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PersonalInfoFragmentSubcomponentImpl personalInfoFragmentSubcomponentImpl = this;

    private Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    private Provider<PersonalInfoFragment> fragmentProvider;

    private Provider<PersonalInfoScreenParams> provideInitialArgsProvider;

    private Provider<PersonalInfoState> provideRestoredStateProvider;

    private PersonalInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PersonalInfoFragmentModule personalInfoFragmentModuleParam, PersonalInfoFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(personalInfoFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, PersonalInfoViewModel.class, (Provider) personalInfoViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * fragmentProvider is set first because both the args provider and the restored-state provider
     * read from it. The ViewModel provider needs both, so it comes last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PersonalInfoFragmentModule personalInfoFragmentModuleParam,
        final PersonalInfoFragment fragmentParam) {this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(personalInfoFragmentModuleParam, fragmentProvider);
      // Restored state is read from the same fragment as the initial args, so both always describe
      // one fragment instance.
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(personalInfoFragmentModuleParam, fragmentProvider);
      this.personalInfoViewModelProvider = PersonalInfoViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideUserRepositoryProvider, appComponentImpl.bindUserInteractorProvider, provideRestoredStateProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(PersonalInfoFragment fragment) {
      injectPersonalInfoFragment(fragment);
    }

    private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory here maps only MainViewModel and PersonalInfoViewModel. Asking it for any
      // other ViewModel class finds no entry.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class PersonalInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalInfo.PersonalInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PersonalInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPersonalInfo.PersonalInfoFragmentSubcomponent create(PersonalInfoFragment fragment) {
      // A null fragment throws before a subcomponent or module is created.
      Preconditions.checkNotNull(fragment);
      return new PersonalInfoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PersonalInfoFragmentModule(), fragment);
    }
  }

  /**
   * Subcomponent for one OnboardingFragment. Its ViewModel reads screen params from this fragment,
   * together with app-level onboarding, analytics, prefs and navigation providers.
   */
  private static final class OnboardingFragmentSubcomponentImpl implements FragmentBindingModule_BindOnboarding.OnboardingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl = this;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OnboardingFragment> fragmentProvider;

    private Provider<OnboardingScreenParams> provideInitialArgsProvider;

    private OnboardingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        OnboardingFragmentModule onboardingFragmentModuleParam, OnboardingFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(onboardingFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, OnboardingViewModel.class, (Provider) onboardingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same ordering rule: the fragment provider, then the args that read it, then the ViewModel
     * that needs the args.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingFragmentModule onboardingFragmentModuleParam,
        final OnboardingFragment fragmentParam) {this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(onboardingFragmentModuleParam, fragmentProvider);
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideOnboardingRepositoryProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the parent references; each create call yields an independent subcomponent.
   */
  private static final class OnboardingFragmentSubcomponentFactory implements FragmentBindingModule_BindOnboarding.OnboardingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private OnboardingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindOnboarding.OnboardingFragmentSubcomponent create(OnboardingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new OnboardingFragmentModule(), fragment);
    }
  }

  /**
   * The ViewModel here depends only on app-level providers. Nothing is read from the fragment and
   * no module is created.
   */
  private static final class NotificationsFragmentSubcomponentImpl implements FragmentBindingModule_BindNotificationsFragment.NotificationsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private NotificationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        NotificationsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, NotificationsViewModel.class, (Provider) notificationsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This provider takes no fragment input, so its order inside initialize is free. It must still
     * be set before mapOfClassOfAndProviderOfViewModel runs, or the map build throws on the null
     * value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsFragment fragmentParam) {this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(appComponentImpl.bindNotificationsInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class NotificationsFragmentSubcomponentFactory implements FragmentBindingModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NotificationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindNotificationsFragment.NotificationsFragmentSubcomponent create(NotificationsFragment fragment) {
      // A null fragment throws before construction.
      Preconditions.checkNotNull(fragment);
      return new NotificationsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Like the notifications subcomponent, this one wires a ViewModel built only from app-level
   * prefs and navigation providers, with no fragment arguments.
   */
  private static final class NotificationPermissionFragmentSubcomponentImpl implements FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final NotificationPermissionFragmentSubcomponentImpl notificationPermissionFragmentSubcomponentImpl = this;

    private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    private NotificationPermissionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        NotificationPermissionFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, NotificationPermissionViewModel.class, (Provider) notificationPermissionViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The provider must be set before any injection, because the map built in viewModelFactory
     * rejects a null value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationPermissionFragment fragmentParam) {this.notificationPermissionViewModelProvider = NotificationPermissionViewModel_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(NotificationPermissionFragment fragment) {
      injectNotificationPermissionFragment(fragment);
    }

    private NotificationPermissionFragment injectNotificationPermissionFragment(
        NotificationPermissionFragment instance) {
      // Base-field injection is the same as in the other fragment subcomponents. A change to
      // BaseFragment's injected members has to be repeated in each of them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for one NotificationPermissionFragment, sharing the app and
   * activity components it was built with.
   */
  private static final class NotificationPermissionFragmentSubcomponentFactory implements FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NotificationPermissionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

   @Override
   public FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent create(
     NotificationPermissionFragment fragment) {
    // Rejects a null fragment with NullPointerException, so the subcomponent never holds a
    // null fragment.
    Preconditions.checkNotNull(fragment);
    return new NotificationPermissionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
   }
  }

  /**
   * Subcomponent for one MonthFragment. It binds that fragment instance so the module can read
   * its restored MonthState and ReportsScreenParams, and it builds the month view model from
   * these plus app-wide interactors, prefs and provideModoProvider.
   */
  private static final class MonthFragmentSubcomponentImpl implements FragmentBindingModule_BindMonthFragment.MonthFragmentSubcomponent {
   private final MonthFragmentSubcomponentImpl monthFragmentSubcomponentImpl = this;

   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private Provider<MonthViewModel> monthViewModelProvider;

   private Provider<MonthFragment> p0Provider;

   private Provider<ReportsScreenParams> provideInitialArgsProvider;

   private Provider<MonthState> provideRestoredStateProvider;

   /**
    * The providers are assigned only in initialize(), so nothing in this subcomponent may be
    * used before the constructor returns.
    */
   private MonthFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
     ReportsMonthFragmentModule reportsMonthFragmentModuleParam,
     MonthFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    initialize(reportsMonthFragmentModuleParam, fragmentParam);

   }

   private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
    // The map always has two entries: the activity's MainViewModel and this screen's own view
    // model. So the factory handed to the fragment can build either one. ImmutableMap.of
    // rejects duplicate keys with IllegalArgumentException, so each screen's view model class
    // must differ from MainViewModel. The raw casts widen the typed providers to
    // Provider<ViewModel>, which is what the map's value type requires.
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MonthViewModel.class, (javax.inject.Provider) monthViewModelProvider);
   }

   private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
   }

   /**
    * The raw Provider casts below are unchecked conversions. This annotation hides those
    * warnings; it does not check the types.
    */
   @SuppressWarnings("unchecked")
   private void initialize(
     final ReportsMonthFragmentModule reportsMonthFragmentModuleParam,
     final MonthFragment fragmentParam) {
    this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(reportsMonthFragmentModuleParam, (Provider) (p0Provider = InstanceFactory.create(fragmentParam)));
    this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(reportsMonthFragmentModuleParam, (Provider) p0Provider);
    // Only providers are passed here, not values. Restored state, args and app services are
    // resolved each time get() is called on monthViewModelProvider, not when the subcomponent
    // is built. The provider is not wrapped in DoubleCheck, so each get() builds a new
    // MonthViewModel.
    this.monthViewModelProvider = MonthViewModel_Factory.create(provideRestoredStateProvider, (Provider) provideInitialArgsProvider, (Provider) appComponentImpl.bindReportsInteractorProvider, (Provider) appComponentImpl.bindDeviceInteractorProvider, (Provider) appComponentImpl.bindUserInteractorProvider, (Provider) appComponentImpl.providePrefsProvider, (Provider) appComponentImpl.provideModoProvider);
   }

   @Override
   public void inject(MonthFragment fragment) {
    injectMonthFragment(fragment);
   }

   private MonthFragment injectMonthFragment(MonthFragment instance) {
    // Runs once per inject(). The android injector is set first, then the BaseFragment fields.
    // The analytics and prefs providers are resolved with get() right now. The view model
    // factory is only stored, and builds nothing until asked.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
    // viewModelFactory() makes a new map and factory on every call. Injecting the same
    // fragment twice therefore gives it a different factory object, backed by the same
    // providers.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
    return instance;
   }
  }

  /**
   * Holds the app and activity components so every MonthFragment subcomponent shares their
   * providers, while the fragment-bound providers stay per fragment.
   */
  private static final class MonthFragmentSubcomponentFactory implements FragmentBindingModule_BindMonthFragment.MonthFragmentSubcomponent.Factory {
   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private MonthFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
   }

   @Override
   public FragmentBindingModule_BindMonthFragment.MonthFragmentSubcomponent create(
     MonthFragment fragment) {
    // A null fragment fails here with NullPointerException, before any subcomponent or
    // provider exists.
    Preconditions.checkNotNull(fragment);
    // A new ReportsMonthFragmentModule is made per subcomponent, so module state is never
    // shared between two MonthFragment instances.
    return new MonthFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ReportsMonthFragmentModule(), fragment);
   }
  }

  /**
   * Subcomponent for MonitoringDevicesInfoFragment. Its view model uses only app-wide providers,
   * so no fragment provider is bound.
   */
  private static final class MonitoringDevicesInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindMonitoringDevicesInfoFragment.MonitoringDevicesInfoFragmentSubcomponent {
   private final MonitoringDevicesInfoFragmentSubcomponentImpl monitoringDevicesInfoFragmentSubcomponentImpl = this;

   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private Provider<MonitoringDevicesInfoViewModel> monitoringDevicesInfoViewModelProvider;

   private MonitoringDevicesInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
     MonitoringDevicesInfoFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    initialize(fragmentParam);

   }

   private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MonitoringDevicesInfoViewModel.class, (javax.inject.Provider) monitoringDevicesInfoViewModelProvider);
   }

   private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
   }

   @SuppressWarnings("unchecked")
   private void initialize(final MonitoringDevicesInfoFragment fragmentParam) {
    // Analytics, the second analytics provider and provideModoProvider are passed as
    // providers, so they are resolved per view model creation.
    this.monitoringDevicesInfoViewModelProvider = MonitoringDevicesInfoViewModel_Factory.create((Provider) appComponentImpl.provideAnalyticsProvider, (Provider) appComponentImpl.provideYandexAnalyticsProvider, (Provider) appComponentImpl.provideModoProvider);
   }

   @Override
   public void inject(MonitoringDevicesInfoFragment fragment) {
    injectMonitoringDevicesInfoFragment(fragment);
   }

   private MonitoringDevicesInfoFragment injectMonitoringDevicesInfoFragment(
     MonitoringDevicesInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
    return instance;
   }
  }

  /**
   * Same shape as the other fragment factories: a null check, then a subcomponent tied to the
   * given fragment.
   */
  private static final class MonitoringDevicesInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindMonitoringDevicesInfoFragment.MonitoringDevicesInfoFragmentSubcomponent.Factory {
   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private MonitoringDevicesInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
   }

   @Override
   public FragmentBindingModule_BindMonitoringDevicesInfoFragment.MonitoringDevicesInfoFragmentSubcomponent create(
     MonitoringDevicesInfoFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new MonitoringDevicesInfoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
   }
  }

  /**
   * Subcomponent for one MeditationTracksFragment. It reads MeditationTracksScreenParams from
   * the fragment but, unlike the month screen, binds no restored state.
   */
  private static final class MeditationTracksFragmentSubcomponentImpl implements FragmentBindingModule_BindMeditationDetails.MeditationTracksFragmentSubcomponent {
   private final MeditationTracksFragmentSubcomponentImpl meditationTracksFragmentSubcomponentImpl = this;

   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private Provider<MeditationTracksViewModel> meditationTracksViewModelProvider;

   private Provider<MeditationTracksFragment> p0Provider;

   private Provider<MeditationTracksScreenParams> provideInitialArgsProvider;

   private MeditationTracksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
     MeditationTracksFragmentModule meditationTracksFragmentModuleParam,
     MeditationTracksFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    initialize(meditationTracksFragmentModuleParam, fragmentParam);

   }

   private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MeditationTracksViewModel.class, (javax.inject.Provider) meditationTracksViewModelProvider);
   }

   private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
   }

   @SuppressWarnings("unchecked")
   private void initialize(
     final MeditationTracksFragmentModule meditationTracksFragmentModuleParam,
     final MeditationTracksFragment fragmentParam) {
    // The fragment provider must be set before the initial-args factory below is created,
    // because that factory captures the field's current value.
    this.p0Provider = InstanceFactory.create(fragmentParam);
    this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(meditationTracksFragmentModuleParam, (Provider) p0Provider);
    // TrackItemsConverterImpl_Factory.create() takes no providers, so the converter depends on
    // nothing from the app component. Every other argument comes from appComponentImpl and is
    // resolved only when the view model is built.
    this.meditationTracksViewModelProvider = MeditationTracksViewModel_Factory.create((Provider) provideInitialArgsProvider, (Provider) appComponentImpl.bindMeditationsRepoProvider, (Provider) appComponentImpl.bindAudioPlayerInteractorProvider, (Provider) appComponentImpl.bindSettingsInteractorProvider, (Provider) TrackItemsConverterImpl_Factory.create(), (Provider) appComponentImpl.bindResourcesManagerProvider, (Provider) appComponentImpl.provideYandexAnalyticsProvider, (Provider) appComponentImpl.provideModoProvider);
   }

   @Override
   public void inject(MeditationTracksFragment fragment) {
    injectMeditationTracksFragment(fragment);
   }

   private MeditationTracksFragment injectMeditationTracksFragment(
     MeditationTracksFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
    return instance;
   }
  }

  /**
   * Holds the parent components. Module and fragment are new for each create() call.
   */
  private static final class MeditationTracksFragmentSubcomponentFactory implements FragmentBindingModule_BindMeditationDetails.MeditationTracksFragmentSubcomponent.Factory {
   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private MeditationTracksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
   }

   @Override
   public FragmentBindingModule_BindMeditationDetails.MeditationTracksFragmentSubcomponent create(
     MeditationTracksFragment fragment) {
    Preconditions.checkNotNull(fragment);
    // Each tracks subcomponent gets its own MeditationTracksFragmentModule.
    return new MeditationTracksFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MeditationTracksFragmentModule(), fragment);
   }
  }

  /**
   * Subcomponent for MeditationPlayerFragment. No fragment instance is bound, so its view model
   * cannot read screen arguments through injection.
   */
  private static final class MeditationPlayerFragmentSubcomponentImpl implements FragmentBindingModule_BindMeditationPlayer.MeditationPlayerFragmentSubcomponent {
   private final MeditationPlayerFragmentSubcomponentImpl meditationPlayerFragmentSubcomponentImpl = this;

   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private Provider<MeditationPlayerViewModel> meditationPlayerViewModelProvider;

   private MeditationPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
     MeditationPlayerFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    initialize(fragmentParam);

   }

   private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MeditationPlayerViewModel.class, (javax.inject.Provider) meditationPlayerViewModelProvider);
   }

   private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
   }

   @SuppressWarnings("unchecked")
   private void initialize(final MeditationPlayerFragment fragmentParam) {
    // The audio player and settings interactors come from appComponentImpl. The albums and
    // tracks screens use the same fields, so any scoping on those fields applies across all
    // three screens.
    this.meditationPlayerViewModelProvider = MeditationPlayerViewModel_Factory.create((Provider) appComponentImpl.bindAudioPlayerInteractorProvider, (Provider) appComponentImpl.bindSettingsInteractorProvider, (Provider) appComponentImpl.provideYandexAnalyticsProvider, (Provider) appComponentImpl.provideModoProvider);
   }

   @Override
   public void inject(MeditationPlayerFragment fragment) {
    injectMeditationPlayerFragment(fragment);
   }

   private MeditationPlayerFragment injectMeditationPlayerFragment(
     MeditationPlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
    return instance;
   }
  }

  /**
   * Same shape as the other fragment factories: a null check, then a subcomponent tied to the
   * given fragment.
   */
  private static final class MeditationPlayerFragmentSubcomponentFactory implements FragmentBindingModule_BindMeditationPlayer.MeditationPlayerFragmentSubcomponent.Factory {
   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private MeditationPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
   }

   @Override
   public FragmentBindingModule_BindMeditationPlayer.MeditationPlayerFragmentSubcomponent create(
     MeditationPlayerFragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new MeditationPlayerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
   }
  }

  /**
   * Subcomponent for MeditationAlbumsFragment. Like the player, it needs only app-wide
   * providers.
   */
  private static final class MeditationAlbumsFragmentSubcomponentImpl implements FragmentBindingModule_BindMeditations.MeditationAlbumsFragmentSubcomponent {
   private final MeditationAlbumsFragmentSubcomponentImpl meditationAlbumsFragmentSubcomponentImpl = this;

   private final AppComponentImpl appComponentImpl;

   private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

   private Provider<MeditationAlbumsViewModel> meditationAlbumsViewModelProvider;

   private MeditationAlbumsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
     MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
     MeditationAlbumsFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    initialize(fragmentParam);

   }

   private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MeditationAlbumsViewModel.class, (javax.inject.Provider) meditationAlbumsViewModelProvider);
   }

   private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
   }

   @SuppressWarnings("unchecked")
   private void initialize(final MeditationAlbumsFragment fragmentParam) {
    // Argument order must match MeditationAlbumsViewModel_Factory.create. Several arguments
    // are raw Providers, so a swap of two of them would not be caught at compile time.
    this.meditationAlbumsViewModelProvider = MeditationAlbumsViewModel_Factory.create((Provider) appComponentImpl.bindMeditationsRepoProvider, (Provider) appComponentImpl.bindSettingsInteractorProvider, (Provider) appComponentImpl.bindAudioPlayerInteractorProvider, (Provider) appComponentImpl.bindResourcesManagerProvider, (Provider) appComponentImpl.provideYandexAnalyticsProvider, (Provider) appComponentImpl.provideModoProvider);
   }

   @Override
   public void inject(MeditationAlbumsFragment fragment) {
    injectMeditationAlbumsFragment(fragment);
   }

   private MeditationAlbumsFragment injectMeditationAlbumsFragment(
     MeditationAlbumsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
    return instance;
   }
  }

  /**
   * Creates one MeditationAlbumsFragment subcomponent per create call. It passes along the app and
   * activity components so the subcomponent can reach their providers.
   */
  private static final class MeditationAlbumsFragmentSubcomponentFactory implements FragmentBindingModule_BindMeditations.MeditationAlbumsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MeditationAlbumsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMeditations.MeditationAlbumsFragmentSubcomponent create(
        MeditationAlbumsFragment fragment) {
      // Fails fast on a null fragment, before any subcomponent is built around it.
      Preconditions.checkNotNull(fragment);
      return new MeditationAlbumsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates one subcomponent per MattressMonitoringFragment passed to create. The parent
   * components are shared by all subcomponents and are not copied.
   */
  private static final class MattressMonitoringFragmentSubcomponentFactory implements FragmentBindingModule_BindMattressMonitoringFragment.MattressMonitoringFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MattressMonitoringFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMattressMonitoringFragment.MattressMonitoringFragmentSubcomponent create(
        MattressMonitoringFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MattressMonitoringFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for MattressMonitoringFragment. It wires the fragment's view model and injects
   * the BaseFragment members.
   */
  private static final class MattressMonitoringFragmentSubcomponentImpl implements FragmentBindingModule_BindMattressMonitoringFragment.MattressMonitoringFragmentSubcomponent {
    private Provider<MattressMonitoringViewModel> mattressMonitoringViewModelProvider;

    private final MattressMonitoringFragmentSubcomponentImpl mattressMonitoringFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MattressMonitoringFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MattressMonitoringFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Must follow the field assignments above, because initialize reads appComponentImpl's
      // providers.
      initialize(fragmentParam);

    }

    /**
     * Builds a new map on every call, with no caching. The activity's MainViewModel provider is
     * included so the fragment can also obtain the activity-level view model through the same
     * factory.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps each view model class to its provider. The raw casts let a Provider of a specific
      // view model type be stored as a Provider<ViewModel>; this is sound only because each
      // provided type extends ViewModel. ImmutableMap.of rejects duplicate keys, so the fragment's
      // own view model class must differ from MainViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MattressMonitoringViewModel.class, (javax.inject.Provider) mattressMonitoringViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Each call creates a new ViewModelFactory. Each inject therefore hands the fragment its own
      // factory instance, while the providers inside it are shared with this subcomponent.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MattressMonitoringFragment fragmentParam) {
      // The provider is not wrapped in a caching provider here, so each get() goes through
      // MattressMonitoringViewModel_Factory. All dependencies come from the app-level component.
      this.mattressMonitoringViewModelProvider = MattressMonitoringViewModel_Factory.create(appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.provideFlowConnectionServiceProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(MattressMonitoringFragment fragment) {
      injectMattressMonitoringFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after all members have been set.
     */
    private MattressMonitoringFragment injectMattressMonitoringFragment(
        MattressMonitoringFragment instance) {
      // The AndroidInjector comes from the activity subcomponent. Child fragments of this fragment
      // are therefore resolved against the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The analytics objects and prefs are fetched once with get() at injection time, so the
      // fragment keeps the instances themselves rather than providers.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class MattressLegendFragmentSubcomponentFactory implements FragmentBindingModule_BindMattressLegendFragment.MattressLegendFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MattressLegendFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMattressLegendFragment.MattressLegendFragmentSubcomponent create(
        MattressLegendFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MattressLegendFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for MattressLegendFragment. Its view model needs only the app-level
   * provideModoProvider.
   */
  private static final class MattressLegendFragmentSubcomponentImpl implements FragmentBindingModule_BindMattressLegendFragment.MattressLegendFragmentSubcomponent {
    private Provider<MattressLegendViewModel> mattressLegendViewModelProvider;

    private final MattressLegendFragmentSubcomponentImpl mattressLegendFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MattressLegendFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MattressLegendFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Must follow the field assignments above, because initialize reads appComponentImpl's
      // providers.
      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The two keys must stay distinct; ImmutableMap.of throws on a duplicate key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MattressLegendViewModel.class, (javax.inject.Provider) mattressLegendViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MattressLegendFragment fragmentParam) {
      this.mattressLegendViewModelProvider = MattressLegendViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(MattressLegendFragment fragment) {
      injectMattressLegendFragment(fragment);
    }

    private MattressLegendFragment injectMattressLegendFragment(MattressLegendFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each inject call receives a newly built ViewModelFactory from viewModelFactory().
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class MattressInstructionFragmentSubcomponentFactory implements FragmentBindingModule_BindMattressInstructionFragment.MattressInstructionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MattressInstructionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMattressInstructionFragment.MattressInstructionFragmentSubcomponent create(
        MattressInstructionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MattressInstructionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for MattressInstructionFragment. Its wiring matches the legend fragment, with the
   * same single app-level dependency.
   */
  private static final class MattressInstructionFragmentSubcomponentImpl implements FragmentBindingModule_BindMattressInstructionFragment.MattressInstructionFragmentSubcomponent {
    private Provider<MattressInstructionViewModel> mattressInstructionViewModelProvider;

    private final MattressInstructionFragmentSubcomponentImpl mattressInstructionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MattressInstructionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MattressInstructionFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Must follow the field assignments above, because initialize reads appComponentImpl's
      // providers.
      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The two keys must stay distinct; ImmutableMap.of throws on a duplicate key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MattressInstructionViewModel.class, (javax.inject.Provider) mattressInstructionViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MattressInstructionFragment fragmentParam) {
      this.mattressInstructionViewModelProvider = MattressInstructionViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(MattressInstructionFragment fragment) {
      injectMattressInstructionFragment(fragment);
    }

    private MattressInstructionFragment injectMattressInstructionFragment(
        MattressInstructionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ManuallyConnectFragment subcomponent. It is the only factory here that also
   * supplies a module instance.
   */
  private static final class ManuallyConnectFragmentSubcomponentFactory implements FragmentBindingModule_BindPillowConnectFragment.ManuallyConnectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ManuallyConnectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPillowConnectFragment.ManuallyConnectFragmentSubcomponent create(
        ManuallyConnectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh ManuallyConnectFragmentModule is built for every fragment subcomponent, so no
      // module state is shared between fragments.
      return new ManuallyConnectFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ManuallyConnectFragmentModule(), fragment);
    }
  }

  /**
   * Subcomponent for ManuallyConnectFragment. Unlike the other fragments, its view model also
   * depends on values taken from the fragment itself, via the module passed in from the factory.
   */
  private static final class ManuallyConnectFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowConnectFragment.ManuallyConnectFragmentSubcomponent {
    private Provider<ManuallyConnectViewModel> manuallyConnectViewModelProvider;

    private Provider<ManuallyConnectFragment> fragmentProvider;

    private Provider<ManuallyConnectFragmentParams> provideInitialArgsProvider;

    private final ManuallyConnectFragmentSubcomponentImpl manuallyConnectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ManuallyConnectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ManuallyConnectFragmentModule moduleParam, ManuallyConnectFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Called only after both parent references are assigned, because initialize reads providers
      // from appComponentImpl. Moving it above the assignments would throw a NullPointerException.
      initialize(moduleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The two keys must stay distinct; ImmutableMap.of throws on a duplicate key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, ManuallyConnectViewModel.class, (javax.inject.Provider) manuallyConnectViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ManuallyConnectFragmentModule moduleParam,
        final ManuallyConnectFragment fragmentParam) {
      // Wraps this exact fragment instance so that later providers receive the fragment the
      // subcomponent was created for. The instance was already null-checked in the factory's
      // create.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Depends on fragmentProvider being assigned on the previous line for the same reason.
      // Nothing is read from the fragment here; the chain is lazy, so the initial args are
      // produced only when the view model provider's get() runs.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(moduleParam, fragmentProvider);
      // Must run after the two lines above. The view model factory captures the args provider
      // reference at this point, so if the order changed it would hold a null provider and fail
      // only when the view model is first requested.
      this.manuallyConnectViewModelProvider = ManuallyConnectViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindUserInteractorProvider, provideInitialArgsProvider, appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ManuallyConnectFragment fragment) {
      injectManuallyConnectFragment(fragment);
    }

    private ManuallyConnectFragment injectManuallyConnectFragment(
        ManuallyConnectFragment instance) {
      // The member order here matches the other fragments: the DaggerFragment injector first, then
      // the BaseFragment members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class MainFeatureFragmentSubcomponentFactory implements FragmentBindingModule_BindMain.MainFeatureFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainFeatureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMain.MainFeatureFragmentSubcomponent create(
        MainFeatureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFeatureFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for MainFeatureFragment. Its view model takes the largest set of app-level
   * dependencies here, including the analytics, prefs and resources providers.
   */
  private static final class MainFeatureFragmentSubcomponentImpl implements FragmentBindingModule_BindMain.MainFeatureFragmentSubcomponent {
    private Provider<MainFeatureViewModel> mainFeatureViewModelProvider;

    private final MainFeatureFragmentSubcomponentImpl mainFeatureFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainFeatureFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainFeatureFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      // Must follow the field assignments above, because initialize reads appComponentImpl's
      // providers.
      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, MainFeatureViewModel.class, (javax.inject.Provider) mainFeatureViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MainFeatureFragment fragmentParam) {
      // This view model receives the analytics and prefs providers themselves rather than
      // instances. Any values are obtained when the view model uses them, not when the fragment is
      // injected.
      this.mainFeatureViewModelProvider = MainFeatureViewModel_Factory.create(appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideMainRepositoryProvider, appComponentImpl.provideAlbumRepositoryProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindTermsAcceptInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindNotificationsInteractorProvider, appComponentImpl.bindIntroSurveyInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.bindResourcesManagerProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(MainFeatureFragment fragment) {
      injectMainFeatureFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after all members have been set.
     */
    private MainFeatureFragment injectMainFeatureFragment(MainFeatureFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity: holds the fragment subcomponent factories, the main view model and the restored state.
   *
   * Subcomponent for MainActivity. It owns one factory provider per fragment that can be injected
   * under this activity. It reaches the parent through appComponentImpl for the activity, service,
   * receiver and Glide module entries, so a single map serves both levels. A fragment whose class
   * has no entry here has no injector factory in this map, even if a superclass or a sibling
   * screen has one.
   *
   * Subcomponent for the main activity. It owns one provider per fragment subcomponent factory,
   * plus the providers that MainViewModel needs. All of them are assigned in initialize, and the
   * activity instance is held only through p0Provider.
   *
   * Activity-level graph for one MainActivity. Every fragment subcomponent below keeps a reference
   * to it and reads its mainViewModelProvider, so all fragments of one activity share that
   * provider.
   */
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
     *
     * Parent component. The first eight map entries come from its fields, so those providers are
     * shared with the parent rather than scoped to this activity. That includes MainActivity's own
     * factory.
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
     *
     * Each fragment factory provider is assigned outside the declaration and read only when the
     * injector map is built. It must be set before that method is first called, or put fails with
     * NullPointerException. Adding a field without a matching put call leaves that fragment
     * without an injector factory in this map.
     *
     * The fragment factory providers below stay null until initialize assigns them. Reading one
     * earlier gives null, not an empty provider.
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
     *
     * This provider comes from BindDreamAnalysisFragment and is registered under
     * AiRecommendationFragment.class. The module name and the injected class differ, so the put
     * call is the only place that ties them together.
     */
    private Provider<FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent.Factory> aiRecommendationFragmentSubcomponentFactoryProvider;

    /**
     * This field holds a Provider rather than the view model, so nothing is obtained from it until
     * get() is called. Its position among the fragment factory fields has no effect on Java field
     * initialization, because none of these fields has an initializer. What matters is the order
     * of assignment inside initialize.
     *
     * Created at the end of initialize from the activity-scoped providers and the app-level
     * providers on appComponentImpl. It is the only value put into the view-model map.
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
     *
     * This provider comes from BindPillowConnectSuccessFragment but is registered under
     * DeviceConnectSuccessFragment.class. Code that looks for a pillow-specific fragment class
     * will not find this entry; only the DeviceConnectSuccessFragment key exists.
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

    /**
     * The binding is decided by the class passed to put, not by the module name. This provider
     * comes from BindProfileOtpConfirmFragment and is registered under ConfirmCodeFragment.class.
     * Renaming the module, the subcomponent or the fragment must keep that pairing intact, because
     * the cast in the map will not flag a mismatch.
     */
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
     *
     * Holds the activity passed to initialize, wrapped so it can be handed on as a provider. It is
     * assigned inside the expression that builds mainViewModelProvider.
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

    // Injector factories keyed by the class they inject.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(82).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) appComponentImpl.alarmActivitySubcomponentFactoryProvider).put(RealTimeMonitorService.class, (Provider) appComponentImpl.realTimeMonitorServiceSubcomponentFactoryProvider).put(TalvitixGlideModule.class, (Provider) appComponentImpl.talvitixGlideModuleSubcomponentFactoryProvider).put(AudioPlayerService.class, (Provider) appComponentImpl.audioPlayerServiceSubcomponentFactoryProvider).put(StarterReceiver.class, (Provider) appComponentImpl.starterReceiverSubcomponentFactoryProvider).put(AlarmReceiver.class, (Provider) appComponentImpl.alarmReceiverSubcomponentFactoryProvider).put(AlarmBootReceiver.class, (Provider) appComponentImpl.alarmBootReceiverSubcomponentFactoryProvider).put(TalvitixMultiStackFragment.class, (Provider) talvitixMultiStackFragmentSubcomponentFactoryProvider).put(StartFragment.class, (Provider) startFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(ManuallyConnectFragment.class, (Provider) manuallyConnectFragmentSubcomponentFactoryProvider).put(DeviceConnectSuccessFragment.class, (Provider) deviceConnectSuccessFragmentSubcomponentFactoryProvider).put(RealtimeDataFragment.class, (Provider) realtimeDataFragmentSubcomponentFactoryProvider).put(MattressMonitoringFragment.class, (Provider) mattressMonitoringFragmentSubcomponentFactoryProvider).put(AutoMonitoringTimeFragment.class, (Provider) autoMonitoringTimeFragmentSubcomponentFactoryProvider).put(PillowGeneralFragment.class, (Provider) pillowGeneralFragmentSubcomponentFactoryProvider).put(DayFragment.class, (Provider) dayFragmentSubcomponentFactoryProvider).put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentFactoryProvider).put(WeekFragment.class, (Provider) weekFragmentSubcomponentFactoryProvider).put(MonthFragment.class, (Provider) monthFragmentSubcomponentFactoryProvider).put(SixMonthFragment.class, (Provider) sixMonthFragmentSubcomponentFactoryProvider).put(RecommendationsFragment.class, (Provider) recommendationsFragmentSubcomponentFactoryProvider).put(LegendFragment.class, (Provider) legendFragmentSubcomponentFactoryProvider).put(PillowTroubleshootingFragment.class, (Provider) pillowTroubleshootingFragmentSubcomponentFactoryProvider).put(AutoConnectFragment.class, (Provider) autoConnectFragmentSubcomponentFactoryProvider).put(DeviceTypeSelectFragment.class, (Provider) deviceTypeSelectFragmentSubcomponentFactoryProvider).put(SleepDotGeneralFragment.class, (Provider) sleepDotGeneralFragmentSubcomponentFactoryProvider).put(SleepDotLegendFragment.class, (Provider) sleepDotLegendFragmentSubcomponentFactoryProvider).put(SleepDotMonitoringFragment.class, (Provider) sleepDotMonitoringFragmentSubcomponentFactoryProvider).put(DevicesListFragment.class, (Provider) devicesListFragmentSubcomponentFactoryProvider).put(DeviceDetailsFragment.class, (Provider) deviceDetailsFragmentSubcomponentFactoryProvider).put(RemoteControlFragment.class, (Provider) remoteControlFragmentSubcomponentFactoryProvider).put(ErgomotionLegendFragment.class, (Provider) ergomotionLegendFragmentSubcomponentFactoryProvider).put(DevicesInfoFragment.class, (Provider) devicesInfoFragmentSubcomponentFactoryProvider).put(MonitoringDevicesInfoFragment.class, (Provider) monitoringDevicesInfoFragmentSubcomponentFactoryProvider).put(SleepDevicesInfoFragment.class, (Provider) sleepDevicesInfoFragmentSubcomponentFactoryProvider).put(PresetSaveFragment.class, (Provider) presetSaveFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(ConfirmCodeFragment.class, (Provider) confirmCodeFragmentSubcomponentFactoryProvider).put(SignUpInfoFragment.class, (Provider) signUpInfoFragmentSubcomponentFactoryProvider).put(SignInLoginFragment.class, (Provider) signInLoginFragmentSubcomponentFactoryProvider).put(SignUpSuccessFragment.class, (Provider) signUpSuccessFragmentSubcomponentFactoryProvider).put(ProfileMainFragment.class, (Provider) profileMainFragmentSubcomponentFactoryProvider).put(PersonalInfoFragment.class, (Provider) personalInfoFragmentSubcomponentFactoryProvider).put(EditEmailFragment.class, (Provider) editEmailFragmentSubcomponentFactoryProvider).put(ProfileBirthdayFragment.class, (Provider) profileBirthdayFragmentSubcomponentFactoryProvider).put(ChangeLanguageFragment.class, (Provider) changeLanguageFragmentSubcomponentFactoryProvider).put(WifiPasswordFragment.class, (Provider) wifiPasswordFragmentSubcomponentFactoryProvider).put(DeviceConnectingFragment.class, (Provider) deviceConnectingFragmentSubcomponentFactoryProvider).put(MattressInstructionFragment.class, (Provider) mattressInstructionFragmentSubcomponentFactoryProvider).put(MattressLegendFragment.class, (Provider) mattressLegendFragmentSubcomponentFactoryProvider).put(AudioPlayerFragment.class, (Provider) audioPlayerFragmentSubcomponentFactoryProvider).put(AudioAlbumsFragment.class, (Provider) audioAlbumsFragmentSubcomponentFactoryProvider).put(AudioTracksFragment.class, (Provider) audioTracksFragmentSubcomponentFactoryProvider).put(DoubleMattressWelcomeFragment.class, (Provider) doubleMattressWelcomeFragmentSubcomponentFactoryProvider).put(DoubleMattressChooseSideFragment.class, (Provider) doubleMattressChooseSideFragmentSubcomponentFactoryProvider).put(BreathStopInfoFragment.class, (Provider) breathStopInfoFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(SmartClockFragment.class, (Provider) smartClockFragmentSubcomponentFactoryProvider).put(SmartClockListFragment.class, (Provider) smartClockListFragmentSubcomponentFactoryProvider).put(WakeUpPeriodBottomSheetFragment.class, (Provider) wakeUpPeriodBottomSheetFragmentSubcomponentFactoryProvider).put(MainFeatureFragment.class, (Provider) mainFeatureFragmentSubcomponentFactoryProvider).put(TrackSelectionFragment.class, (Provider) trackSelectionFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(MeditationAlbumsFragment.class, (Provider) meditationAlbumsFragmentSubcomponentFactoryProvider).put(MeditationTracksFragment.class, (Provider) meditationTracksFragmentSubcomponentFactoryProvider).put(MeditationPlayerFragment.class, (Provider) meditationPlayerFragmentSubcomponentFactoryProvider).put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider).put(SleepAnalysisFragment.class, (Provider) sleepAnalysisFragmentSubcomponentFactoryProvider).put(IntroSurveyFragment.class, (Provider) introSurveyFragmentSubcomponentFactoryProvider).put(IntroSurveyThanksFragment.class, (Provider) introSurveyThanksFragmentSubcomponentFactoryProvider).put(DevicePlaceholderFragment.class, (Provider) devicePlaceholderFragmentSubcomponentFactoryProvider).put(DreamBookWelcomeFragment.class, (Provider) dreamBookWelcomeFragmentSubcomponentFactoryProvider).put(DreamBookSelectFragment.class, (Provider) dreamBookSelectFragmentSubcomponentFactoryProvider).put(DreamBookChatFragment.class, (Provider) dreamBookChatFragmentSubcomponentFactoryProvider).put(DreamBookHistoryFragment.class, (Provider) dreamBookHistoryFragmentSubcomponentFactoryProvider).put(TermsAcceptFragment.class, (Provider) termsAcceptFragmentSubcomponentFactoryProvider).put(NotificationPermissionFragment.class, (Provider) notificationPermissionFragmentSubcomponentFactoryProvider).put(DoctorAiChatFragment.class, (Provider) doctorAiChatFragmentSubcomponentFactoryProvider).put(AiRecommendationFragment.class, (Provider) aiRecommendationFragmentSubcomponentFactoryProvider).build();
    }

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

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The setters run in this order and the instance is returned only after all five fields are
     * set. A single failing get() leaves the activity partly injected.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MainActivity_MembersInjector.injectModo(instance, appComponentImpl.provideModoProvider.get());
      MainActivity_MembersInjector.injectGalvenorAnalytics(instance, appComponentImpl.provideGalvenorAnalyticsProvider.get());
      MainActivity_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(MainActivity arg) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg);
      // A fresh MainActivityModule is built per activity, so no module state is shared between two
      // activity instances.
      return new MainActivitySubcomponentImpl(appComponentImpl, new MainActivityModule(), arg);
    }
  }

  // One subcomponent per LegendFragment instance. Its view model provider is bound to that exact
  // fragment object.
  private static final class LegendFragmentSubcomponentImpl implements FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent {
    private final LegendFragmentSubcomponentImpl legendFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<LegendViewModel> legendViewModelProvider;

    private Provider<LegendFragment> p0Provider;

    private Provider<LegendScreenParams> provideInitialArgsProvider;

    private LegendFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        LegendFragmentModule legendFragmentModuleParam, LegendFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // initialize must run after both fields are assigned, because it reads
      // appComponentImpl.provideModoProvider. Called earlier, that field is still null.
      initialize(legendFragmentModuleParam, arg);

    }

    private void initialize(final LegendFragmentModule legendFragmentModuleParam,
        final LegendFragment arg) {
      // This is read inside out. p0Provider wraps the fragment object, the initial-args provider
      // takes the module and that wrapper, and the view model provider takes the args provider
      // plus the app's modo provider. Nothing is created until get() is called, so the fragment's
      // arguments are read when the view model is first requested, not here.
      this.legendViewModelProvider = LegendViewModel_Factory.create(provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(legendFragmentModuleParam, p0Provider = InstanceFactory.create(arg)), appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(LegendFragment fragment) {
      injectLegendFragment(fragment);
    }

    private LegendFragment injectLegendFragment(LegendFragment instance) {
      // Fragments inject their own children through the activity's dispatching injector, so nested
      // fragments resolve against the activity subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw casts are needed because Provider<LegendViewModel> is not a Provider<ViewModel>
      // under Java generics. ImmutableMap.of rejects duplicate keys with IllegalArgumentException,
      // so the two classes must stay distinct. Only MainViewModel and LegendViewModel are
      // reachable through this fragment's factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), LegendViewModel.class, ((javax.inject.Provider) legendViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      // Each call builds a new map and a new ViewModelFactory. The fragment gets its own factory
      // instance on every injection.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // Creates Legend subcomponents bound to one activity graph. Every fragment it creates shares
  // that activity's providers.
  private static final class LegendFragmentSubcomponentFactory implements FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LegendFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent create(
        LegendFragment arg) {
      Preconditions.checkNotNull(arg);
      // A new LegendFragmentModule is passed per fragment, so initial-args lookup never reuses
      // another fragment's module.
      return new LegendFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new LegendFragmentModule(), arg);
    }
  }

  // Subcomponent for IntroSurveyThanksFragment. Unlike the Legend and IntroSurvey graphs, it binds
  // no fragment instance.
  private static final class IntroSurveyThanksFragmentSubcomponentImpl implements FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent {
    private final IntroSurveyThanksFragmentSubcomponentImpl introSurveyThanksFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<IntroSurveyThanksViewModel> introSurveyThanksViewModelProvider;

    private IntroSurveyThanksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, IntroSurveyThanksFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(arg);

    }

    private void initialize(final IntroSurveyThanksFragment arg) {
      // This view model depends only on the app-level prefs and modo providers. Nothing from the
      // fragment or its arguments reaches it.
      this.introSurveyThanksViewModelProvider = IntroSurveyThanksViewModel_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(IntroSurveyThanksFragment fragment) {
      injectIntroSurveyThanksFragment(fragment);
    }

    private IntroSurveyThanksFragment injectIntroSurveyThanksFragment(
        IntroSurveyThanksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map holds MainViewModel and IntroSurveyThanksViewModel. The same duplicate-key rule
      // applies as in the other fragment maps.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), IntroSurveyThanksViewModel.class, ((javax.inject.Provider) introSurveyThanksViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class IntroSurveyThanksFragmentSubcomponentFactory implements FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private IntroSurveyThanksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent create(
        IntroSurveyThanksFragment arg) {
      Preconditions.checkNotNull(arg);
      return new IntroSurveyThanksFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, arg);
    }
  }

  private static final class IntroSurveyFragmentSubcomponentImpl implements FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent {
    private final IntroSurveyFragmentSubcomponentImpl introSurveyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<IntroSurveyFragment> p0Provider;

    private Provider<IntroSurveyParams> provideInitialArgsProvider;

    private Provider<IntroSurveyViewModel> introSurveyViewModelProvider;

    private IntroSurveyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        IntroSurveyFragmentModule introSurveyFragmentModuleParam, IntroSurveyFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(introSurveyFragmentModuleParam, arg);

    }

    private void initialize(final IntroSurveyFragmentModule introSurveyFragmentModuleParam,
        final IntroSurveyFragment arg) {
      // The args provider must be assigned before the next line.
      // IntroSurveyViewModel_Factory.create receives the field's current value, and swapping the
      // two lines would pass null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(introSurveyFragmentModuleParam, p0Provider = InstanceFactory.create(arg));
      // Argument order here must match IntroSurveyViewModel_Factory.create: interactor, prefs,
      // initial args, modo.
      this.introSurveyViewModelProvider = IntroSurveyViewModel_Factory.create(appComponentImpl.bindIntroSurveyInteractorProvider, appComponentImpl.providePrefsProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(IntroSurveyFragment fragment) {
      injectIntroSurveyFragment(fragment);
    }

    private IntroSurveyFragment injectIntroSurveyFragment(IntroSurveyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map exposes MainViewModel and IntroSurveyViewModel only. Requests for other view model
      // classes are not served by these entries.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), IntroSurveyViewModel.class, ((javax.inject.Provider) introSurveyViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class IntroSurveyFragmentSubcomponentFactory implements FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private IntroSurveyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent create(
        IntroSurveyFragment arg) {
      Preconditions.checkNotNull(arg);
      // Each IntroSurveyFragment gets its own IntroSurveyFragmentModule, mirroring the Legend
      // factory.
      return new IntroSurveyFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new IntroSurveyFragmentModule(), arg);
    }
  }

  // Entry point for the app graph. Each create call builds a separate AppComponentImpl with its
  // own module instances.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context appContext) {
      // A null application context fails immediately with NullPointerException rather than during
      // later provider calls.
      Preconditions.checkNotNull(appContext);
      // The module order must match the AppComponentImpl constructor's parameter order. The
      // context comes last.
      return new AppComponentImpl(new NavigationModule(), new NetworkModule(), new DataModule(), new PillowModule(), new PillowMappersModule(), new SleepDotModule(), new SleepDotMappersModule(), new ErgomotionMappersModule(), new MattressModule(), new MattressMappersModule(), new AnalyticsModule(), appContext);
    }
  }

  // Subcomponent for ErgomotionLegendFragment. Its view model takes only the modo provider, so no
  // fragment arguments are involved.
  private static final class ErgomotionLegendFragmentSubcomponentImpl implements FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent {
    private final ErgomotionLegendFragmentSubcomponentImpl ergomotionLegendFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<ErgomotionLegendViewModel> ergomotionLegendViewModelProvider;

    private ErgomotionLegendFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ErgomotionLegendFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(arg);

    }

    private void initialize(final ErgomotionLegendFragment arg) {
      // Built once per subcomponent. The provider is reused for every view model request made
      // through this fragment's factory.
      this.ergomotionLegendViewModelProvider = ErgomotionLegendViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ErgomotionLegendFragment fragment) {
      injectErgomotionLegendFragment(fragment);
    }

    private ErgomotionLegendFragment injectErgomotionLegendFragment(
        ErgomotionLegendFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map holds MainViewModel and ErgomotionLegendViewModel. The raw casts widen the typed
      // providers to Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), ErgomotionLegendViewModel.class, ((javax.inject.Provider) ergomotionLegendViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class ErgomotionLegendFragmentSubcomponentFactory implements FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ErgomotionLegendFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent create(
        ErgomotionLegendFragment arg) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(arg);
      return new ErgomotionLegendFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, arg);
    }
  }

  /**
   * Subcomponent for EditEmailFragment. Its providers cover the fragment instance, initial screen
   * params, restored EditEmailState and the view model.
   *
   * Per-fragment graph for the edit-email screen. Besides the app-wide providers, it derives the
   * screen's initial args and any restored state from the fragment itself.
   */
  private static final class EditEmailFragmentSubcomponentImpl implements FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent {
    private final EditEmailFragmentSubcomponentImpl editEmailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Wraps the injected fragment instance, which both the args and restored-state providers read
     * from.
     */
    private Provider<EditEmailFragment> p0Provider;

    private Provider<EditEmailScreenParams> provideInitialArgsProvider;

    /**
     * State read back from the fragment, so the edit-email view model can resume where it left
     * off.
     */
    private Provider<EditEmailState> provideRestoredStateProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private EditEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        EditEmailFragmentModule editEmailFragmentModuleParam, EditEmailFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // initialize runs after both outer references are assigned, since providers built there may
      // read app-level fields.
      initialize(editEmailFragmentModuleParam, arg);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The entry for EditEmailViewModel reads editEmailViewModelProvider when this map is built.
      // That field must already be set by initialize, or the map holds null for that key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), EditEmailViewModel.class, ((javax.inject.Provider) editEmailViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(
        final EditEmailFragmentModule editEmailFragmentModule, final EditEmailFragment fragment) {
      // p0Provider is assigned inside this call so that one wrapper around the fragment feeds both
      // the initial-args provider here and the restored-state provider below. It must be set
      // first, or the restored-state provider would receive null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(editEmailFragmentModule, p0Provider = InstanceFactory.create(fragment));
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(editEmailFragmentModule, p0Provider);
      // The view model factory keeps the provider references it is handed. It has to be created
      // after the args and restored-state providers above; moving it earlier would hand it null
      // providers.
      this.editEmailViewModelProvider = EditEmailViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideUserRepositoryProvider, appComponentImpl.bindUserInteractorProvider, provideRestoredStateProvider, appComponentImpl.provideModoProvider);
    }

    /**
     * Fills the given fragment in place. The fragment instance itself is not replaced.
     */
    @Override
    public void inject(EditEmailFragment fragment) {
      injectEditEmailFragment(fragment);
    }

    private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
      // The android injector comes from the activity subcomponent, so injections requested through
      // this fragment resolve against the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // These values are read with get() at injection time. The fragment keeps whatever instances
      // the providers return at that moment.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates one edit-email subcomponent per fragment and passes on the shared app and activity
   * components unchanged.
   */
  private static final class EditEmailFragmentSubcomponentFactory implements FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EditEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent create(
        EditEmailFragment fragment) {
      // Rejects a null fragment with NullPointerException before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(fragment);
      // Each created subcomponent gets its own module instance, bound to this single fragment.
      return new EditEmailFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new EditEmailFragmentModule(), fragment);
    }
  }

  private static final class DreamBookWelcomeFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent {

    private Provider<DreamBookWelcomeViewModel> dreamBookWelcomeViewModelProvider;

    private final DreamBookWelcomeFragmentSubcomponentImpl dreamBookWelcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookWelcomeFragment dreamBookWelcomeFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // initialize reads appComponentImpl, so it runs only after both parent references are
      // stored.
      initialize(dreamBookWelcomeFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Keys are view model classes. The activity's MainViewModel provider sits next to this
      // screen's own provider. ImmutableMap.of rejects duplicate keys and null values, so this
      // must run only after initialize has set the screen provider, and the screen's key must
      // differ from MainViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookWelcomeViewModel.class, (javax.inject.Provider) dreamBookWelcomeViewModelProvider);
    }

    /**
     * Builds a new factory on every call, so each injection gets its own factory instance. The
     * providers behind it are shared by this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This view model takes no fragment-specific input. All three dependencies come from the app
     * component.
     */
    private void initialize(final DreamBookWelcomeFragment dreamBookWelcomeFragment) {
      this.dreamBookWelcomeViewModelProvider = DreamBookWelcomeViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookWelcomeFragment fragment) {
      injectDreamBookWelcomeFragment(fragment);
    }

    /**
     * Injection order: the android injector first, then the view model factory, analytics and
     * prefs. The same instance is returned after its fields are set.
     */
    private DreamBookWelcomeFragment injectDreamBookWelcomeFragment(DreamBookWelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookWelcomeFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent create(
        DreamBookWelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DreamBookWelcomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DreamBookSelectFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent {

    private Provider<DreamBookSelectViewModel> dreamBookSelectViewModelProvider;

    private final DreamBookSelectFragmentSubcomponentImpl dreamBookSelectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookSelectFragment dreamBookSelectFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(dreamBookSelectFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookSelectViewModel.class, (javax.inject.Provider) dreamBookSelectViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final DreamBookSelectFragment dreamBookSelectFragment) {
      // Six app-level providers, passed in the parameter order of
      // DreamBookSelectViewModel_Factory.create. Reordering providers of different types would not
      // compile, but reordering providers of the same type would.
      this.dreamBookSelectViewModelProvider = DreamBookSelectViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindDreamBookInteractorProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookSelectFragment fragment) {
      injectDreamBookSelectFragment(fragment);
    }

    private DreamBookSelectFragment injectDreamBookSelectFragment(DreamBookSelectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookSelectFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent create(
        DreamBookSelectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DreamBookSelectFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DreamBookHistoryFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent {

    private Provider<DreamBookHistoryViewModel> dreamBookHistoryViewModelProvider;

    private final DreamBookHistoryFragmentSubcomponentImpl dreamBookHistoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookHistoryFragment dreamBookHistoryFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(dreamBookHistoryFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookHistoryViewModel.class, (javax.inject.Provider) dreamBookHistoryViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final DreamBookHistoryFragment dreamBookHistoryFragment) {
      // The history view model uses only app-level providers, with no fragment arguments.
      this.dreamBookHistoryViewModelProvider = DreamBookHistoryViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindDreamBookInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookHistoryFragment fragment) {
      injectDreamBookHistoryFragment(fragment);
    }

    private DreamBookHistoryFragment injectDreamBookHistoryFragment(DreamBookHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookHistoryFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent create(
        DreamBookHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DreamBookHistoryFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DreamBookChatFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent {

    private Provider<DreamBookChatViewModel> dreamBookChatViewModelProvider;

    /**
     * Holds the chat fragment instance, from which its initial arguments are read.
     */
    private Provider<DreamBookChatFragment> p0Provider;

    private Provider<DreamBookChatParams> provideInitialArgsProvider;

    private final DreamBookChatFragmentSubcomponentImpl dreamBookChatFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookChatFragmentModule dreamBookChatFragmentModule, DreamBookChatFragment dreamBookChatFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(dreamBookChatFragmentModule, dreamBookChatFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookChatViewModel.class, (javax.inject.Provider) dreamBookChatViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(
        final DreamBookChatFragmentModule dreamBookChatFragmentModule,
        final DreamBookChatFragment dreamBookChatFragment) {
      // p0Provider and the initial-args provider must exist before the view model factory below
      // captures them, or the factory would hold null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(dreamBookChatFragmentModule, p0Provider = InstanceFactory.create(dreamBookChatFragment));
      // The initial-args provider is the only per-fragment input. Every other dependency comes
      // from the app component. Arguments are positional and follow the parameter order of
      // DreamBookChatViewModel_Factory.create.
      this.dreamBookChatViewModelProvider = DreamBookChatViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindDreamBookInteractorProvider, appComponentImpl.providePrefsProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookChatFragment fragment) {
      injectDreamBookChatFragment(fragment);
    }

    private DreamBookChatFragment injectDreamBookChatFragment(DreamBookChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookChatFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent create(
        DreamBookChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new module per call keeps the chat arguments tied to the one fragment passed in.
      return new DreamBookChatFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DreamBookChatFragmentModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for the double-mattress welcome screen. Like the chat screen, it carries an
   * initial-args provider taken from the fragment.
   *
   * Holds the bindings for one DoubleMattressWelcomeFragment instance. Its view model takes its
   * initial args from the fragment itself through the module, so the fragment has to be bound as
   * an instance before anything else.
   */
  private static final class DoubleMattressWelcomeFragmentSubcomponentImpl implements FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent {
    private Provider<DoubleMattressWelcomeViewModel> doubleMattressWelcomeViewModelProvider;

    /**
     * Screen parameters, expected to come from the fragment held in fragmentProvider.
     */
    private Provider<DoubleMattressWelcomeParams> provideInitialArgsProvider;

    private final DoubleMattressWelcomeFragmentSubcomponentImpl doubleMattressWelcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DoubleMattressWelcomeFragment> fragmentProvider;

    private DoubleMattressWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DoubleMattressWelcomeFragmentModule doubleMattressWelcomeFragmentModuleParam,
        DoubleMattressWelcomeFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(doubleMattressWelcomeFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly two entries: the activity-level MainViewModel and this fragment's own
      // view model. The keys must differ, because the Guava builder throws at build() on a
      // duplicate key. The raw Provider casts let the typed providers sit in a map whose values
      // are Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DoubleMattressWelcomeViewModel.class, ((Provider) doubleMattressWelcomeViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      // A new map and a new factory are built on every call, so each injection gets its own
      // ViewModelFactory. That factory can only create the two view model classes keyed in the
      // map.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DoubleMattressWelcomeFragmentModule doubleMattressWelcomeFragmentModuleParam,
        final DoubleMattressWelcomeFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The order here is fixed: the args provider reads from fragmentProvider and the view model
      // provider reads from the args provider. Each must be assigned before the next one is built,
      // or the next one would receive a still-null field.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(doubleMattressWelcomeFragmentModuleParam, fragmentProvider);
      this.doubleMattressWelcomeViewModelProvider = DoubleMattressWelcomeViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DoubleMattressWelcomeFragment fragment) {
      injectDoubleMattressWelcomeFragment(fragment);
    }

    private DoubleMattressWelcomeFragment injectDoubleMattressWelcomeFragment(
        DoubleMattressWelcomeFragment instance) {
      // The fragment's own injector is the activity's dispatching injector. Fragments nested
      // inside this one are therefore injected through the activity subcomponent's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // These shared dependencies are fetched with get() at injection time, not when the
      // subcomponent is built. Whether repeated injections receive the same instance depends on
      // how those providers are scoped.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * The activity uses this factory to create one welcome subcomponent per fragment. It carries
   * only the two parent components, which every subcomponent it creates shares.
   */
  private static final class DoubleMattressWelcomeFragmentSubcomponentFactory implements FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoubleMattressWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent create(DoubleMattressWelcomeFragment fragment) {
      // A null fragment fails here, before any subcomponent exists. The fragment captured by the
      // subcomponent, and wrapped as a fixed provider in initialize, is never null.
      Preconditions.checkNotNull(fragment);
      // Each call makes a fresh subcomponent and a fresh module, so view model providers belong to
      // one fragment instance. The app and activity components are passed in and shared by every
      // subcomponent they create.
      return new DoubleMattressWelcomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DoubleMattressWelcomeFragmentModule(), fragment);
    }
  }

  /**
   * Holds the bindings for one DoubleMattressChooseSideFragment instance. As in the welcome
   * subcomponent, the fragment is bound first so its initial args can be read from it.
   */
  private static final class DoubleMattressChooseSideFragmentSubcomponentImpl implements FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent {
    private final DoubleMattressChooseSideFragmentSubcomponentImpl doubleMattressChooseSideFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DoubleMattressChooseSideParams> provideInitialArgsProvider;

    private Provider<DoubleMattressChooseSideFragment> fragmentProvider;

    private Provider<DoubleMattressChooseSideViewModel> doubleMattressChooseSideViewModelProvider;

    private DoubleMattressChooseSideFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DoubleMattressChooseSideFragmentModule doubleMattressChooseSideFragmentModuleParam,
        DoubleMattressChooseSideFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(doubleMattressChooseSideFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DoubleMattressChooseSideViewModel.class, ((Provider) doubleMattressChooseSideViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DoubleMattressChooseSideFragmentModule doubleMattressChooseSideFragmentModuleParam,
        final DoubleMattressChooseSideFragment fragmentParam) {
      // The fields are declared in a different order from how they are assigned. Assignment order
      // is what counts: the fragment provider, then the args that read from it, then the view
      // model that reads the args.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(doubleMattressChooseSideFragmentModuleParam, fragmentProvider);
      // The interactor, args and app-level providers are passed positionally, in the order
      // DoubleMattressChooseSideViewModel_Factory.create takes them. The view model is only built
      // when its provider is asked, after the fragment's args are available.
      this.doubleMattressChooseSideViewModelProvider = DoubleMattressChooseSideViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindMattressInteractorProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DoubleMattressChooseSideFragment fragment) {
      injectDoubleMattressChooseSideFragment(fragment);
    }

    private DoubleMattressChooseSideFragment injectDoubleMattressChooseSideFragment(
        DoubleMattressChooseSideFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and
      // DoubleMattressChooseSideViewModel. Asking it for another view model class will not find a
      // provider in its map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one choose-side subcomponent per fragment. A new module is made on each
   * call, so no module state carries over between fragments.
   */
  private static final class DoubleMattressChooseSideFragmentSubcomponentFactory implements FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoubleMattressChooseSideFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent create(
        DoubleMattressChooseSideFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoubleMattressChooseSideFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DoubleMattressChooseSideFragmentModule(), fragment);
    }
  }

  /**
   * Unlike the double-mattress subcomponents, this one takes no module and does not bind the
   * fragment. Its view model needs only app-level providers.
   */
  private static final class DoctorAiChatFragmentSubcomponentImpl implements FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent {
    private final DoctorAiChatFragmentSubcomponentImpl doctorAiChatFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DoctorAiChatViewModel> doctorAiChatViewModelProvider;

    private DoctorAiChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DoctorAiChatFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DoctorAiChatViewModel.class, ((Provider) doctorAiChatViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DoctorAiChatFragment fragmentParam) {
      // The view model gets providers, not instances. The interactor, prefs and analytics are
      // resolved only when the view model is requested, not when this subcomponent is made.
      this.doctorAiChatViewModelProvider = DoctorAiChatViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindAiDoctorInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DoctorAiChatFragment fragment) {
      injectDoctorAiChatFragment(fragment);
    }

    private DoctorAiChatFragment injectDoctorAiChatFragment(DoctorAiChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and DoctorAiChatViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one chat subcomponent per fragment, sharing the app and activity
   * components.
   */
  private static final class DoctorAiChatFragmentSubcomponentFactory implements FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoctorAiChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent create(DoctorAiChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoctorAiChatFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Like the chat subcomponent, this one does not bind the fragment. Its view model is assembled
   * entirely from app-level providers.
   */
  private static final class DevicesListFragmentSubcomponentImpl implements FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent {
    private final DevicesListFragmentSubcomponentImpl devicesListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DevicesListViewModel> devicesListViewModelProvider;

    private DevicesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DevicesListFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DevicesListViewModel.class, ((Provider) devicesListViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DevicesListFragment fragmentParam) {
      // Nine app-level providers are passed positionally in the order
      // DevicesListViewModel_Factory.create expects. No fragment args are involved, so the view
      // model does not depend on which fragment instance asked for it.
      this.devicesListViewModelProvider = DevicesListViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.provideDeviceRepositoryProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DevicesListFragment fragment) {
      injectDevicesListFragment(fragment);
    }

    private DevicesListFragment injectDevicesListFragment(DevicesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and DevicesListViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one device-list subcomponent per fragment, sharing the app and activity
   * components.
   */
  private static final class DevicesListFragmentSubcomponentFactory implements FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent create(DevicesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DevicesListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This subcomponent needs no module and no fragment binding. Its view model takes only two
   * app-level providers.
   */
  private static final class DevicesInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent {
    private final DevicesInfoFragmentSubcomponentImpl devicesInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DevicesInfoViewModel> devicesInfoViewModelProvider;

    private DevicesInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DevicesInfoFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DevicesInfoViewModel.class, ((Provider) devicesInfoViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DevicesInfoFragment fragmentParam) {
      // Providers are passed rather than values, so both are resolved only when the view model is
      // created.
      this.devicesInfoViewModelProvider = DevicesInfoViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DevicesInfoFragment fragment) {
      injectDevicesInfoFragment(fragment);
    }

    private DevicesInfoFragment injectDevicesInfoFragment(DevicesInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and DevicesInfoViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one devices-info subcomponent per fragment, sharing the app and activity
   * components.
   */
  private static final class DevicesInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicesInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent create(DevicesInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DevicesInfoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Wires a DeviceTypeSelectFragment. This screen has no module and no initial args, so its view
   * model depends only on provideModoProvider, and the fragment passed to initialize is not used.
   */
  private static final class DeviceTypeSelectFragmentSubcomponentImpl implements FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent {
    private Provider<DeviceTypeSelectViewModel> deviceTypeSelectViewModelProvider;

    private final DeviceTypeSelectFragmentSubcomponentImpl deviceTypeSelectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both component references are assigned before initialize runs. initialize reads
     * appComponentImpl, so calling it first would hand a null provider to the view model factory.
     */
    private DeviceTypeSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DeviceTypeSelectFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);

    }

    /**
     * Only two classes get providers here: MainViewModel from the activity and this screen's own
     * view model. Any other ViewModel class asked of this factory has no entry in the map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of throws on a null value and on a duplicate key. So this must only run after
      // initialize has set deviceTypeSelectViewModelProvider, and the two key classes must stay
      // distinct. The raw casts let the typed providers sit under Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceTypeSelectViewModel.class, (Provider) deviceTypeSelectViewModelProvider);
    }

    /**
     * A new map and a new factory are built on every call, so each injected fragment gets its own
     * ViewModelFactory.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceTypeSelectFragment fragment) {

      // No caching wrapper is applied, so nothing here holds on to a single view model. Each get()
      // on this provider goes back to the factory.
      this.deviceTypeSelectViewModelProvider = DeviceTypeSelectViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceTypeSelectFragment DeviceTypeSelectFragment) {
      injectDeviceTypeSelectFragment(DeviceTypeSelectFragment);
    }

    /**
     * The android injector is set first, then the BaseFragment fields. The three app-level values
     * are fetched with get() once, at injection time, so the fragment keeps those instances rather
     * than their providers.
     */
    private DeviceTypeSelectFragment injectDeviceTypeSelectFragment(DeviceTypeSelectFragment instance
        ) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds one DeviceTypeSelectFragmentSubcomponentImpl per fragment. All of them share the same
   * app and activity components held here.
   */
  private static final class DeviceTypeSelectFragmentSubcomponentFactory implements FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceTypeSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent create(
        DeviceTypeSelectFragment fragment) {
      // A null fragment fails here, before any subcomponent or provider is built.
      Preconditions.checkNotNull(fragment);
      return new DeviceTypeSelectFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Wires a DevicePlaceholderFragment. Its view model takes initial args read from this fragment,
   * plus analytics, Yandex analytics, prefs and provideModoProvider from the app component.
   */
  private static final class DevicePlaceholderFragmentSubcomponentImpl implements FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent {
    private Provider<DevicePlaceholderFragment> p0Provider;

    private Provider<DevicePlaceholderFragmentParams> provideInitialArgsProvider;

    private Provider<DevicePlaceholderViewModel> devicePlaceholderViewModelProvider;

    private final DevicePlaceholderFragmentSubcomponentImpl devicePlaceholderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicePlaceholderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DevicePlaceholderFragmentModule devicePlaceholderFragmentModule, DevicePlaceholderFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(devicePlaceholderFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Same two-entry rule as the other screens: MainViewModel and DevicePlaceholderViewModel
      // only, with distinct keys and non-null providers.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DevicePlaceholderViewModel.class, (Provider) devicePlaceholderViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create call captures the current value of the field set just before
     * it. p0Provider must be set before provideInitialArgsProvider, and that before the view model
     * provider, or the next factory receives null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DevicePlaceholderFragmentModule devicePlaceholderFragmentModule,
        final DevicePlaceholderFragment fragment) {

      // Wraps this exact fragment instance. The args provider then reads the arguments of the
      // fragment being injected, not of some other instance.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(devicePlaceholderFragmentModule, p0Provider);
      this.devicePlaceholderViewModelProvider = DevicePlaceholderViewModel_Factory.create(appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideYandexAnalyticsProvider, provideInitialArgsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DevicePlaceholderFragment DevicePlaceholderFragment) {
      injectDevicePlaceholderFragment(DevicePlaceholderFragment);
    }

    private DevicePlaceholderFragment injectDevicePlaceholderFragment(
        DevicePlaceholderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DevicePlaceholderFragmentSubcomponentFactory implements FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicePlaceholderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent create(
        DevicePlaceholderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh module is made for each fragment, so two placeholder screens never share a module
      // object.
      return new DevicePlaceholderFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DevicePlaceholderFragmentModule(), fragment);
    }
  }

  /**
   * Wires a DeviceDetailsFragment. Its view model depends on the initial args, prefs, analytics,
   * provideModoProvider and the device, pillow, sleep dot, mattress, ergomotion and user
   * interactors.
   */
  private static final class DeviceDetailsFragmentSubcomponentImpl implements FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent {
    private Provider<DeviceDetailsFragment> p0Provider;

    private Provider<DeviceDetailsFragmentParams> provideInitialArgsProvider;

    private Provider<DeviceDetailsViewModel> deviceDetailsViewModelProvider;

    private final DeviceDetailsFragmentSubcomponentImpl deviceDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeviceDetailsFragmentModule deviceDetailsFragmentModule, DeviceDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(deviceDetailsFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceDetailsViewModel.class, (Provider) deviceDetailsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceDetailsFragmentModule deviceDetailsFragmentModule,
        final DeviceDetailsFragment fragment) {

      // Same ordering rule as the placeholder screen: fragment provider, then args provider, then
      // view model provider.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(deviceDetailsFragmentModule, p0Provider);
      // Arguments are passed positionally and must follow the parameter order of
      // DeviceDetailsViewModel_Factory.create.
      this.deviceDetailsViewModelProvider = DeviceDetailsViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.providePrefsProvider, provideInitialArgsProvider, appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceDetailsFragment DeviceDetailsFragment) {
      injectDeviceDetailsFragment(DeviceDetailsFragment);
    }

    private DeviceDetailsFragment injectDeviceDetailsFragment(DeviceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DeviceDetailsFragmentSubcomponentFactory implements FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent create(
        DeviceDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each details fragment gets its own DeviceDetailsFragmentModule.
      return new DeviceDetailsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DeviceDetailsFragmentModule(), fragment);
    }
  }

  /**
   * Wires a DeviceConnectingFragment. Its initial args are typed as DeviceConnectingScreenParams
   * and passed as the first view model argument, ahead of the mattress, device and user
   * interactors.
   */
  private static final class DeviceConnectingFragmentSubcomponentImpl implements FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent {
    private Provider<DeviceConnectingFragment> p0Provider;

    private Provider<DeviceConnectingScreenParams> provideInitialArgsProvider;

    private Provider<DeviceConnectingViewModel> deviceConnectingViewModelProvider;

    private final DeviceConnectingFragmentSubcomponentImpl deviceConnectingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceConnectingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeviceConnectingFragmentModule deviceConnectingFragmentModule, DeviceConnectingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(deviceConnectingFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceConnectingViewModel.class, (Provider) deviceConnectingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceConnectingFragmentModule deviceConnectingFragmentModule,
        final DeviceConnectingFragment fragment) {

      // The fragment provider must exist before the args provider that reads from it is created.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(deviceConnectingFragmentModule, p0Provider);
      this.deviceConnectingViewModelProvider = DeviceConnectingViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceConnectingFragment DeviceConnectingFragment) {
      injectDeviceConnectingFragment(DeviceConnectingFragment);
    }

    private DeviceConnectingFragment injectDeviceConnectingFragment(
        DeviceConnectingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DeviceConnectingFragmentSubcomponentFactory implements FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceConnectingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent create(
        DeviceConnectingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each connecting fragment gets its own DeviceConnectingFragmentModule.
      return new DeviceConnectingFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DeviceConnectingFragmentModule(), fragment);
    }
  }

  /**
   * Wires a DeviceConnectSuccessFragment. It sits under the binding module named for the pillow
   * connect success screen.
   */
  private static final class DeviceConnectSuccessFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent {
    private Provider<DeviceConnectSuccessFragment> p0Provider;

    private Provider<DeviceConnectSuccessFragmentParams> provideInitialArgsProvider;

    private Provider<DeviceConnectSuccessViewModel> deviceConnectSuccessViewModelProvider;

    private final DeviceConnectSuccessFragmentSubcomponentImpl deviceConnectSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceConnectSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeviceConnectSuccessFragmentModule deviceConnectSuccessFragmentModule,
        DeviceConnectSuccessFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(deviceConnectSuccessFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceConnectSuccessViewModel.class, (Provider) deviceConnectSuccessViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceConnectSuccessFragmentModule deviceConnectSuccessFragmentModule,
        final DeviceConnectSuccessFragment fragment) {

      // Same chain as the other screens with args: fragment, then initial args, then the view
      // model provider. Each step captures the field set just before it.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(deviceConnectSuccessFragmentModule, p0Provider);
      // The view model takes the initial args first, then the device interactor, prefs and
      // provideModoProvider.
      this.deviceConnectSuccessViewModelProvider = DeviceConnectSuccessViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceConnectSuccessFragment DeviceConnectSuccessFragment) {
      injectDeviceConnectSuccessFragment(DeviceConnectSuccessFragment);
    }

    /**
     * Fills the fields declared by BaseFragment. Analytics and prefs are read with get() at
     * injection time, so the fragment receives whatever the app-level providers return at that
     * moment, not a value fixed when the subcomponent was built.
     */
    private DeviceConnectSuccessFragment injectDeviceConnectSuccessFragment(
        DeviceConnectSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per fragment instance. The two parent components are captured once
   * here and handed to every subcomponent this factory creates.
   */
  private static final class DeviceConnectSuccessFragmentSubcomponentFactory implements FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceConnectSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent create(
        DeviceConnectSuccessFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(fragment);
      // A fresh module is made on every call, so no module state carries over from one injection
      // of this screen to the next.
      return new DeviceConnectSuccessFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DeviceConnectSuccessFragmentModule(), fragment);
    }
  }

  private static final class DayFragmentSubcomponentFactory implements FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent create(DayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DayFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Bindings for the day screen: both report view models, plus the activity's MainViewModel.
   */
  private static final class DayFragmentSubcomponentImpl implements FragmentBindingModule_BindDayFragment.DayFragmentSubcomponent {
    private Provider<ReportsViewModel> reportsViewModelProvider;

    private Provider<ReportsDemoViewModel> reportsDemoViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final DayFragmentSubcomponentImpl dayFragmentSubcomponentImpl =this;

    private DayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DayFragment dayFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(dayFragmentParam);

    }

    /**
     * Only providers are wired here, never their values. No view model is constructed until the
     * ViewModelFactory asks for one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DayFragment dayFragmentParam) {
      // The argument order must match the ReportsViewModel_Factory.create signature. All eight
      // dependencies come from the app component.
      this.reportsViewModelProvider = ReportsViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindRecommendationsInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
      this.reportsDemoViewModelProvider = ReportsDemoViewModel_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DayFragment fragment) {
      injectDayFragment(fragment);
    }

    private DayFragment injectDayFragment(DayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    /**
     * Each call builds a new factory and a new map. The fragment keeps whichever instance it was
     * injected with.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Keys are view model classes, and the factory looks up the provider by the class requested.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw casts let a provider of a subtype stand in for Provider<ViewModel>, which
      // invariant Java generics would otherwise reject. The expected size is only a capacity hint
      // and matches the three entries. A repeated key makes build() throw
      // IllegalArgumentException, so a screen view model must not reuse the MainViewModel key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(3).put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(ReportsViewModel.class, (javax.inject.Provider) reportsViewModelProvider).put(ReportsDemoViewModel.class, (javax.inject.Provider) reportsDemoViewModelProvider).build();
    }
  }

  private static final class ConfirmCodeFragmentSubcomponentFactory implements FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ConfirmCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent create(
        ConfirmCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // This module is the one that later derives the screen params from the fragment in
      // initialize.
      return new ConfirmCodeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ConfirmCodeFragmentModule(), fragment);
    }
  }

  private static final class ConfirmCodeFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileOtpConfirmFragment.ConfirmCodeFragmentSubcomponent {
    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

    private Provider<ConfirmCodeFragment> fragmentProvider;

    private Provider<ConfirmCodeScreenParams> provideInitialArgsProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ConfirmCodeFragmentSubcomponentImpl confirmCodeFragmentSubcomponentImpl =this;

    private ConfirmCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ConfirmCodeFragmentModule confirmCodeFragmentModule,
        ConfirmCodeFragment confirmCodeFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


      initialize(confirmCodeFragmentModule, confirmCodeFragmentParam);

    }

    /**
     * Order matters here. Each create call reads the field assigned on the line before, so moving
     * a line up would pass a null provider into the next factory. The chain is: the fragment is
     * wrapped, the initial args are derived from it, and the view model receives the args
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmCodeFragmentModule confirmCodeFragmentModule,
        final ConfirmCodeFragment confirmCodeFragmentParam) {
      // The fragment was already null-checked by the subcomponent factory before it reaches this
      // wrapper.
      this.fragmentProvider = InstanceFactory.create(confirmCodeFragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(confirmCodeFragmentModule, fragmentProvider);
      // The view model gets the screen params as a provider, so they are read from the fragment
      // only when the view model itself is created.
      this.confirmCodeViewModelProvider = ConfirmCodeViewModel_Factory.create(appComponentImpl.provideUserRepositoryProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideGalvenorAnalyticsProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ConfirmCodeFragment fragment) {
      injectConfirmCodeFragment(fragment);
    }

    /**
     * Same BaseFragment fields as the other full-screen fragments. Only the view model map differs
     * from screen to screen.
     */
    private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Two entries, so the expected size is 2. Raise it when another view model is added to this
      // screen.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(ConfirmCodeViewModel.class, (javax.inject.Provider) confirmCodeViewModelProvider).build();
    }
  }

  private static final class ChangeLanguageFragmentSubcomponentFactory implements FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChangeLanguageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent create(
        ChangeLanguageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeLanguageFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ChangeLanguageFragmentModule(), fragment);
    }
  }

  /**
   * Bindings for the change language screen. Its view model starts from state that the module
   * restores through the fragment.
   */
  private static final class ChangeLanguageFragmentSubcomponentImpl implements FragmentBindingModule_BindChangeLanguage.ChangeLanguageFragmentSubcomponent {
    private Provider<ChangeLanguageViewModel> changeLanguageViewModelProvider;

    private Provider<ChangeLanguageFragment> fragmentProvider;

    private Provider<ChangeLanguageState> provideRestoredStateProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ChangeLanguageFragmentSubcomponentImpl changeLanguageFragmentSubcomponentImpl =this;

    private ChangeLanguageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ChangeLanguageFragmentModule changeLanguageFragmentModule,
        ChangeLanguageFragment changeLanguageFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


      initialize(changeLanguageFragmentModule, changeLanguageFragmentParam);

    }

    /**
     * The same ordering rule as the confirm code screen applies: fragmentProvider must be assigned
     * before the restored state provider, and that provider before the view model provider that
     * consumes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChangeLanguageFragmentModule changeLanguageFragmentModule,
        final ChangeLanguageFragment changeLanguageFragmentParam) {
      this.fragmentProvider = InstanceFactory.create(changeLanguageFragmentParam);
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(changeLanguageFragmentModule, fragmentProvider);
      // The restored state is passed as a provider, so it is resolved when the view model is
      // created, not when the subcomponent is built.
      this.changeLanguageViewModelProvider = ChangeLanguageViewModel_Factory.create(provideRestoredStateProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ChangeLanguageFragment fragment) {
      injectChangeLanguageFragment(fragment);
    }

    private ChangeLanguageFragment injectChangeLanguageFragment(ChangeLanguageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(ChangeLanguageViewModel.class, (javax.inject.Provider) changeLanguageViewModelProvider).build();
    }
  }

  private static final class CalendarFragmentSubcomponentFactory implements FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent create(
        CalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Bindings for the calendar, which uses the bottom sheet base injectors instead of the
   * BaseFragment ones.
   */
  private static final class CalendarFragmentSubcomponentImpl implements FragmentBindingModule_BindCalendar.CalendarFragmentSubcomponent {
    private Provider<CalendarViewModel> calendarViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CalendarFragmentSubcomponentImpl calendarFragmentSubcomponentImpl =this;

    private CalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CalendarFragment calendarFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(calendarFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarFragment calendarFragmentParam) {
      // The calendar view model takes the four device-type interactors and the Modo provider. It
      // has no user or prefs dependency, unlike ReportsViewModel.
      this.calendarViewModelProvider = CalendarViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }

    /**
     * The bottom sheet base only takes a view model factory and analytics. No Android injector,
     * Yandex analytics or prefs is set on this fragment.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseBottomSheetFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The calendar view model sits beside MainViewModel. The two keys must stay distinct or
      // build() throws.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(CalendarViewModel.class, (javax.inject.Provider) calendarViewModelProvider).build();
    }
  }

  /**
   * Bindings for the breath stop info screen. Its only screen-specific view model depends on
   * nothing but the Modo provider.
   */
  private static final class BreathStopInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent {
    private Provider<BreathStopInfoViewModel> breathStopInfoViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final BreathStopInfoFragmentSubcomponentImpl breathStopInfoFragmentSubcomponentImpl =this;

    private BreathStopInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        BreathStopInfoFragment breathStopInfoFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(breathStopInfoFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BreathStopInfoFragment breathStopInfoFragmentParam) {
      // The Modo provider is passed as a provider, not as a value. The view model is therefore
      // created lazily, like the others in this component.
      this.breathStopInfoViewModelProvider = BreathStopInfoViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(BreathStopInfoFragment fragment) {
      injectBreathStopInfoFragment(fragment);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Two entries: MainViewModel and the breath stop info view model. The expected size must
      // follow if entries are added, though it affects only capacity.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider).put(BreathStopInfoViewModel.class, (javax.inject.Provider) breathStopInfoViewModelProvider).build();
    }

    /**
     * Injection order: the Android injector is set first, then the BaseFragment members. Each
     * get() is taken once per inject call, so the fragment holds the resolved instances, not
     * the providers.
     */
    private BreathStopInfoFragment injectBreathStopInfoFragment(
        BreathStopInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per fragment instance, bound to the app and main activity components
   * it was created with.
   */
  private static final class BreathStopInfoFragmentSubcomponentFactory
      implements
      FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private BreathStopInfoFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent create(
        BreathStopInfoFragment instance) {
      // A null fragment is rejected here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BreathStopInfoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Each create call builds a fresh AutoMonitoringTimeFragmentModule, so no module state is
   * shared between fragment instances.
   */
  private static final class AutoMonitoringTimeFragmentSubcomponentFactory
      implements
      FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AutoMonitoringTimeFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent create(
        AutoMonitoringTimeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AutoMonitoringTimeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new AutoMonitoringTimeFragmentModule(), instance);
    }
  }

  /**
   * Per-fragment graph for the auto monitoring time screen. Its view model reads initial
   * arguments from this exact fragment instance.
   */
  private static final class AutoMonitoringTimeFragmentSubcomponentImpl
      implements FragmentBindingModule_BindAutoMonitoringTimeFragment.AutoMonitoringTimeFragmentSubcomponent {
    private final AutoMonitoringTimeFragmentSubcomponentImpl autoMonitoringTimeFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<AutoMonitoringTimeViewModel> autoMonitoringTimeViewModelProvider;

    private Provider<AutoMonitoringTimeFragment> p0Provider;

    private Provider<AutoMonitoringTimeFragmentParams> provideInitialArgsProvider;

    private AutoMonitoringTimeFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AutoMonitoringTimeFragmentModule autoMonitoringTimeFragmentModuleParam,
        AutoMonitoringTimeFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(autoMonitoringTimeFragmentModuleParam, fragmentParam);

    }

    /**
     * The order matters. p0Provider must exist before the args provider captures it, and the
     * args provider must exist before the view model factory captures it. If they are
     * reordered, a later step captures a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final AutoMonitoringTimeFragmentModule autoMonitoringTimeFragmentModuleParam,
        final AutoMonitoringTimeFragment fragmentParam) {
      // Wraps the fragment passed to create, so every get() returns that same instance.
      this.p0Provider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(autoMonitoringTimeFragmentModuleParam, p0Provider);
      // Arguments are positional and must follow the parameter order of the view model
      // factory's create. This screen passes the sleep-dot interactor before the mattress
      // one, while the auto connect screen passes them the other way round. Nothing wraps
      // this provider in a caching provider.
      this.autoMonitoringTimeViewModelProvider = AutoMonitoringTimeViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.provideGalvenorAnalyticsProvider, appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideAlarmUtilsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AutoMonitoringTimeFragment arg0) {
      injectAutoMonitoringTimeFragment(arg0);
    }

    /**
     * Always exactly two entries: the activity-level MainViewModel and this screen's view
     * model. ImmutableMap.of throws on a duplicate key, so the two classes must differ. The
     * raw casts are needed because Provider<AutoMonitoringTimeViewModel> is not a
     * Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AutoMonitoringTimeViewModel.class, (javax.inject.Provider) autoMonitoringTimeViewModelProvider);
    }

    /**
     * A new factory and a new map are built on every call. Only the providers inside the map
     * are shared with this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(
          mapOfClassOfAndProviderOfViewModel());
    }

    private AutoMonitoringTimeFragment injectAutoMonitoringTimeFragment(
        AutoMonitoringTimeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a fresh AutoConnectFragmentModule for the new subcomponent.
   */
  private static final class AutoConnectFragmentSubcomponentFactory
      implements
      FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AutoConnectFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent create(
        AutoConnectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AutoConnectFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new AutoConnectFragmentModule(), instance);
    }
  }

  /**
   * Per-fragment graph for the auto connect screen, keyed to one AutoConnectFragment instance.
   */
  private static final class AutoConnectFragmentSubcomponentImpl implements
      FragmentBindingModule_BindAutoConnectFragment.AutoConnectFragmentSubcomponent {
    private final AutoConnectFragmentSubcomponentImpl autoConnectFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<AutoConnectViewModel> autoConnectViewModelProvider;

    private Provider<AutoConnectFragment> p0Provider;

    private Provider<AutoConnectScreenParams> provideInitialArgsProvider;

    private AutoConnectFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AutoConnectFragmentModule autoConnectFragmentModuleParam,
        AutoConnectFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(autoConnectFragmentModuleParam, fragmentParam);

    }

    /**
     * p0Provider is set first, then the args provider that reads it, then the view model
     * factory that captures both. Reordering these steps leaves a null provider captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final AutoConnectFragmentModule autoConnectFragmentModuleParam,
        final AutoConnectFragment fragmentParam) {
      this.p0Provider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(autoConnectFragmentModuleParam, p0Provider);
      // Positional arguments must match the factory's parameter order. Here the mattress
      // interactor comes before the sleep-dot interactor.
      this.autoConnectViewModelProvider = AutoConnectViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AutoConnectFragment arg0) {
      injectAutoConnectFragment(arg0);
    }

    /**
     * Lists MainViewModel plus this screen's view model. A duplicate class key would make
     * ImmutableMap.of throw. Fragments of this screen can only get these two view model types
     * from the factory.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AutoConnectViewModel.class, (javax.inject.Provider) autoConnectViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(
          mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The Android injector is set before the BaseFragment members. The analytics and prefs
     * values are resolved once, at injection time.
     */
    private AutoConnectFragment injectAutoConnectFragment(
        AutoConnectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment graph for the audio tracks screen. It is the only fragment graph here that also
   * supplies restored state to its view model.
   */
  private static final class AudioTracksFragmentSubcomponentImpl implements
      FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent {
    private final AudioTracksFragmentSubcomponentImpl audioTracksFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<AudioTracksViewModel> audioTracksViewModelProvider;

    private Provider<AudioTracksFragment> p0Provider;

    private Provider<AudioTracksScreenParams> provideInitialArgsProvider;

    private Provider<AudioTracksState> provideRestoredStateProvider;

    private AudioTracksFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AudioTracksFragmentModule audioTracksFragmentModuleParam,
        AudioTracksFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(audioTracksFragmentModuleParam, fragmentParam);

    }

    /**
     * Both the restored state and the initial args come from the same fragment provider, so
     * p0Provider must be assigned before either of them. The view model factory is built last
     * because it captures both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final AudioTracksFragmentModule audioTracksFragmentModuleParam,
        final AudioTracksFragment fragmentParam) {
      this.p0Provider = InstanceFactory.create(fragmentParam);
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(audioTracksFragmentModuleParam, p0Provider);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(audioTracksFragmentModuleParam, p0Provider);
      // The first two arguments are restored state, then initial args, in that positional
      // order. Swapping them would break type matching. The converter factory has no
      // dependencies and is cast raw to fit the parameter type.
      this.audioTracksViewModelProvider = AudioTracksViewModel_Factory.create(provideRestoredStateProvider, provideInitialArgsProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, (javax.inject.Provider) TrackItemsConverterImpl_Factory.create(), appComponentImpl.bindResourcesManagerProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AudioTracksFragment arg0) {
      injectAudioTracksFragment(arg0);
    }

    /**
     * Two entries: the shared MainViewModel and AudioTracksViewModel. Keys must be distinct
     * for ImmutableMap.of.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AudioTracksViewModel.class, (javax.inject.Provider) audioTracksViewModelProvider);
    }

    /**
     * A fresh ViewModelFactory is created on each call. It is backed by this subcomponent's
     * providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(
          mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same injection sequence as the other screens: the Android injector first, then the view
     * model factory, the analytics, and the prefs.
     */
    private AudioTracksFragment injectAudioTracksFragment(
        AudioTracksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Each create call pairs a new AudioTracksFragmentModule with the given fragment.
   */
  private static final class AudioTracksFragmentSubcomponentFactory
      implements
      FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AudioTracksFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAudioTracks.AudioTracksFragmentSubcomponent create(
        AudioTracksFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AudioTracksFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new AudioTracksFragmentModule(), instance);
    }
  }

  /**
   * Builds the service subcomponent. It depends only on the app component, not on the main
   * activity.
   */
  private static final class AudioPlayerServiceSubcomponentFactory
      implements
      AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AudioPlayerServiceSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent create(
        AudioPlayerService instance) {
      // A null service is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AudioPlayerServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Service-side injection graph that draws only on app-wide providers.
   */
  private static final class AudioPlayerServiceSubcomponentImpl implements
      AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AudioPlayerServiceSubcomponentImpl audioPlayerServiceSubcomponentImpl =
        this;

    private AudioPlayerServiceSubcomponentImpl(
        AppComponentImpl appComponentImpl, AudioPlayerService serviceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AudioPlayerService arg0) {
      injectAudioPlayerService(arg0);
    }

    /**
     * Prefs are injected before the player. Both are resolved with get() once per inject call.
     */
    private AudioPlayerService injectAudioPlayerService(
        AudioPlayerService instance) {
      AudioPlayerService_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      AudioPlayerService_MembersInjector.injectPlayer(instance, appComponentImpl.provideExoPlayerProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment graph for the audio player screen. Its view model uses app-wide providers only,
   * with no initial args or restored state.
   */
  private static final class AudioPlayerFragmentSubcomponentImpl implements FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent {
    private final AudioPlayerFragmentSubcomponentImpl audioPlayerFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

    private AudioPlayerFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AudioPlayerFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * Only the view model provider is set up here. Nothing is read from the fragment passed
     * in.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AudioPlayerFragment fragmentParam) {
      this.audioPlayerViewModelProvider = AudioPlayerViewModel_Factory.create(appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AudioPlayerFragment arg0) {
      injectAudioPlayerFragment(arg0);
    }

    /**
     * Maps MainViewModel and AudioPlayerViewModel to their providers. The two class keys must
     * differ, or ImmutableMap.of throws.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AudioPlayerViewModel.class, (javax.inject.Provider) audioPlayerViewModelProvider);
    }

    /**
     * Returns a new factory over a newly built map on every call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(
          mapOfClassOfAndProviderOfViewModel());
    }

    private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
      // The injector comes from the activity graph, so nested fragments see activity-level
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Each get() is resolved at injection time and stored on the fragment.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Keeps both parent graphs, so every subcomponent it creates resolves against the same
   * application and activity bindings.
   */
  private static final class AudioPlayerFragmentSubcomponentFactory implements FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AudioPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent create(AudioPlayerFragment instance) {
      // Rejects a null fragment before any child graph is built. Preconditions.checkNotNull throws
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AudioPlayerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-fragment graph for AudioAlbumsFragment. It owns the view-model provider, so each fragment
   * instance gets providers built around its own restored state.
   */
  private static final class AudioAlbumsFragmentSubcomponentImpl implements FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AudioAlbumsFragmentSubcomponentImpl audioAlbumsFragmentSubcomponentImpl = this;

    /**
     * Wraps the very fragment being injected, so module methods can read its arguments or state.
     */
    private Provider<AudioAlbumsFragment> p0Provider;

    private Provider<AudioAlbumsState> provideRestoredStateProvider;

    private Provider<AudioAlbumsViewModel> audioAlbumsViewModelProvider;

    /**
     * Providers are built once per fragment instance, in the constructor.
     */
    private AudioAlbumsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AudioAlbumsFragmentModule audioAlbumsFragmentModuleParam,
        AudioAlbumsFragment audioAlbumsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(audioAlbumsFragmentModuleParam, audioAlbumsFragmentParam);

    }

    /**
     * Maps each view-model class to its provider; ViewModelFactory uses this map to create view
     * models.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // ViewModelFactory looks up a view model by its class. MainViewModel comes from the
      // enclosing activity graph, so fragments that ask for it share the activity's provider.
      // AudioAlbumsViewModel comes from this fragment's graph. The raw casts are required because
      // a Provider<MainViewModel> is not a Provider<ViewModel> under Java generics.
      // ImmutableMap.of throws if a key repeats, so each class may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AudioAlbumsViewModel.class, (javax.inject.Provider) audioAlbumsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AudioAlbumsFragmentModule audioAlbumsFragmentModuleParam,
        final AudioAlbumsFragment audioAlbumsFragmentParam) {
      // Order matters: the restored-state provider reads p0Provider, and the view-model provider
      // reads the restored-state provider. Assigning them in any other order would hand a null
      // provider to the factory that needs it.
      this.p0Provider = InstanceFactory.create(audioAlbumsFragmentParam);
      // Restored state is derived from the fragment through the module instance passed in. Each
      // fragment gets its own module, so no state leaks between fragments.
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(audioAlbumsFragmentModuleParam, p0Provider);
      // Every view-model dependency except the restored state comes from the application graph.
      // Whether these are shared singletons is decided where the application providers are
      // assigned, not here.
      this.audioAlbumsViewModelProvider = AudioAlbumsViewModel_Factory.create(provideRestoredStateProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.bindResourcesManagerProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AudioAlbumsFragment audioAlbumsFragment) {
      injectAudioAlbumsFragment(audioAlbumsFragment);
    }

    private AudioAlbumsFragment injectAudioAlbumsFragment(AudioAlbumsFragment instance) {
      // The injector comes from the activity graph, not the application graph. Child fragments are
      // then resolved with the activity's bindings, including MainViewModel.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new ViewModelFactory is built on every injection, but it wraps the same providers. View
      // models therefore still come from those providers, not from the factory instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // get() runs once here. The fragment keeps this instance until it is injected again, even if
      // the provider would later return another one.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Keeps both parent graphs and adds a per-fragment module on each create().
   */
  private static final class AudioAlbumsFragmentSubcomponentFactory implements FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AudioAlbumsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent create(AudioAlbumsFragment instance) {
      // A null fragment fails here with NullPointerException, before a module is allocated.
      Preconditions.checkNotNull(instance);
      // A fresh module per fragment keeps provideRestoredStateProvider bound to this fragment
      // only.
      return new AudioAlbumsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new AudioAlbumsFragmentModule(), instance);
    }
  }

  private static final class TalvitixMultiStackFragmentSubcomponentImpl implements FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TalvitixMultiStackFragmentSubcomponentImpl talvitixMultiStackFragmentSubcomponentImpl = this;

    private TalvitixMultiStackFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TalvitixMultiStackFragment talvitixMultiStackFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public void inject(TalvitixMultiStackFragment talvitixMultiStackFragment) {
      injectTalvitixMultiStackFragment(talvitixMultiStackFragment);
    }

    private TalvitixMultiStackFragment injectTalvitixMultiStackFragment(
        TalvitixMultiStackFragment instance) {
      // This fragment receives only provideModoProvider. It gets no AndroidInjector or
      // ViewModelFactory, so it cannot use the BaseFragment members that other fragments rely on.
      TalvitixMultiStackFragment_MembersInjector.injectModo(instance, appComponentImpl.provideModoProvider.get());
      return instance;
    }
  }

  /**
   * Keeps both parent graphs, but the subcomponent it creates reads only from the application
   * graph.
   */
  private static final class TalvitixMultiStackFragmentSubcomponentFactory implements FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TalvitixMultiStackFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent create(
        TalvitixMultiStackFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TalvitixMultiStackFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Fills an TalvitixGlideModule with the HTTP client and audio repository from the application
   * graph.
   */
  private static final class TalvitixGlideModuleSubcomponentImpl implements ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent {
    private final TalvitixGlideModuleSubcomponentImpl talvitixGlideModuleSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TalvitixGlideModuleSubcomponentImpl(AppComponentImpl appComponentImpl,
        TalvitixGlideModule seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TalvitixGlideModule talvitixGlideModule) {
      injectTalvitixGlideModule(talvitixGlideModule);
    }

    private TalvitixGlideModule injectTalvitixGlideModule(TalvitixGlideModule instance) {
      // Both values are read from the application graph when the image module is injected. The
      // application providers must already be assigned by then, or get() is called on null.
      TalvitixGlideModule_MembersInjector.injectOkHttpClient(instance, appComponentImpl.providesOkHttpClientProvider.get());
      TalvitixGlideModule_MembersInjector.injectAudioPlayerRepository(instance, appComponentImpl.provideAudioPlayerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The image-module graph has only the application graph as its parent, since it is not tied to
   * any activity.
   */
  private static final class TalvitixGlideModuleSubcomponentFactory implements ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TalvitixGlideModuleSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent create(TalvitixGlideModule seedInstance) {
      // A null seed instance fails here. The seed is passed on but never injected by the
      // constructor; injection happens only through inject().
      Preconditions.checkNotNull(seedInstance);
      return new TalvitixGlideModuleSubcomponentImpl(appComponentImpl, seedInstance);
    }
  }

  /**
   * Holds the application-wide providers. The fields are non-final and start as null.
   * Subcomponents read them (for example bindAudioPlayerInteractorProvider and
   * provideModoProvider) when building their own providers or injecting, so they must be assigned
   * before any subcomponent is created.
   *
   * Holds every provider for the application scope and implements AppComponent over them.
   *
   * Holds one provider per binding. A provider wrapped by DoubleCheck yields a single lazily
   * created instance per AppComponentImpl. An unwrapped one calls its factory again on every
   * get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<AudioPlayerInteractorImpl> audioPlayerInteractorImplProvider;

    private Provider<AudioPlayerServiceConnection> provideAudioPlayerServiceConnectionProvider;

    private Provider<MusicCategoriesApi> provideAudioPlayerApiProvider;

    private Provider<MeditationRepositoryImpl> meditationRepositoryImplProvider;

    /**
     * Scoped interceptor built from the preferences provider, so it and the HTTP client share one
     * preferences instance.
     */
    private Provider<Interceptor> provideAuthInterceptorProvider;

    private Provider<AiRecommendationApiService> provideAIRecommendationApiServiceProvider;

    private Provider<AIRecommendationRepository> provideAIRecommendationRepositoryProvider;

    private Provider<AiRecommendationInteractorImpl> aiRecommendationInteractorImplProvider;

    private Provider<AiDoctorApiService> provideAiDoctorApiProvider;

    private Provider<AiDoctorRepository> provideAiDoctorRepositoryProvider;

    private Provider<AiDoctorInteractorImpl> aiDoctorInteractorImplProvider;

    private Provider<NotificationInteractorImpl> notificationInteractorImplProvider;

    private Provider<AppDb> provideAppDbProvider;

    private Provider<DreamBookInteractorImpl> dreamBookInteractorImplProvider;

    private Provider<MattressRealtimeDataFetcher> mattressRealtimeDataFetcherProvider;

    private Provider<MattressManagerImpl> mattressManagerImplProvider;

    private Provider<BluetoothAdapter> provideBtAdapterProvider;

    private Provider<AlbumRepository> provideAlbumRepositoryProvider;

    private Provider<ErgomotionManagerFactory> ergomotionManagerFactoryProvider;

    private Provider<ErgomotionInteractorImpl> ergomotionInteractorImplProvider;

    private Provider<BluetoothRepository> provideBluetoothRepositoryProvider;

    /**
     * Unscoped, so each get() builds a new DeviceRepositoryImpl. Shared use goes through the
     * wrapped binding assigned right after it in initialize.
     */
    private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

    private Provider<DeviceInteractorImpl> deviceInteractorImplProvider;

    /**
     * Factory providers for the receiver, service, activity and image-module subcomponents. Each
     * one creates a child graph that keeps a reference to this component.
     */
    private Provider<BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory> alarmBootReceiverSubcomponentFactoryProvider;

    private Provider<AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory> audioPlayerServiceSubcomponentFactoryProvider;

    /**
     * The eight subcomponent factory providers below feed the class-keyed injector map. Each field
     * must be assigned before that map is built, or a null provider ends up in the map.
     *
     * Each subcomponent factory provider hands out a new factory object on every get(). The
     * factory holds only the component reference.
     */
    private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

    private Provider<ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory> talvitixGlideModuleSubcomponentFactoryProvider;

    /**
     * The bind* providers expose interfaces, while the *ImplProvider fields hold concrete types.
     * Depend on the bind* field unless the concrete type is really needed.
     */
    private Provider<MeditationRepository> bindMeditationsRepoProvider;

    private Provider<AudioPlayerInteractor> bindAudioPlayerInteractorProvider;

    private Provider<AiRecommendationInteractor> bindAiRecommendationInteractorProvider;

    private Provider<AiDoctorInteractor> bindAiDoctorInteractorProvider;

    private Provider<PillowHelper> bindPillowHelperProvider;

    private Provider<PillowInteractorImpl> pillowInteractorImplProvider;

    private Provider<PillowInteractor> bindPillowInteractorProvider;

    private Provider<SleepDotHelper> bindSleepDotHelperProvider;

    private Provider<SleepDotInteractor> bindSleepDotInteractorProvider;

    private Provider<MattressInteractorImpl> mattressInteractorImplProvider;

    private Provider<MattressInteractor> bindMattressInteractorProvider;

    private Provider<DreamBookInteractor> bindDreamBookInteractorProvider;

    private Provider<NotificationsInteractor> bindNotificationsInteractorProvider;

    private Provider<ErgomotionInteractor> bindErgomotionInteractorProvider;

    private Provider<DeviceInteractor> bindDeviceInteractorProvider;

    private Provider<TermsAcceptInteractor> bindTermsAcceptInteractorProvider;

    private Provider<IntroSurveyInteractorImpl> introSurveyInteractorImplProvider;

    private Provider<SleepAnalysisInteractor> bindSleepAnalysisInteractorProvider;

    private Provider<UserInteractor> bindUserInteractorProvider;

    private Provider<RecommendationsInteractor> bindRecommendationsInteractorProvider;

    private Provider<SettingsInteractor> bindSettingsInteractorProvider;

    private Provider<ResourcesManager> bindResourcesManagerProvider;

    private Provider<IntroSurveyInteractor> bindIntroSurveyInteractorProvider;

    private Provider<ReportsInteractor> bindReportsInteractorProvider;

    private Provider<Mapper<BatteryBean, Battery>> provideBatteryMapperProvider;

    /**
     * The three config mappers differ only by a numeric suffix in the name. Their type parameters
     * say which entity each one maps, so check the generic type rather than the suffix before
     * wiring one in.
     */
    private Provider<Mapper<PillowConfigEntity, PillowConfig>> provideConfigEntityMapperProvider;

    private Provider<Mapper<SleepDotConfigEntity, SleepDotConfig>> provideConfigEntityMapperProvider2;

    private Provider<Mapper<MattressConfigEntity, MattressConfig>> provideConfigEntityMapperProvider3;

    private Provider<AudioPlayerRepository> provideAudioPlayerRepositoryProvider;

    private Provider<WiFiConfigHelper> bindWifiConfigHelperProvider;

    private Provider<PillowManagerImpl> pillowManagerImplProvider;

    private Provider<SleepDotManager> bindSleepDotManagerProvider;

    private Provider<BannerRepository> provideBannerRepositoryProvider;

    private Provider<AlarmUtils> provideAlarmUtilsProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<MattressManager> bindMattressManagerProvider;

    private Provider<PillowManager> bindPillowManagerProvider;

    /**
     * This is a field initializer, so it is assigned before the constructor body runs. The
     * self-reference is therefore already set when initialize and initialize2 use it.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields are not final because they are assigned after construction, inside
     * initialize and initialize2, rather than where they are declared.
     */
    private Provider<Modo> provideModoProvider;

    private Provider<Lingver> provideLingverProvider;

    private Provider<Prefs> providePrefsProvider;

    /**
     * Matched by name to the settings repository; the field name is spelled as it stands in the
     * module.
     */
    private Provider<SettingsRepository> provideSettingsReposirotyProvider;

    private Provider<UserApiService> provideUserServiceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<TalvitixConnectionService> provideFlowConnectionServiceProvider;

    private Provider<MainApiService> provideMainApiProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<RecommendationApiService> provideRecommendationsApiProvider;

    private Provider<RecommendationRepository> provideRecommendationsRepositoryProvider;

    private Provider<ResourcesManagerImpl> resourcesManagerImplProvider;

    private Provider<IntroSurveyApiService> provideIntroSurveyApiProvider;

    private Provider<IntroSurveyRepository> provideIntroSurveyRepositoryProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<TalvitixWifiManager> provideWifiManagerProvider;

    private Provider<OnboardingApiService> provideOnboardingApiProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    /**
     * The numeric suffixes tell apart providers whose base names would otherwise clash. This one,
     * for PillowConfig, has no suffix, while SleepDot, Mattress and Ergomotion use 2, 3 and 4.
     * Keep each suffix paired with its type parameters when renaming.
     *
     * Mapper fields are told apart only by suffix: no suffix is pillow, 2 is sleep dot, 3 is
     * mattress and 4 is ergomotion. Check the generic types rather than the names when rewiring
     * them.
     */
    private Provider<Mapper<PillowConfig, PillowConfigEntity>> provideConfigMapperProvider;

    private Provider<ReportScoreRepository> provideReportScoreRepositoryProvider;

    private Provider<PelrerexApiService> providePelrerexServiceProvider;

    private Provider<PelrerexRepository> providePelrerexRepositoryProvider;

    private Provider<Moshi> providesMoshiProvider;

    private Provider<MoshiConverterFactory> providesMoshiConverterFactoryProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<ReportApiService> provideReportServiceProvider;

    /**
     * The suffix 2 separates this ReportNetworkRepository provider from
     * provideReportRepositoryProvider, which holds ReportRepository.
     */
    private Provider<ReportNetworkRepository> provideReportRepositoryProvider2;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<YandexAnalytics> provideYandexAnalyticsProvider;

    private Provider<GalvenorAnalytics> provideGalvenorAnalyticsProvider;

    private Provider<StoryApiService> provideStoriesApiProvider;

    private Provider<MeditationCategoriesApi> provideMeditationCategoriesApiProvider;

    private Provider<TracksApi> provideTracksApiProvider;

    private Provider<StoryRepository> provideStoryRepositoryProvider;

    private Provider<StoryNetworkRepository> provideStoryNetworkRepositoryProvider;

    private Provider<DeviceRecognize> provideDeviceRecognizeProvider;

    private Provider<TermsAcceptRepository> provideTermsAcceptRepositoryProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<UnionReportRepository> provideUnionReportRepositoryProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<SmartClockRepository> provideSmartClockRepositoryProvider;

    private Provider<NotificationsApiService> provideNotificationsApiProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<TermsApiService> provideTermsApiProvider;

    private Provider<SleepAnalysisRepository> provideSleepAnalysisNetworkRepositoryProvider;

    private Provider<SleepAnalysisApiService> provideSleepAnalysisApiProvider;

    private Provider<ReportRepository> provideReportRepositoryProvider;

    private Provider<DreamBookApiService> provideDreamBookApiProvider;

    private Provider<DreamBookRepository> provideDreamBookRepositoryProvider;

    private Provider<AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.Factory> realTimeMonitorServiceSubcomponentFactoryProvider;

    private Provider<StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory> starterReceiverSubcomponentFactoryProvider;

    private Provider<UserInteractorImpl> userInteractorImplProvider;

    private Provider<SleepDotManagerImpl> sleepDotManagerImplProvider;

    private Provider<Mapper<SleepDotConfig, SleepDotConfigEntity>> provideConfigMapperProvider2;

    private Provider<SleepDotInteractorImpl> sleepDotInteractorImplProvider;

    private Provider<SettingsInteractorImpl> settingsInteractorImplProvider;

    private Provider<TermsAcceptInteractorImpl> termsAcceptInteractorImplProvider;

    private Provider<RecommendationsInteractorImpl> recommendationsInteractorImplProvider;

    private Provider<SleepAnalysisInteractorImpl> sleepAnalysisInteractorImplProvider;

    private Provider<ReportsInteractorImpl> reportsInteractorImplProvider;

    private Provider<Mapper<MattressConfig, MattressConfigEntity>> provideConfigMapperProvider3;

    private Provider<Mapper<ErgomotionConfig, ErgomotionConfigEntity>> provideConfigMapperProvider4;

    /**
     * Converts in the opposite direction to provideConfigMapperProvider4: from entity back to
     * ErgomotionConfig.
     */
    private Provider<Mapper<ErgomotionConfigEntity, ErgomotionConfig>> provideConfigEntityMapperProvider4;

    /**
     * Takes one instance of each module plus the application Context, and forwards all of them
     * unchanged to both initialize steps. The constructor is private, so only code inside
     * DaggerAppComponent can create the component.
     */
    private AppComponentImpl(NavigationModule navigationModuleParam,
        NetworkModule networkModuleParam, DataModule dataModuleParam, PillowModule pillowModuleParam,
        PillowMappersModule pillowMappersModuleParam, SleepDotModule sleepDotModuleParam,
        SleepDotMappersModule sleepDotMappersModuleParam,
        ErgomotionMappersModule ergomotionMappersModuleParam,
        MattressModule mattressModuleParam, MattressMappersModule mattressMappersModuleParam,
        AnalyticsModule analyticsModuleParam, Context contextParam) {

      // initialize runs before initialize2, so providers set up in the second step can read fields
      // already assigned in the first. Swapping the two calls would leave those fields null when
      // they are read. Until both calls return, every provider field below is still null.
      initialize(navigationModuleParam, networkModuleParam, dataModuleParam, pillowModuleParam, pillowMappersModuleParam, sleepDotModuleParam, sleepDotMappersModuleParam, ergomotionMappersModuleParam, mattressModuleParam, mattressMappersModuleParam, analyticsModuleParam, contextParam);
      initialize2(navigationModuleParam, networkModuleParam, dataModuleParam, pillowModuleParam, pillowMappersModuleParam, sleepDotModuleParam, sleepDotMappersModuleParam, ergomotionMappersModuleParam, mattressModuleParam, mattressMappersModuleParam, analyticsModuleParam, contextParam);
    }

    /**
     * Builds the injector map used by dispatchingAndroidInjectorOfObject. It reads the eight
     * factory provider fields at call time, so it must not be called before initialization
     * finishes.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each injectable Android type to the provider of its subcomponent factory. The eight
      // entries match the expected size passed to the builder. If the same class were put twice,
      // ImmutableMap's build() would throw IllegalArgumentException. The raw (Provider) casts are
      // needed because Java generics are invariant: a provider of a specific Factory subtype is
      // not assignable to a provider of AndroidInjector.Factory<?>. Adding a new injectable type
      // means adding its put here and bumping the size hint.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider).put(RealTimeMonitorService.class, (Provider) realTimeMonitorServiceSubcomponentFactoryProvider).put(TalvitixGlideModule.class, (Provider) talvitixGlideModuleSubcomponentFactoryProvider).put(AudioPlayerService.class, (Provider) audioPlayerServiceSubcomponentFactoryProvider).put(StarterReceiver.class, (Provider) starterReceiverSubcomponentFactoryProvider).put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider).put(AlarmBootReceiver.class, (Provider) alarmBootReceiverSubcomponentFactoryProvider).build();
    }

    /**
     * Returns an injector covering only the classes registered in the map above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is DispatchingAndroidInjector's string-keyed map, left empty, so
      // lookup goes only by the exact class in the first map. A class missing from that map gets
      // no injector, and inject() on it throws. Each call builds a new map and a new injector, so
      // callers get no shared instance from this method.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Builds the application-wide provider graph; later providers depend on earlier ones.
    private void initialize(final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam,
        final DataModule dataModuleParam, final PillowModule pillowModuleParam,
        final PillowMappersModule pillowMappersModuleParam, final SleepDotModule sleepDotModuleParam,
        final SleepDotMappersModule sleepDotMappersModuleParam,
        final ErgomotionMappersModule ergomotionMappersModuleParam, final MattressModule mattressModuleParam,
        final MattressMappersModule mattressMappersModuleParam, final AnalyticsModule analyticsModuleParam,
        final Context contextParam) {
      // These anonymous providers read AppComponentImpl.this.appComponentImpl only when get()
      // runs. That is why they can be set first without depending on anything assigned below.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.alarmActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory get() {
          return new AlarmActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.realTimeMonitorServiceSubcomponentFactoryProvider = new Provider<AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.Factory>() {
        @Override
        public AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.Factory get() {
          return new RealTimeMonitorServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.talvitixGlideModuleSubcomponentFactoryProvider = new Provider<ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory>() {
        @Override
        public ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory get() {
          return new TalvitixGlideModuleSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.audioPlayerServiceSubcomponentFactoryProvider = new Provider<AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory>() {
        @Override
        public AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory get() {
          return new AudioPlayerServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.starterReceiverSubcomponentFactoryProvider = new Provider<StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory>() {
        @Override
        public StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory get() {
          return new StarterReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.alarmReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory get() {
          return new AlarmReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.alarmBootReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory get() {
          return new AlarmBootReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Every get() returns the Context passed in here. All context-based bindings below go
      // through this one instance.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Preferences are scoped and feed the auth interceptor, Retrofit, analytics and most
      // interactors. Every consumer therefore sees the same instance.
      this.providePrefsProvider = DoubleCheck.provider(DataModule_ProvidePrefsFactory.create(dataModuleParam, contextProvider));
      // Not wrapped in DoubleCheck, so each get() asks the module for the Bluetooth adapter again
      // instead of caching one.
      this.provideBtAdapterProvider = DataModule_ProvideBtAdapterFactory.create(dataModuleParam, contextProvider);
      this.provideLocationManagerProvider = DoubleCheck.provider(DataModule_ProvideLocationManagerFactory.create(dataModuleParam, contextProvider));
      // A factory captures the provider references it is given at create time. The adapter and
      // location manager fields must therefore be assigned before this line, or the factory would
      // keep a null.
      this.provideBluetoothRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBluetoothRepositoryFactory.create(dataModuleParam, contextProvider, provideBtAdapterProvider, provideLocationManagerProvider));
      this.provideDeviceRecognizeProvider = DoubleCheck.provider((Provider) DeviceRecognizeImpl_Factory.create());
      this.provideAppDbProvider = DoubleCheck.provider(DataModule_ProvideAppDbFactory.create(dataModuleParam, contextProvider));
      // Mapper providers are unscoped, so each get() returns whatever the module method returns,
      // with no caching here.
      this.provideConfigMapperProvider = PillowMappersModule_ProvideConfigMapperFactory.create(pillowMappersModuleParam);
      this.provideConfigEntityMapperProvider = PillowMappersModule_ProvideConfigEntityMapperFactory.create(pillowMappersModuleParam);
      this.provideConfigMapperProvider2 = SleepDotMappersModule_ProvideConfigMapperFactory.create(sleepDotMappersModuleParam);
      this.provideConfigEntityMapperProvider2 = SleepDotMappersModule_ProvideConfigEntityMapperFactory.create(sleepDotMappersModuleParam);
      this.provideConfigMapperProvider3 = MattressMappersModule_ProvideConfigMapperFactory.create(mattressMappersModuleParam);
      this.provideConfigEntityMapperProvider3 = MattressMappersModule_ProvideConfigEntityMapperFactory.create(mattressMappersModuleParam);
      this.provideConfigMapperProvider4 = ErgomotionMappersModule_ProvideConfigMapperFactory.create(ergomotionMappersModuleParam);
      this.provideConfigEntityMapperProvider4 = ErgomotionMappersModule_ProvideConfigEntityMapperFactory.create(ergomotionMappersModuleParam);
      // Argument order matters. The AppDb provider comes first, then mappers in pillow, sleep dot,
      // mattress, ergomotion order. Each pair is the config-to-entity mapper followed by the
      // entity-to-config mapper.
      this.deviceRepositoryImplProvider = DeviceRepositoryImpl_Factory.create(provideAppDbProvider, provideConfigMapperProvider, provideConfigEntityMapperProvider, provideConfigMapperProvider2, provideConfigEntityMapperProvider2, provideConfigMapperProvider3, provideConfigEntityMapperProvider3, provideConfigMapperProvider4, provideConfigEntityMapperProvider4);
      // Scoping happens on the interface binding, so the app shares one DeviceRepositoryImpl. A
      // direct get() on deviceRepositoryImplProvider builds a separate one.
      this.provideDeviceRepositoryProvider = DoubleCheck.provider((Provider) deviceRepositoryImplProvider);
      this.provideGalvenorAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideGalvenorAnalyticsFactory.create(analyticsModuleParam, contextProvider, providePrefsProvider));
      // Depends on the Bluetooth repository, recognizer, device repository, Galvenor analytics and
      // preferences providers. All of them must already be assigned above.
      this.deviceInteractorImplProvider = DeviceInteractorImpl_Factory.create(provideBluetoothRepositoryProvider, provideDeviceRecognizeProvider, provideDeviceRepositoryProvider, provideGalvenorAnalyticsProvider, providePrefsProvider);
      this.bindDeviceInteractorProvider = DoubleCheck.provider((Provider) deviceInteractorImplProvider);
      this.bindPillowHelperProvider = DoubleCheck.provider(PillowModule_BindPillowHelperFactory.create(pillowModuleParam, contextProvider));
      this.provideBatteryMapperProvider = PillowMappersModule_ProvideBatteryMapperFactory.create(pillowMappersModuleParam);
      // The Bluetooth adapter is fetched through the unscoped provider, while the pillow helper
      // and Bluetooth repository are shared instances.
      this.pillowManagerImplProvider = PillowManagerImpl_Factory.create(bindPillowHelperProvider, provideBatteryMapperProvider, provideBtAdapterProvider, provideBluetoothRepositoryProvider);
      this.bindPillowManagerProvider = DoubleCheck.provider((Provider) pillowManagerImplProvider);
      // Local report repositories read from the shared AppDb. provideReportRepositoryProvider2
      // further down is a different NetworkModule binding, and several interactors receive both.
      this.provideReportRepositoryProvider = DoubleCheck.provider(DataModule_ProvideReportRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      this.provideReportScoreRepositoryProvider = DoubleCheck.provider(DataModule_ProvideReportScoreRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      // The network chain must stay in this order: Moshi, converter, remote config, auth
      // interceptor, OkHttp client, then Retrofit. Each step captures the providers created before
      // it.
      this.providesMoshiProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create(networkModuleParam));
      this.providesMoshiConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiConverterFactoryFactory.create(networkModuleParam, providesMoshiProvider));
      this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRemoteConfigRepositoryFactory.create(networkModuleParam));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam, providePrefsProvider));
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, provideAuthInterceptorProvider));
      // Retrofit is a single instance, so every API provider below shares one client, one
      // interceptor and one converter.
      this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesMoshiConverterFactoryProvider, provideRemoteConfigRepositoryProvider, providesOkHttpClientProvider, providePrefsProvider));
      this.provideReportServiceProvider = DoubleCheck.provider(NetworkModule_ProvideReportServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Unscoped, so each get() builds a new remote report repository over the shared report
      // service.
      this.provideReportRepositoryProvider2 = NetworkModule_ProvideReportRepositoryFactory.create(networkModuleParam, provideReportServiceProvider, providePrefsProvider);
      this.pillowInteractorImplProvider = PillowInteractorImpl_Factory.create(bindPillowManagerProvider, providePrefsProvider, provideDeviceRepositoryProvider, provideReportRepositoryProvider, provideReportScoreRepositoryProvider, provideReportRepositoryProvider2, provideGalvenorAnalyticsProvider);
      // Only this wrapped binding is shared; pillowInteractorImplProvider on its own builds a new
      // interactor per get().
      this.bindPillowInteractorProvider = DoubleCheck.provider((Provider) pillowInteractorImplProvider);
      this.bindSleepDotHelperProvider = DoubleCheck.provider(SleepDotModule_BindSleepDotHelperFactory.create(sleepDotModuleParam, contextProvider));
      this.sleepDotManagerImplProvider = SleepDotManagerImpl_Factory.create(bindSleepDotHelperProvider, provideBtAdapterProvider, provideBluetoothRepositoryProvider);
      this.bindSleepDotManagerProvider = DoubleCheck.provider((Provider) sleepDotManagerImplProvider);
      this.sleepDotInteractorImplProvider = SleepDotInteractorImpl_Factory.create(bindSleepDotManagerProvider, provideDeviceRepositoryProvider, provideReportRepositoryProvider, provideReportRepositoryProvider2, providePrefsProvider);
      this.bindSleepDotInteractorProvider = DoubleCheck.provider((Provider) sleepDotInteractorImplProvider);
      this.bindWifiConfigHelperProvider = DoubleCheck.provider(MattressModule_BindWifiConfigHelperFactory.create(mattressModuleParam, contextProvider));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(DataModule_ProvideConnectivityManagerFactory.create(dataModuleParam, contextProvider));
      // The Wi-Fi manager factory takes the connectivity manager provider, so that provider is
      // assigned first.
      this.provideWifiManagerProvider = DoubleCheck.provider(DataModule_ProvideWifiManagerFactory.create(dataModuleParam, contextProvider, provideConnectivityManagerProvider));
      this.providePelrerexServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePelrerexServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Unscoped like the other NetworkModule repositories. The mattress manager and the realtime
      // data fetcher each get their own repository from it.
      this.providePelrerexRepositoryProvider = NetworkModule_ProvidePelrerexRepositoryFactory.create(networkModuleParam, providePelrerexServiceProvider, providePrefsProvider);
      this.mattressManagerImplProvider = MattressManagerImpl_Factory.create(bindWifiConfigHelperProvider, provideBtAdapterProvider, provideWifiManagerProvider, providePelrerexRepositoryProvider, provideDeviceRepositoryProvider);
      this.bindMattressManagerProvider = DoubleCheck.provider((Provider) mattressManagerImplProvider);
      this.mattressRealtimeDataFetcherProvider = MattressRealtimeDataFetcher_Factory.create(providePelrerexRepositoryProvider);
      // The mattress interactor takes the device interactor binding, so
      // bindDeviceInteractorProvider must be set before this point.
      this.mattressInteractorImplProvider = MattressInteractorImpl_Factory.create(bindMattressManagerProvider, providePrefsProvider, bindDeviceInteractorProvider, provideDeviceRepositoryProvider, provideReportRepositoryProvider, provideWifiManagerProvider, mattressRealtimeDataFetcherProvider, provideReportRepositoryProvider2);
      this.bindMattressInteractorProvider = DoubleCheck.provider((Provider) mattressInteractorImplProvider);
      // The ergomotion manager factory is unscoped. It is reachable through the scoped ergomotion
      // interactor built from it.
      this.ergomotionManagerFactoryProvider = ErgomotionManagerFactory_Factory.create(provideBtAdapterProvider, provideBluetoothRepositoryProvider, contextProvider);
      this.ergomotionInteractorImplProvider = ErgomotionInteractorImpl_Factory.create(provideDeviceRepositoryProvider, providePrefsProvider, provideAppDbProvider, ergomotionManagerFactoryProvider);
      this.bindErgomotionInteractorProvider = DoubleCheck.provider((Provider) ergomotionInteractorImplProvider);
      this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // The user repository is unscoped. It takes Moshi directly as well as the Retrofit-backed
      // user service.
      this.provideUserRepositoryProvider = NetworkModule_ProvideUserRepositoryFactory.create(networkModuleParam, provideUserServiceProvider, providePrefsProvider, providesMoshiProvider);
      this.provideAudioPlayerApiProvider = DoubleCheck.provider(NetworkModule_ProvideAudioPlayerApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideTracksApiProvider = DoubleCheck.provider(NetworkModule_ProvideTracksApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideAudioPlayerServiceConnectionProvider = DoubleCheck.provider(DataModule_ProvideAudioPlayerServiceConnectionFactory.create(dataModuleParam, contextProvider));
      this.provideLingverProvider = DoubleCheck.provider(DataModule_ProvideLingverFactory.create(dataModuleParam));
      // The settings repository depends on the scoped Lingver instance. The settings interactor
      // built from it must exist before the audio player and meditation repositories, which both
      // take it.
      this.provideSettingsReposirotyProvider = DoubleCheck.provider(DataModule_ProvideSettingsReposirotyFactory.create(dataModuleParam, provideLingverProvider));
      this.settingsInteractorImplProvider = SettingsInteractorImpl_Factory.create(provideSettingsReposirotyProvider);
      this.bindSettingsInteractorProvider = DoubleCheck.provider((Provider) settingsInteractorImplProvider);
      // Takes the settings interactor binding, so it must stay after that binding is assigned.
      this.provideAudioPlayerRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAudioPlayerRepositoryFactory.create(dataModuleParam, contextProvider, provideAudioPlayerApiProvider, provideTracksApiProvider, provideAudioPlayerServiceConnectionProvider, bindSettingsInteractorProvider, providePrefsProvider));
      this.provideAlarmUtilsProvider = DoubleCheck.provider(DataModule_ProvideAlarmUtilsFactory.create(dataModuleParam, contextProvider));
      // The user interactor depends on the audio player repository and alarm utils, so both are
      // assigned right before it.
      this.userInteractorImplProvider = UserInteractorImpl_Factory.create(provideUserRepositoryProvider, provideAudioPlayerRepositoryProvider, provideAlarmUtilsProvider);
      this.bindUserInteractorProvider = DoubleCheck.provider((Provider) userInteractorImplProvider);
      this.audioPlayerInteractorImplProvider = AudioPlayerInteractorImpl_Factory.create(provideAudioPlayerRepositoryProvider, bindSettingsInteractorProvider);
      this.bindAudioPlayerInteractorProvider = DoubleCheck.provider((Provider) audioPlayerInteractorImplProvider);
      this.provideYandexAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideYandexAnalyticsFactory.create(analyticsModuleParam, contextProvider, providePrefsProvider));
      this.provideModoProvider = DoubleCheck.provider(NavigationModule_ProvideModoFactory.create(navigationModuleParam, contextProvider));
      this.provideOnboardingApiProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingApiFactory.create(networkModuleParam, providesRetrofitProvider));
      // Onboarding and recommendations repositories both take Lingver, so locale changes made
      // through the shared instance reach them.
      this.provideOnboardingRepositoryProvider = NetworkModule_ProvideOnboardingRepositoryFactory.create(networkModuleParam, provideOnboardingApiProvider, providePrefsProvider, provideLingverProvider);
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider));
      // The app-wide Analytics instance is built only from the Firebase analytics provider.
      // Galvenor and Yandex analytics are separate bindings passed to other consumers.
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModuleParam, provideFirebaseAnalyticsProvider));
      this.provideFlowConnectionServiceProvider = DoubleCheck.provider(DataModule_ProvideFlowConnectionServiceFactory.create(dataModuleParam, contextProvider));
      this.provideRecommendationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideRecommendationsApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideRecommendationsRepositoryProvider = NetworkModule_ProvideRecommendationsRepositoryFactory.create(networkModuleParam, provideRecommendationsApiProvider, providePrefsProvider, provideLingverProvider);
      this.recommendationsInteractorImplProvider = RecommendationsInteractorImpl_Factory.create(provideRecommendationsRepositoryProvider);
      this.bindRecommendationsInteractorProvider = DoubleCheck.provider((Provider) recommendationsInteractorImplProvider);
      this.provideUnionReportRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUnionReportRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      // The reports interactor takes the remote repository first, then the union, local and score
      // repositories. Keep this positional order when changing the factory.
      this.reportsInteractorImplProvider = ReportsInteractorImpl_Factory.create(provideReportRepositoryProvider2, provideUnionReportRepositoryProvider, provideReportRepositoryProvider, provideReportScoreRepositoryProvider);
      this.bindReportsInteractorProvider = DoubleCheck.provider((Provider) reportsInteractorImplProvider);
      this.resourcesManagerImplProvider = ResourcesManagerImpl_Factory.create(contextProvider);
      this.bindResourcesManagerProvider = DoubleCheck.provider((Provider) resourcesManagerImplProvider);
      // The smart clock repository takes both Galvenor and Yandex analytics, so both must be
      // assigned earlier.
      this.provideSmartClockRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSmartClockRepositoryFactory.create(dataModuleParam, provideAppDbProvider, provideGalvenorAnalyticsProvider, provideYandexAnalyticsProvider));
      this.provideMeditationCategoriesApiProvider = DoubleCheck.provider(NetworkModule_ProvideMeditationCategoriesApiFactory.create(networkModuleParam, providesRetrofitProvider));
      // The tracks API is also used by the audio player repository, and both go through the same
      // Retrofit instance.
      this.meditationRepositoryImplProvider = MeditationRepositoryImpl_Factory.create(provideMeditationCategoriesApiProvider, provideTracksApiProvider, bindSettingsInteractorProvider);
      this.bindMeditationsRepoProvider = DoubleCheck.provider((Provider) meditationRepositoryImplProvider);
      this.provideMainApiProvider = DoubleCheck.provider(NetworkModule_ProvideMainApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideStoryRepositoryProvider = DoubleCheck.provider(DataModule_ProvideStoryRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      this.provideBannerRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBannerRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
    }

    /**
     * Continues wiring the component's providers. Every factory here receives the current value of
     * the provider fields it is given, and later reassigning a field does not reach a factory that
     * already holds the old value. So the shared inputs read here (providesRetrofitProvider,
     * providePrefsProvider, bindSettingsInteractorProvider, provideAppDbProvider,
     * provideLingverProvider, contextProvider and the other upstream fields) must already be set.
     * A factory built while one of them is still null keeps that null and fails only when get() is
     * first called.
     */
    private void initialize2(final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam, final DataModule dataModuleParam, final PillowModule pillowModuleParam, final PillowMappersModule pillowMappersModuleParam, final SleepDotModule sleepDotModuleParam, final SleepDotMappersModule sleepDotMappersModuleParam, final ErgomotionMappersModule ergomotionMappersModuleParam, final MattressModule mattressModuleParam, final MattressMappersModule mattressMappersModuleParam, final AnalyticsModule analyticsModuleParam, final Context contextParam) {
      // DoubleCheck.provider makes get() return one instance for the lifetime of this component,
      // created on first use under a lock. Each API service here is built from the single shared
      // Retrofit provider.
      this.provideSleepAnalysisApiProvider = DoubleCheck.provider(NetworkModule_ProvideSleepAnalysisApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideSleepAnalysisNetworkRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideSleepAnalysisNetworkRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideSleepAnalysisApiProvider, bindSettingsInteractorProvider));
      this.provideAlbumRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAlbumRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      this.provideMainRepositoryProvider = NetworkModule_ProvideMainRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideAudioPlayerApiProvider, bindSettingsInteractorProvider, bindMeditationsRepoProvider, provideMainApiProvider, provideStoryRepositoryProvider, provideBannerRepositoryProvider, provideSleepAnalysisNetworkRepositoryProvider, provideAlbumRepositoryProvider);
      this.provideTermsApiProvider = DoubleCheck.provider(NetworkModule_ProvideTermsApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideTermsAcceptRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideTermsAcceptRepositoryFactory.create(networkModuleParam, provideTermsApiProvider));
      // The Impl factory alone is unscoped and creates a fresh interactor on each get(). Only the
      // DoubleCheck-wrapped binding on the next line hands out one shared instance. Depend on the
      // interface binding if sharing matters.
      this.termsAcceptInteractorImplProvider = TermsAcceptInteractorImpl_Factory.create(provideTermsAcceptRepositoryProvider);
      this.bindTermsAcceptInteractorProvider = DoubleCheck.provider((Provider) termsAcceptInteractorImplProvider);
      this.provideNotificationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideNotificationsRepositoryProvider = NetworkModule_ProvideNotificationsRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideNotificationsApiProvider, bindSettingsInteractorProvider);
      this.notificationInteractorImplProvider = NotificationInteractorImpl_Factory.create(provideNotificationsRepositoryProvider);
      this.bindNotificationsInteractorProvider = DoubleCheck.provider((Provider) notificationInteractorImplProvider);
      this.provideIntroSurveyApiProvider = DoubleCheck.provider(NetworkModule_ProvideIntroSurveyApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideIntroSurveyRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideIntroSurveyRepositoryFactory.create(networkModuleParam, provideIntroSurveyApiProvider));
      this.introSurveyInteractorImplProvider = IntroSurveyInteractorImpl_Factory.create(bindSettingsInteractorProvider, provideIntroSurveyRepositoryProvider);
      this.bindIntroSurveyInteractorProvider = DoubleCheck.provider((Provider) introSurveyInteractorImplProvider);
      this.provideStoriesApiProvider = DoubleCheck.provider(NetworkModule_ProvideStoriesApiFactory.create(networkModuleParam, providesRetrofitProvider));
      // This is unscoped like the notifications repository, so each get() returns a new
      // StoryNetworkRepository over the shared stories API.
      this.provideStoryNetworkRepositoryProvider = NetworkModule_ProvideStoryNetworkRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideStoriesApiProvider);
      this.sleepAnalysisInteractorImplProvider = SleepAnalysisInteractorImpl_Factory.create(provideSleepAnalysisNetworkRepositoryProvider);
      this.bindSleepAnalysisInteractorProvider = DoubleCheck.provider((Provider) sleepAnalysisInteractorImplProvider);
      this.provideDreamBookApiProvider = DoubleCheck.provider(NetworkModule_ProvideDreamBookApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideDreamBookRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideDreamBookRepositoryFactory.create(networkModuleParam, provideDreamBookApiProvider));
      // Besides its repository, this interactor takes the settings interactor and Prefs, so both
      // must be assigned before this line.
      this.dreamBookInteractorImplProvider = DreamBookInteractorImpl_Factory.create(provideDreamBookRepositoryProvider, bindSettingsInteractorProvider, providePrefsProvider);
      this.bindDreamBookInteractorProvider = DoubleCheck.provider((Provider) dreamBookInteractorImplProvider);
      this.provideAiDoctorApiProvider = DoubleCheck.provider(NetworkModule_ProvideAiDoctorApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideAiDoctorRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAiDoctorRepositoryFactory.create(networkModuleParam, provideAiDoctorApiProvider));
      this.aiDoctorInteractorImplProvider = AiDoctorInteractorImpl_Factory.create(provideAiDoctorRepositoryProvider, bindSettingsInteractorProvider);
      this.bindAiDoctorInteractorProvider = DoubleCheck.provider((Provider) aiDoctorInteractorImplProvider);
      this.provideAIRecommendationApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAIRecommendationApiServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideAIRecommendationRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAIRecommendationRepositoryFactory.create(networkModuleParam, provideAIRecommendationApiServiceProvider));
      // This interactor also needs Lingver and Prefs, in addition to its repository.
      this.aiRecommendationInteractorImplProvider = AiRecommendationInteractorImpl_Factory.create(provideAIRecommendationRepositoryProvider, provideLingverProvider, providePrefsProvider);
      this.bindAiRecommendationInteractorProvider = DoubleCheck.provider((Provider) aiRecommendationInteractorImplProvider);
      // This is scoped, so the whole component shares one ExoPlayer instance, built from the
      // context provider on first get().
      this.provideExoPlayerProvider = DoubleCheck.provider(DataModule_ProvideExoPlayerFactory.create(dataModuleParam, contextProvider));
    }

    @Override
    public void inject(DaggerApplication application) {
      injectDaggerApplication(application);
    }

    @Override
    public Prefs prefs() {
      return providePrefsProvider.get();
    }

    /**
     * This sets the application's Android injector, through which activities, fragments and
     * receivers get their own subcomponents.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AlarmReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent {
    private final AlarmReceiverSubcomponentImpl alarmReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, AlarmReceiver receiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlarmReceiver receiver) {
      injectAlarmReceiver(receiver);
    }

    /**
     * The device interactor is fetched at injection time, once per receiver instance.
     */
    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectDeviceInteractor(instance, appComponentImpl.bindDeviceInteractorProvider.get());
      return instance;
    }
  }

  private static final class AlarmReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent create(AlarmReceiver receiver) {
      // A null receiver throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(receiver);
      return new AlarmReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  private static final class AlarmBootReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent {
    private final AlarmBootReceiverSubcomponentImpl alarmBootReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmBootReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, AlarmBootReceiver receiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlarmBootReceiver receiver) {
      injectAlarmBootReceiver(receiver);
    }

    private AlarmBootReceiver injectAlarmBootReceiver(AlarmBootReceiver instance) {
      // The device interactor is fetched once per receiver instance, when it is injected.
      AlarmBootReceiver_MembersInjector.injectDeviceInteractor(instance, appComponentImpl.bindDeviceInteractorProvider.get());
      return instance;
    }
  }

  private static final class AlarmBootReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmBootReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent create(AlarmBootReceiver receiver) {
      // A null receiver throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(receiver);
      return new AlarmBootReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  private static final class AlarmActivitySubcomponentImpl implements ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent {
    private Provider<AlarmViewModel> alarmViewModelProvider;

    private final AlarmActivitySubcomponentImpl alarmActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AlarmActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      // This runs from the constructor. The component's smart-clock and Modo providers must
      // therefore already be assigned by the time an activity subcomponent is created.
      initialize(activityParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast widens the AlarmViewModel provider to the map's Provider<ViewModel> value
      // type. That cast is why the class suppresses unchecked and rawtypes warnings.
      // ImmutableMap.of throws IllegalArgumentException on a repeated key, so each ViewModel class
      // may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AlarmViewModel.class, (javax.inject.Provider) alarmViewModelProvider);
    }

    /**
     * Each call builds a new factory and a new map. It is called once per activity injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AlarmActivity activity) {
      // The AlarmViewModel factory is unscoped, so every get() creates a new AlarmViewModel.
      this.alarmViewModelProvider = AlarmViewModel_Factory.create(appComponentImpl.provideSmartClockRepositoryProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AlarmActivity activity) {
      injectAlarmActivity(activity);
    }

    private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
      // The Android injector is set first, then the view model factory. Both are set before the
      // activity uses either.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class AlarmActivitySubcomponentFactory implements ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent create(AlarmActivity activity) {
      // A null activity throws NullPointerException here, and no subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AlarmActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // A fragment-level subcomponent nested under the main activity subcomponent. It can see both
  // app-level and activity-level bindings.
  private static final class AiRecommendationFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent {
    private Provider<AiRecommendationViewModel> aiRecommendationViewModelProvider;

    private Provider<AiRecommendationFragment> p0Provider;

    private Provider<AiRecommendationParams> provideInitialArgsProvider;

    private final AiRecommendationFragmentSubcomponentImpl aiRecommendationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both parents are stored before initialize runs.
     */
    private AiRecommendationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AiRecommendationFragmentModule aiRecommendationFragmentModuleParam, AiRecommendationFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(aiRecommendationFragmentModuleParam, fragmentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map exposes the activity's MainViewModel provider alongside the fragment's own
      // AiRecommendationViewModel. This lets the fragment's factory resolve either class. Keys
      // must stay distinct or ImmutableMap.of throws IllegalArgumentException.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AiRecommendationViewModel.class, (javax.inject.Provider) aiRecommendationViewModelProvider);
    }

    /**
     * A new factory and map are built on every call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final AiRecommendationFragmentModule aiRecommendationFragmentModule,
        final AiRecommendationFragment aiRecommendationFragmentParam) {
      // Wraps the fragment handed to create, so the args and view model below are tied to that one
      // fragment.
      this.p0Provider =
          InstanceFactory.create(aiRecommendationFragmentParam);
      // Each provider is read from the field set just above it, so this order must hold: fragment,
      // then args, then view model. A null field here would fail only when the provider is first
      // used.
      this.provideInitialArgsProvider =
          FragmentWithArgsModule_ProvideInitialArgsFactory.create(aiRecommendationFragmentModule, p0Provider);
      this.aiRecommendationViewModelProvider =
          AiRecommendationViewModel_Factory.create(appComponentImpl.bindAiRecommendationInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindPillowInteractorProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AiRecommendationFragment aiRecommendationFragment) {
      injectAiRecommendationFragment(aiRecommendationFragment);
    }

    /**
     * Fills the fragment's injected members in place and returns the same instance.
     */
    private AiRecommendationFragment injectAiRecommendationFragment(
        AiRecommendationFragment instance) {
      // The fragment gets the activity subcomponent's dispatching injector, so its own children
      // are injected from that scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // These get() calls run on each inject, so each fragment receives whatever the app-level
      // providers return at that moment.
      BaseFragment_MembersInjector.injectYandexAnalytics(
          instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(
          instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class AiRecommendationFragmentSubcomponentFactory
      implements FragmentBindingModule_BindDreamAnalysisFragment.
      AiRecommendationFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AiRecommendationFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent
        create(AiRecommendationFragment instance) {
      // Rejects a null fragment here instead of failing later inside initialize.
      Preconditions.checkNotNull(instance);
      // A fresh module is built for every fragment, so no module state is shared between
      // fragments.
      return new DaggerAppComponent.AiRecommendationFragmentSubcomponentImpl(
          appComponentImpl, mainActivitySubcomponentImpl, new AiRecommendationFragmentModule(), instance);
    }
  }
}
