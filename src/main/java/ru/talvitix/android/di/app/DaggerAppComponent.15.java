package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindDevicesInfoFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDevicesListFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDoctorAiChatFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDoubleMattressChooseSide;
import ru.talvitix.android.di.FragmentBindingModule_BindDoubleMattressWelcome;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.doublemattresschooseside.DoubleMattressChooseSideFragmentModule;
import ru.talvitix.android.di.doublemattresswelcome.DoubleMattressWelcomeFragmentModule;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatViewModel;
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatViewModel_Factory;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.devicelist.DevicesListFragment;
import ru.talvitix.android.presentation.devicelist.DevicesListViewModel;
import ru.talvitix.android.presentation.devicelist.DevicesListViewModel_Factory;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoViewModel;
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoViewModel_Factory;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideParams;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideViewModel;
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideViewModel_Factory;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeParams;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeViewModel;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeViewModel_Factory;
import ru.talvitix.android.presentation.main.MainViewModel;

/**
 * This class holds one subcomponent and one factory per fragment type. Each subcomponent pairs the
 * activity's MainViewModel with that fragment's view model, and injects the same base-fragment
 * members: the injector, the view model factory, both analytics objects and prefs.
 */
public final class DaggerAppComponent {
  /**
   * Holds the bindings for one DoubleMattressWelcomeFragment instance. Its view model takes its
   * initial args from the fragment itself through the module, so the fragment has to be bound as
   * an instance before anything else.
   */
  private static final class DoubleMattressWelcomeFragmentSubcomponentImpl implements FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DoubleMattressWelcomeFragment> fragmentProvider;

    private Provider<DoubleMattressWelcomeParams> provideInitialArgsProvider;

    private Provider<DoubleMattressWelcomeViewModel> doubleMattressWelcomeViewModelProvider;

    private DoubleMattressWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DoubleMattressWelcomeFragmentModule doubleMattressWelcomeFragmentModuleParam,
        DoubleMattressWelcomeFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(doubleMattressWelcomeFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly two entries: the activity-level MainViewModel and this fragment's own
      // view model. The keys must differ, because the Guava builder throws at build() on a
      // duplicate key. The raw Provider casts let the typed providers sit in a map whose values
      // are Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DoubleMattressWelcomeViewModel.class, ((Provider) doubleMattressWelcomeViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      // A new map and a new factory are built on every call, so each injection gets its own
      // ViewModelFactory. That factory can only create the two view model classes keyed in the
      // map.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DoubleMattressWelcomeFragmentModule doubleMattressWelcomeFragmentModuleParam,
        final DoubleMattressWelcomeFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The order here is fixed: the args provider reads from fragmentProvider and the view model
      // provider reads from the args provider. Each must be assigned before the next one is built,
      // or the next one would receive a still-null field.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(doubleMattressWelcomeFragmentModuleParam, fragmentProvider);
      this.doubleMattressWelcomeViewModelProvider = DoubleMattressWelcomeViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DoubleMattressWelcomeFragment fragment) {
      injectDoubleMattressWelcomeFragment(fragment);
    }

