package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindBreathStopInfo;
import ru.talvitix.android.di.FragmentBindingModule_BindCalendar;
import ru.talvitix.android.di.FragmentBindingModule_BindChangeLanguage;
import ru.talvitix.android.di.FragmentBindingModule_BindDayFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowConnectSuccessFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindProfileOtpConfirmFragment;
import ru.talvitix.android.di.changelanguage.ChangeLanguageFragmentModule;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.deviceconnectsuccess.DeviceConnectSuccessFragmentModule;
import ru.talvitix.android.di.profile.confirmcode.ConfirmCodeFragmentModule;
import ru.talvitix.android.presentation.calendar.CalendarFragment;
import ru.talvitix.android.presentation.calendar.CalendarViewModel;
import ru.talvitix.android.presentation.calendar.CalendarViewModel_Factory;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageState;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageViewModel;
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageViewModel_Factory;
import ru.talvitix.android.presentation.core.BaseBottomSheetFragment_MembersInjector;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeScreenParams;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeViewModel;
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeViewModel_Factory;
import ru.talvitix.android.presentation.reports.ReportsDemoViewModel;
import ru.talvitix.android.presentation.reports.ReportsDemoViewModel_Factory;
import ru.talvitix.android.presentation.reports.ReportsViewModel;
import ru.talvitix.android.presentation.reports.ReportsViewModel_Factory;
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.day.DayFragment;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoViewModel;
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoViewModel_Factory;

/**
 * Holds the per-fragment subcomponents. Each one reuses the providers of the app component and the
 * main activity subcomponent, and adds only the view model bindings its own screen needs.
 */
public final class DaggerAppComponent {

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

  private static final class DeviceConnectSuccessFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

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
  }
}
