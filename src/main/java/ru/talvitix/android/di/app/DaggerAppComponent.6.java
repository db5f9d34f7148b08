package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowGeneralFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowTroubleshootingFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPresetSaveFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileBirthday;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileMain;
import ru.talvitix.android.di.alarm.AlarmModule_ProvideRealTimeMonitorService;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.presetsave.PresetSaveFragmentModule;
import ru.talvitix.android.di.profile.birthday.ProfileBirthdayFragmentModule;
import ru.talvitix.android.di.troubleshooting.PillowTroubleshootingFragmentModule;
import ru.talvitix.android.domain.ergomotion.CustomPreset;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralDemoViewModel;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralScreenParams;
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralViewModel;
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
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment;
import ru.talvitix.android.presentation.profile.main.ProfileMainViewModel;
import ru.talvitix.android.presentation.profile.main.ProfileMainViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService;
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService_MembersInjector;

/**
 * Covers the raw casts used when widening view-model providers in the per-screen maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Per-service subcomponent that fills the service's fields from the application component. It
  // keeps no per-instance providers.
  private static final class RealTimeMonitorServiceSubcomponentImpl implements AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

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

  // Holds two view-model providers for this screen, one of them for PillowGeneralDemoViewModel,
  // alongside the fragment and argument providers.
  private static final class PillowGeneralFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PillowGeneralFragmentSubcomponentImpl pillowGeneralFragmentSubcomponentImpl = this;

    private Provider<PillowGeneralFragment> p0Provider;

    private Provider<PillowGeneralScreenParams> provideInitialArgsProvider;

    private Provider<PillowGeneralViewModel> pillowGeneralViewModelProvider;

    private Provider<PillowGeneralDemoViewModel> pillowGeneralDemoViewModelProvider;
  }
}