    private DoubleMattressWelcomeFragment injectDoubleMattressWelcomeFragment(
        DoubleMattressWelcomeFragment instance) {
      // The fragment's own injector is the activity's dispatching injector. Fragments nested
      // inside this one are therefore injected through the activity subcomponent's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // These shared dependencies are fetched with get() at injection time, not when the
      // subcomponent is built. Whether repeated injections receive the same instance depends on
      // how those providers are scoped.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * The activity uses this factory to create one welcome subcomponent per fragment. It carries
   * only the two parent components, which every subcomponent it creates shares.
   */
  private static final class DoubleMattressWelcomeFragmentSubcomponentFactory implements FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoubleMattressWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent create(DoubleMattressWelcomeFragment fragment) {
      // A null fragment fails here, before any subcomponent exists. The fragment captured by the
      // subcomponent, and wrapped as a fixed provider in initialize, is never null.
      Preconditions.checkNotNull(fragment);
      // Each call makes a fresh subcomponent and a fresh module, so view model providers belong to
      // one fragment instance. The app and activity components are passed in and shared by every
      // subcomponent they create.
      return new DoubleMattressWelcomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DoubleMattressWelcomeFragmentModule(), fragment);
    }
  }

  /**
   * Holds the bindings for one DoubleMattressChooseSideFragment instance. As in the welcome
   * subcomponent, the fragment is bound first so its initial args can be read from it.
   */
  private static final class DoubleMattressChooseSideFragmentSubcomponentImpl implements FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent {
    private final DoubleMattressChooseSideFragmentSubcomponentImpl doubleMattressChooseSideFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DoubleMattressChooseSideParams> provideInitialArgsProvider;

    private Provider<DoubleMattressChooseSideFragment> fragmentProvider;

    private Provider<DoubleMattressChooseSideViewModel> doubleMattressChooseSideViewModelProvider;

    private DoubleMattressChooseSideFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DoubleMattressChooseSideFragmentModule doubleMattressChooseSideFragmentModuleParam,
        DoubleMattressChooseSideFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(doubleMattressChooseSideFragmentModuleParam, fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DoubleMattressChooseSideViewModel.class, ((Provider) doubleMattressChooseSideViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DoubleMattressChooseSideFragmentModule doubleMattressChooseSideFragmentModuleParam,
        final DoubleMattressChooseSideFragment fragmentParam) {
      // The fields are declared in a different order from how they are assigned. Assignment order
      // is what counts: the fragment provider, then the args that read from it, then the view
      // model that reads the args.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(doubleMattressChooseSideFragmentModuleParam, fragmentProvider);
      // The interactor, args and app-level providers are passed positionally, in the order
      // DoubleMattressChooseSideViewModel_Factory.create takes them. The view model is only built
      // when its provider is asked, after the fragment's args are available.
      this.doubleMattressChooseSideViewModelProvider = DoubleMattressChooseSideViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindMattressInteractorProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DoubleMattressChooseSideFragment fragment) {
      injectDoubleMattressChooseSideFragment(fragment);
    }

    private DoubleMattressChooseSideFragment injectDoubleMattressChooseSideFragment(
        DoubleMattressChooseSideFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and
      // DoubleMattressChooseSideViewModel. Asking it for another view model class will not find a
      // provider in its map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one choose-side subcomponent per fragment. A new module is made on each
   * call, so no module state carries over between fragments.
   */
  private static final class DoubleMattressChooseSideFragmentSubcomponentFactory implements FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoubleMattressChooseSideFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDoubleMattressChooseSide.DoubleMattressChooseSideFragmentSubcomponent create(
        DoubleMattressChooseSideFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoubleMattressChooseSideFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DoubleMattressChooseSideFragmentModule(), fragment);
    }
  }

  /**
   * Unlike the double-mattress subcomponents, this one takes no module and does not bind the
   * fragment. Its view model needs only app-level providers.
   */
  private static final class DoctorAiChatFragmentSubcomponentImpl implements FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent {
    private final DoctorAiChatFragmentSubcomponentImpl doctorAiChatFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DoctorAiChatViewModel> doctorAiChatViewModelProvider;

    private DoctorAiChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DoctorAiChatFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DoctorAiChatViewModel.class, ((Provider) doctorAiChatViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DoctorAiChatFragment fragmentParam) {
      // The view model gets providers, not instances. The interactor, prefs and analytics are
      // resolved only when the view model is requested, not when this subcomponent is made.
      this.doctorAiChatViewModelProvider = DoctorAiChatViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindAiDoctorInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DoctorAiChatFragment fragment) {
      injectDoctorAiChatFragment(fragment);
    }

    private DoctorAiChatFragment injectDoctorAiChatFragment(DoctorAiChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and DoctorAiChatViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one chat subcomponent per fragment, sharing the app and activity
   * components.
   */
  private static final class DoctorAiChatFragmentSubcomponentFactory implements FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoctorAiChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDoctorAiChatFragment.DoctorAiChatFragmentSubcomponent create(DoctorAiChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoctorAiChatFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Like the chat subcomponent, this one does not bind the fragment. Its view model is assembled
   * entirely from app-level providers.
   */
  private static final class DevicesListFragmentSubcomponentImpl implements FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent {
    private final DevicesListFragmentSubcomponentImpl devicesListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DevicesListViewModel> devicesListViewModelProvider;

    private DevicesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DevicesListFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DevicesListViewModel.class, ((Provider) devicesListViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DevicesListFragment fragmentParam) {
      // Nine app-level providers are passed positionally in the order
      // DevicesListViewModel_Factory.create expects. No fragment args are involved, so the view
      // model does not depend on which fragment instance asked for it.
      this.devicesListViewModelProvider = DevicesListViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.provideDeviceRepositoryProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DevicesListFragment fragment) {
      injectDevicesListFragment(fragment);
    }

    private DevicesListFragment injectDevicesListFragment(DevicesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and DevicesListViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one device-list subcomponent per fragment, sharing the app and activity
   * components.
   */
  private static final class DevicesListFragmentSubcomponentFactory implements FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDevicesListFragment.DevicesListFragmentSubcomponent create(DevicesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DevicesListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This subcomponent needs no module and no fragment binding. Its view model takes only two
   * app-level providers.
   */
  private static final class DevicesInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent {
    private final DevicesInfoFragmentSubcomponentImpl devicesInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<DevicesInfoViewModel> devicesInfoViewModelProvider;

    private DevicesInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DevicesInfoFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(2).put(MainViewModel.class, ((Provider) mainActivitySubcomponentImpl.mainViewModelProvider)).put(DevicesInfoViewModel.class, ((Provider) devicesInfoViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DevicesInfoFragment fragmentParam) {
      // Providers are passed rather than values, so both are resolved only when the view model is
      // created.
      this.devicesInfoViewModelProvider = DevicesInfoViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DevicesInfoFragment fragment) {
      injectDevicesInfoFragment(fragment);
    }

    private DevicesInfoFragment injectDevicesInfoFragment(DevicesInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory passed in here can only create MainViewModel and DevicesInfoViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * This factory creates one devices-info subcomponent per fragment, sharing the app and activity
   * components.
   */
  private static final class DevicesInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicesInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDevicesInfoFragment.DevicesInfoFragmentSubcomponent create(DevicesInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DevicesInfoFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

}
