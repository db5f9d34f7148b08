package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileLoginStartFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileSignUpSuccess;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileUserInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSixMonthFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepAnalysisFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindSleepDevicesInfoFragment;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.profile.signupinfo.SignUpInfoFragmentModule;
import ru.talvitix.android.di.reports.ReportsSixMonthFragmentModule;
import ru.talvitix.android.di.sleepAnalysis.SleepAnalysisFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginViewModel;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoScreenParams;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoViewModel;
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoViewModel_Factory;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessViewModel;
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessViewModel_Factory;
import ru.talvitix.android.presentation.reports.ReportsScreenParams;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthState;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthViewModel;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthViewModel_Factory;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisParam;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisViewModel;
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisViewModel_Factory;
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment;

/**
 * Holds one subcomponent implementation and one factory per fragment type. Each is built from the
 * app-level graph and the main-activity subcomponent, and adds bindings for its own fragment
 * instance.
 */
public final class DaggerAppComponent {

  private static final class SleepDevicesInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindSleepDevicesInfoFragment.SleepDevicesInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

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
   */
  private static final class SignInLoginFragmentSubcomponentImpl implements FragmentBindingModule_BindProfileLoginStartFragment.SignInLoginFragmentSubcomponent {
    private Provider<SignInLoginViewModel> signInLoginViewModelProvider;

    private final SignInLoginFragmentSubcomponentImpl signInLoginFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
  }
}
