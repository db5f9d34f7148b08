package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDevicesInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDotGeneralFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDotLegendFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDotMonitoringFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSmartClock;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.sleepdotgeneral.SleepDotGeneralFragmentModule;
import ru.talvitix.android.di.sleepdotlegend.SleepDotLegendFragmentModule;
import ru.talvitix.android.di.sleepdotmonitoring.SleepDotMonitoringFragmentModule;
import ru.talvitix.android.di.smartclock.SmartClockFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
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
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockScreenParams;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockViewModel;
import ru.talvitix.android.presentation.smartclock.clock.SmartClockViewModel_Factory;

/**
 * Holds one subcomponent and one factory per fragment screen. Each subcomponent binds a single
 * fragment instance together with app-wide and activity-wide providers for as long as that
 * fragment is injected.
 */
public final class DaggerAppComponent {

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
  }

}
