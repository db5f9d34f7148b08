package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindNotificationPermissionFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindNotificationsFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindOnboarding;
import ru.talvitix.android.di.FragmentBindingModule_BindPersonalInfo;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowGeneralFragment;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.onboarding.OnboardingFragmentModule;
import ru.talvitix.android.di.pillowgeneral.PillowGeneralFragmentModule;
import ru.talvitix.android.di.profile.personalinfo.PersonalInfoFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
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
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoScreenParams;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoState;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoViewModel;
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoViewModel_Factory;

/**
 * Holds the per-fragment subcomponents that sit under the main activity subcomponent. Each
 * fragment kind has a factory that builds a fresh subcomponent for one fragment instance. That
 * subcomponent wires the fragment's ViewModels and its base fields.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one PillowGeneralFragment. It owns the providers for the two pillow
   * ViewModels. The demo model depends on this fragment's arguments; the other one uses app-level
   * providers only.
   */
  private static final class PillowGeneralFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowGeneralFragment.PillowGeneralFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<PillowGeneralDemoViewModel> pillowGeneralDemoViewModelProvider;

    private Provider<PillowGeneralViewModel> pillowGeneralViewModelProvider;

    private Provider<PillowGeneralFragment> fragmentProvider;

    private Provider<PillowGeneralScreenParams> provideInitialArgsProvider;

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

  private static final class NotificationPermissionFragmentSubcomponentFactory implements FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NotificationPermissionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent create(NotificationPermissionFragment fragment) {
      // A null fragment throws before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new NotificationPermissionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }
}
