package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileLoginStartFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindRealtimeDataFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindRecommendationsFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindRemoteControlFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSummaryFragment;
import ru.talvitix.android.di.alarm.AlarmModule_ProvideRealTimeMonitorService;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.realtimedata.RealtimeDataFragmentModule;
import ru.talvitix.android.di.recommendations.RecommendationsFragmentModule;
import ru.talvitix.android.di.reports.SummaryFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginViewModel;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginViewModel_Factory;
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
import ru.talvitix.android.presentation.reports.ReportsFragment;
import ru.talvitix.android.presentation.reports.ReportsScreenParams;
import ru.talvitix.android.presentation.reports.SummaryViewModel;
import ru.talvitix.android.presentation.reports.SummaryViewModel_Factory;

/**
 * The raw Provider casts in every ViewModel map and the unchecked provider wiring would otherwise
 * raise compiler warnings across the whole file.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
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
  private static final class RealTimeMonitorServiceSubcomponentImpl implements AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RealTimeMonitorServiceSubcomponentImpl realTimeMonitorServiceSubcomponentImpl = this;

    private RealTimeMonitorServiceSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Injects SignInLoginFragment and offers its ViewModel factory the activity's MainViewModel plus
  // SignInLoginViewModel.
  private static final class SignInLoginFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<SignInLoginViewModel> signInLoginViewModelProvider;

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
}
