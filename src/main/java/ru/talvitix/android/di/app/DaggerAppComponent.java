package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindTrackSelection;
import ru.talvitix.android.di.FragmentBindingModule_BindWakeUpPeriod;
import ru.talvitix.android.di.FragmentBindingModule_BindWeekFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindWelcomeFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindWifiPassword;
import ru.talvitix.android.di.core.BottomSheetWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.reports.ReportsWeekFragmentModule;
import ru.talvitix.android.di.smartclock.TrackSelectionFragmentModule;
import ru.talvitix.android.di.smartclock.WakeUpPeriodFragmentModule;
import ru.talvitix.android.di.wifipassword.WifiPasswordFragmentModule;
import ru.talvitix.android.presentation.core.BaseBottomSheetFragment_MembersInjector;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.reports.ReportsScreenParams;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekState;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekViewModel;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionScreenParams;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionViewModel;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodBottomSheetFragment;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodScreenParams;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodViewModel;
import ru.talvitix.android.presentation.smartclock.wakeperiod.WakeUpPeriodViewModel_Factory;
import ru.talvitix.android.presentation.welcome.WelcomeFragment;
import ru.talvitix.android.presentation.welcome.WelcomeViewModel;
import ru.talvitix.android.presentation.welcome.WelcomeViewModel_Factory;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordScreenParams;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordState;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordViewModel;
import ru.talvitix.android.presentation.wifipassword.WifiPasswordViewModel_Factory;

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
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.<WifiPasswordState>create(wifiPasswordFragmentModuleParam, p0Provider);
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
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.<WeekState>create(reportsWeekFragmentModuleParam, p0Provider);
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
}
