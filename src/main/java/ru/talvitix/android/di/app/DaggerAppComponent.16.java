package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindDeviceConnecting;
import ru.talvitix.android.di.FragmentBindingModule_BindDeviceDetailsFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDevicePlaceholderFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDeviceTypeSelectFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindPillowConnectSuccessFragment;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.deviceconnecting.DeviceConnectingFragmentModule;
import ru.talvitix.android.di.deviceconnectsuccess.DeviceConnectSuccessFragmentModule;
import ru.talvitix.android.di.devicedetails.DeviceDetailsFragmentModule;
import ru.talvitix.android.di.deviceplaceholder.DevicePlaceholderFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingScreenParams;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingViewModel;
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingViewModel_Factory;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragmentParams;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessViewModel;
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessViewModel_Factory;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragmentParams;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsViewModel;
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsViewModel_Factory;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragmentParams;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderViewModel;
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderViewModel_Factory;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectViewModel;
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectViewModel_Factory;
import ru.talvitix.android.presentation.main.MainViewModel;

/**
 * Holds one subcomponent and one factory per device screen fragment. Every subcomponent reads
 * app-wide bindings from AppComponentImpl and activity-level ones from
 * MainActivitySubcomponentImpl, so both references must be set before any injection.
 */
public final class DaggerAppComponent {
  /**
   * Wires a DeviceTypeSelectFragment. This screen has no module and no initial args, so its view
   * model depends only on provideModoProvider, and the fragment passed to initialize is not used.
   */
  private static final class DeviceTypeSelectFragmentSubcomponentImpl implements FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent {
    private Provider<DeviceTypeSelectViewModel> deviceTypeSelectViewModelProvider;

