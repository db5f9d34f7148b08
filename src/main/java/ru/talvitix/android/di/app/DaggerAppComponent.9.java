package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindMain;
import ru.talvitix.android.di.FragmentBindingModule_BindMattressInstructionFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMattressLegendFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMattressMonitoringFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindMeditations;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowConnectFragment;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.manuallyconnect.ManuallyConnectFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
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

// Dagger subcomponent factories and implementations for the fragments. Each implementation
// wires its view model and injects its fragment's members.
public final class DaggerAppComponent {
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
}
