package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.talvitix.android.data.audiocommon.TrackItemsConverterImpl_Factory;
import ru.talvitix.android.di.FragmentBindingModule_BindMeditationDetails;
import ru.talvitix.android.di.FragmentBindingModule_BindMeditationPlayer;
import ru.talvitix.android.di.FragmentBindingModule_BindMeditations;
import ru.talvitix.android.di.FragmentBindingModule_BindMonitoringDevicesInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMonthFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindNotificationPermissionFragment;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.meditations.MeditationTracksFragmentModule;
import ru.talvitix.android.di.reports.ReportsMonthFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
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
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment;
import ru.talvitix.android.presentation.reports.ReportsScreenParams;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthState;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthViewModel;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthViewModel_Factory;

// Generated Dagger component. Fragment subcomponents create view model providers
// and inject the members of their fragments.
public final class DaggerAppComponent {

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

}