    private final DeviceTypeSelectFragmentSubcomponentImpl deviceTypeSelectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both component references are assigned before initialize runs. initialize reads
     * appComponentImpl, so calling it first would hand a null provider to the view model factory.
     */
    private DeviceTypeSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DeviceTypeSelectFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);

    }

    /**
     * Only two classes get providers here: MainViewModel from the activity and this screen's own
     * view model. Any other ViewModel class asked of this factory has no entry in the map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of throws on a null value and on a duplicate key. So this must only run after
      // initialize has set deviceTypeSelectViewModelProvider, and the two key classes must stay
      // distinct. The raw casts let the typed providers sit under Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceTypeSelectViewModel.class, (Provider) deviceTypeSelectViewModelProvider);
    }

    /**
     * A new map and a new factory are built on every call, so each injected fragment gets its own
     * ViewModelFactory.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceTypeSelectFragment fragment) {

      // No caching wrapper is applied, so nothing here holds on to a single view model. Each get()
      // on this provider goes back to the factory.
      this.deviceTypeSelectViewModelProvider = DeviceTypeSelectViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceTypeSelectFragment DeviceTypeSelectFragment) {
      injectDeviceTypeSelectFragment(DeviceTypeSelectFragment);
    }

    /**
     * The android injector is set first, then the BaseFragment fields. The three app-level values
     * are fetched with get() once, at injection time, so the fragment keeps those instances rather
     * than their providers.
     */
    private DeviceTypeSelectFragment injectDeviceTypeSelectFragment(DeviceTypeSelectFragment instance
        ) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Builds one DeviceTypeSelectFragmentSubcomponentImpl per fragment. All of them share the same
   * app and activity components held here.
   */
  private static final class DeviceTypeSelectFragmentSubcomponentFactory implements FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceTypeSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDeviceTypeSelectFragment.DeviceTypeSelectFragmentSubcomponent create(
        DeviceTypeSelectFragment fragment) {
      // A null fragment fails here, before any subcomponent or provider is built.
      Preconditions.checkNotNull(fragment);
      return new DeviceTypeSelectFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Wires a DevicePlaceholderFragment. Its view model takes initial args read from this fragment,
   * plus analytics, Yandex analytics, prefs and provideModoProvider from the app component.
   */
  private static final class DevicePlaceholderFragmentSubcomponentImpl implements FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent {
    private Provider<DevicePlaceholderFragment> p0Provider;

    private Provider<DevicePlaceholderFragmentParams> provideInitialArgsProvider;

    private Provider<DevicePlaceholderViewModel> devicePlaceholderViewModelProvider;

    private final DevicePlaceholderFragmentSubcomponentImpl devicePlaceholderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicePlaceholderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DevicePlaceholderFragmentModule devicePlaceholderFragmentModule, DevicePlaceholderFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(devicePlaceholderFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Same two-entry rule as the other screens: MainViewModel and DevicePlaceholderViewModel
      // only, with distinct keys and non-null providers.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DevicePlaceholderViewModel.class, (Provider) devicePlaceholderViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create call captures the current value of the field set just before
     * it. p0Provider must be set before provideInitialArgsProvider, and that before the view model
     * provider, or the next factory receives null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DevicePlaceholderFragmentModule devicePlaceholderFragmentModule,
        final DevicePlaceholderFragment fragment) {

      // Wraps this exact fragment instance. The args provider then reads the arguments of the
      // fragment being injected, not of some other instance.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(devicePlaceholderFragmentModule, p0Provider);
      this.devicePlaceholderViewModelProvider = DevicePlaceholderViewModel_Factory.create(appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideYandexAnalyticsProvider, provideInitialArgsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DevicePlaceholderFragment DevicePlaceholderFragment) {
      injectDevicePlaceholderFragment(DevicePlaceholderFragment);
    }

    private DevicePlaceholderFragment injectDevicePlaceholderFragment(
        DevicePlaceholderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DevicePlaceholderFragmentSubcomponentFactory implements FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DevicePlaceholderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDevicePlaceholderFragment.DevicePlaceholderFragmentSubcomponent create(
        DevicePlaceholderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh module is made for each fragment, so two placeholder screens never share a module
      // object.
      return new DevicePlaceholderFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DevicePlaceholderFragmentModule(), fragment);
    }
  }

  /**
   * Wires a DeviceDetailsFragment. Its view model depends on the initial args, prefs, analytics,
   * provideModoProvider and the device, pillow, sleep dot, mattress, ergomotion and user
   * interactors.
   */
  private static final class DeviceDetailsFragmentSubcomponentImpl implements FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent {
    private Provider<DeviceDetailsFragment> p0Provider;

    private Provider<DeviceDetailsFragmentParams> provideInitialArgsProvider;

    private Provider<DeviceDetailsViewModel> deviceDetailsViewModelProvider;

    private final DeviceDetailsFragmentSubcomponentImpl deviceDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeviceDetailsFragmentModule deviceDetailsFragmentModule, DeviceDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(deviceDetailsFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceDetailsViewModel.class, (Provider) deviceDetailsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceDetailsFragmentModule deviceDetailsFragmentModule,
        final DeviceDetailsFragment fragment) {

      // Same ordering rule as the placeholder screen: fragment provider, then args provider, then
      // view model provider.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(deviceDetailsFragmentModule, p0Provider);
      // Arguments are passed positionally and must follow the parameter order of
      // DeviceDetailsViewModel_Factory.create.
      this.deviceDetailsViewModelProvider = DeviceDetailsViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindPillowInteractorProvider, appComponentImpl.bindSleepDotInteractorProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.providePrefsProvider, provideInitialArgsProvider, appComponentImpl.provideAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceDetailsFragment DeviceDetailsFragment) {
      injectDeviceDetailsFragment(DeviceDetailsFragment);
    }

    private DeviceDetailsFragment injectDeviceDetailsFragment(DeviceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DeviceDetailsFragmentSubcomponentFactory implements FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDeviceDetailsFragment.DeviceDetailsFragmentSubcomponent create(
        DeviceDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each details fragment gets its own DeviceDetailsFragmentModule.
      return new DeviceDetailsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DeviceDetailsFragmentModule(), fragment);
    }
  }

  /**
   * Wires a DeviceConnectingFragment. Its initial args are typed as DeviceConnectingScreenParams
   * and passed as the first view model argument, ahead of the mattress, device and user
   * interactors.
   */
  private static final class DeviceConnectingFragmentSubcomponentImpl implements FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent {
    private Provider<DeviceConnectingFragment> p0Provider;

    private Provider<DeviceConnectingScreenParams> provideInitialArgsProvider;

    private Provider<DeviceConnectingViewModel> deviceConnectingViewModelProvider;

    private final DeviceConnectingFragmentSubcomponentImpl deviceConnectingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceConnectingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeviceConnectingFragmentModule deviceConnectingFragmentModule, DeviceConnectingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(deviceConnectingFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceConnectingViewModel.class, (Provider) deviceConnectingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceConnectingFragmentModule deviceConnectingFragmentModule,
        final DeviceConnectingFragment fragment) {

      // The fragment provider must exist before the args provider that reads from it is created.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(deviceConnectingFragmentModule, p0Provider);
      this.deviceConnectingViewModelProvider = DeviceConnectingViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindMattressInteractorProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceConnectingFragment DeviceConnectingFragment) {
      injectDeviceConnectingFragment(DeviceConnectingFragment);
    }

    private DeviceConnectingFragment injectDeviceConnectingFragment(
        DeviceConnectingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DeviceConnectingFragmentSubcomponentFactory implements FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceConnectingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDeviceConnecting.DeviceConnectingFragmentSubcomponent create(
        DeviceConnectingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each connecting fragment gets its own DeviceConnectingFragmentModule.
      return new DeviceConnectingFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DeviceConnectingFragmentModule(), fragment);
    }
  }

  /**
   * Wires a DeviceConnectSuccessFragment. It sits under the binding module named for the pillow
   * connect success screen.
   */
  private static final class DeviceConnectSuccessFragmentSubcomponentImpl implements FragmentBindingModule_BindPillowConnectSuccessFragment.DeviceConnectSuccessFragmentSubcomponent {
    private Provider<DeviceConnectSuccessFragment> p0Provider;

    private Provider<DeviceConnectSuccessFragmentParams> provideInitialArgsProvider;

    private Provider<DeviceConnectSuccessViewModel> deviceConnectSuccessViewModelProvider;

    private final DeviceConnectSuccessFragmentSubcomponentImpl deviceConnectSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeviceConnectSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DeviceConnectSuccessFragmentModule deviceConnectSuccessFragmentModule,
        DeviceConnectSuccessFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(deviceConnectSuccessFragmentModule, fragment);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, DeviceConnectSuccessViewModel.class, (Provider) deviceConnectSuccessViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceConnectSuccessFragmentModule deviceConnectSuccessFragmentModule,
        final DeviceConnectSuccessFragment fragment) {

      // Same chain as the other screens with args: fragment, then initial args, then the view
      // model provider. Each step captures the field set just before it.
      this.p0Provider = InstanceFactory.create(fragment);
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(deviceConnectSuccessFragmentModule, p0Provider);
      // The view model takes the initial args first, then the device interactor, prefs and
      // provideModoProvider.
      this.deviceConnectSuccessViewModelProvider = DeviceConnectSuccessViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DeviceConnectSuccessFragment DeviceConnectSuccessFragment) {
      injectDeviceConnectSuccessFragment(DeviceConnectSuccessFragment);
    }
  }
}
