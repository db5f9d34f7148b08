package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.talvitix.android.data.audiocommon.TrackItemsConverterImpl_Factory;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService_MembersInjector;
import ru.talvitix.android.di.FragmentBindingModule_BindAudioPlayer;
import ru.talvitix.android.di.FragmentBindingModule_BindAudioTracks;
import ru.talvitix.android.di.FragmentBindingModule_BindAutoConnectFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindAutoMonitoringTimeFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindBreathStopInfo;
import ru.talvitix.android.di.audioplayer.AudioPlayerServiceModule_ProvideAudioPlayerService;
import ru.talvitix.android.di.audioplayer.audiotracks.AudioTracksFragmentModule;
import ru.talvitix.android.di.autoconnect.AutoConnectFragmentModule;
import ru.talvitix.android.di.automonitoringtime.AutoMonitoringTimeFragmentModule;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerViewModel;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerViewModel_Factory;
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
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment;

/**
 * Holds the per-screen and per-service subcomponents. Each fragment subcomponent keeps the app
 * component for app-wide providers and the main activity subcomponent for the activity's injector
 * and the shared MainViewModel provider.
 */
public final class DaggerAppComponent {

    private static final class BreathStopInfoFragmentSubcomponentImpl implements
            FragmentBindingModule_BindBreathStopInfo.BreathStopInfoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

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
    private static final class AudioPlayerFragmentSubcomponentImpl implements
            FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent {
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
    }
}
