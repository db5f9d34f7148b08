package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindDoubleMattressWelcome;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookChatFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookHistoryFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookSelectFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamBookWelcomeFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindEditEmail;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.dreambook.DreamBookChatFragmentModule;
import ru.talvitix.android.di.profile.email.EditEmailFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeParams;
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeViewModel;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatParams;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatViewModel;
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatViewModel_Factory;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryViewModel;
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryViewModel_Factory;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectViewModel;
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectViewModel_Factory;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeViewModel;
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeViewModel_Factory;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.profile.email.EditEmailFragment;
import ru.talvitix.android.presentation.profile.email.EditEmailScreenParams;
import ru.talvitix.android.presentation.profile.email.EditEmailState;
import ru.talvitix.android.presentation.profile.email.EditEmailViewModel;
import ru.talvitix.android.presentation.profile.email.EditEmailViewModel_Factory;

/**
 * Root of the object graph. Each fragment screen gets a subcomponent Impl, which builds that
 * screen's view model providers, and a Factory, which creates one Impl per fragment instance. Both
 * hold the app and main activity components.
 */
public final class DaggerAppComponent {

  /**
   * Per-fragment graph for the edit-email screen. Besides the app-wide providers, it derives the
   * screen's initial args and any restored state from the fragment itself.
   */
  private static final class EditEmailFragmentSubcomponentImpl implements FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent {

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    /**
     * Wraps the injected fragment instance, which both the args and restored-state providers read
     * from.
     */
    private Provider<EditEmailFragment> p0Provider;

    private Provider<EditEmailScreenParams> provideInitialArgsProvider;

    /**
     * State read back from the fragment, so the edit-email view model can resume where it left
     * off.
     */
    private Provider<EditEmailState> provideRestoredStateProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private void initialize(
        final EditEmailFragmentModule editEmailFragmentModule, final EditEmailFragment fragment) {
      // p0Provider is assigned inside this call so that one wrapper around the fragment feeds both
      // the initial-args provider here and the restored-state provider below. It must be set
      // first, or the restored-state provider would receive null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(editEmailFragmentModule, p0Provider = InstanceFactory.create(fragment));
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(editEmailFragmentModule, p0Provider);
      // The view model factory keeps the provider references it is handed. It has to be created
      // after the args and restored-state providers above; moving it earlier would hand it null
      // providers.
      this.editEmailViewModelProvider = EditEmailViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideUserRepositoryProvider, appComponentImpl.bindUserInteractorProvider, provideRestoredStateProvider, appComponentImpl.provideModoProvider);
    }

    /**
     * Fills the given fragment in place. The fragment instance itself is not replaced.
     */
    @Override
    public void inject(EditEmailFragment fragment) {
      injectEditEmailFragment(fragment);
    }

    private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
      // The android injector comes from the activity subcomponent, so injections requested through
      // this fragment resolve against the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // These values are read with get() at injection time. The fragment keeps whatever instances
      // the providers return at that moment.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Creates one edit-email subcomponent per fragment and passes on the shared app and activity
   * components unchanged.
   */
  private static final class EditEmailFragmentSubcomponentFactory implements FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EditEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent create(
        EditEmailFragment fragment) {
      // Rejects a null fragment with NullPointerException before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(fragment);
      // Each created subcomponent gets its own module instance, bound to this single fragment.
      return new EditEmailFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new EditEmailFragmentModule(), fragment);
    }
  }

  private static final class DreamBookWelcomeFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent {

    private Provider<DreamBookWelcomeViewModel> dreamBookWelcomeViewModelProvider;

    private final DreamBookWelcomeFragmentSubcomponentImpl dreamBookWelcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookWelcomeFragment dreamBookWelcomeFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // initialize reads appComponentImpl, so it runs only after both parent references are
      // stored.
      initialize(dreamBookWelcomeFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Keys are view model classes. The activity's MainViewModel provider sits next to this
      // screen's own provider. ImmutableMap.of rejects duplicate keys and null values, so this
      // must run only after initialize has set the screen provider, and the screen's key must
      // differ from MainViewModel.
      return ImmutableMap.of(MainViewModel.class, mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookWelcomeViewModel.class, dreamBookWelcomeViewModelProvider);
    }

    /**
     * Builds a new factory on every call, so each injection gets its own factory instance. The
     * providers behind it are shared by this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This view model takes no fragment-specific input. All three dependencies come from the app
     * component.
     */
    private void initialize(final DreamBookWelcomeFragment dreamBookWelcomeFragment) {
      this.dreamBookWelcomeViewModelProvider = DreamBookWelcomeViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookWelcomeFragment fragment) {
      injectDreamBookWelcomeFragment(fragment);
    }

    /**
     * Injection order: the android injector first, then the view model factory, analytics and
     * prefs. The same instance is returned after its fields are set.
     */
    private DreamBookWelcomeFragment injectDreamBookWelcomeFragment(DreamBookWelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookWelcomeFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookWelcomeFragment.DreamBookWelcomeFragmentSubcomponent create(
        DreamBookWelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DreamBookWelcomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DreamBookSelectFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent {

    private Provider<DreamBookSelectViewModel> dreamBookSelectViewModelProvider;

    private final DreamBookSelectFragmentSubcomponentImpl dreamBookSelectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookSelectFragment dreamBookSelectFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(dreamBookSelectFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(MainViewModel.class, mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookSelectViewModel.class, dreamBookSelectViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final DreamBookSelectFragment dreamBookSelectFragment) {
      // Six app-level providers, passed in the parameter order of
      // DreamBookSelectViewModel_Factory.create. Reordering providers of different types would not
      // compile, but reordering providers of the same type would.
      this.dreamBookSelectViewModelProvider = DreamBookSelectViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindDreamBookInteractorProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookSelectFragment fragment) {
      injectDreamBookSelectFragment(fragment);
    }

    private DreamBookSelectFragment injectDreamBookSelectFragment(DreamBookSelectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookSelectFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookSelectFragment.DreamBookSelectFragmentSubcomponent create(
        DreamBookSelectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DreamBookSelectFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DreamBookHistoryFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent {

    private Provider<DreamBookHistoryViewModel> dreamBookHistoryViewModelProvider;

    private final DreamBookHistoryFragmentSubcomponentImpl dreamBookHistoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookHistoryFragment dreamBookHistoryFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(dreamBookHistoryFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(MainViewModel.class, mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookHistoryViewModel.class, dreamBookHistoryViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final DreamBookHistoryFragment dreamBookHistoryFragment) {
      // The history view model uses only app-level providers, with no fragment arguments.
      this.dreamBookHistoryViewModelProvider = DreamBookHistoryViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindDreamBookInteractorProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookHistoryFragment fragment) {
      injectDreamBookHistoryFragment(fragment);
    }

    private DreamBookHistoryFragment injectDreamBookHistoryFragment(DreamBookHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookHistoryFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookHistoryFragment.DreamBookHistoryFragmentSubcomponent create(
        DreamBookHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DreamBookHistoryFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DreamBookChatFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent {

    private Provider<DreamBookChatViewModel> dreamBookChatViewModelProvider;

    /**
     * Holds the chat fragment instance, from which its initial arguments are read.
     */
    private Provider<DreamBookChatFragment> p0Provider;

    private Provider<DreamBookChatParams> provideInitialArgsProvider;

    private final DreamBookChatFragmentSubcomponentImpl dreamBookChatFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DreamBookChatFragmentModule dreamBookChatFragmentModule, DreamBookChatFragment dreamBookChatFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(dreamBookChatFragmentModule, dreamBookChatFragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(MainViewModel.class, mainActivitySubcomponentImpl.mainViewModelProvider, DreamBookChatViewModel.class, dreamBookChatViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(
        final DreamBookChatFragmentModule dreamBookChatFragmentModule,
        final DreamBookChatFragment dreamBookChatFragment) {
      // p0Provider and the initial-args provider must exist before the view model factory below
      // captures them, or the factory would hold null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(dreamBookChatFragmentModule, p0Provider = InstanceFactory.create(dreamBookChatFragment));
      // The initial-args provider is the only per-fragment input. Every other dependency comes
      // from the app component. Arguments are positional and follow the parameter order of
      // DreamBookChatViewModel_Factory.create.
      this.dreamBookChatViewModelProvider = DreamBookChatViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindDreamBookInteractorProvider, appComponentImpl.providePrefsProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(DreamBookChatFragment fragment) {
      injectDreamBookChatFragment(fragment);
    }

    private DreamBookChatFragment injectDreamBookChatFragment(DreamBookChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class DreamBookChatFragmentSubcomponentFactory implements FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent.Factory {

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DreamBookChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamBookChatFragment.DreamBookChatFragmentSubcomponent create(
        DreamBookChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new module per call keeps the chat arguments tied to the one fragment passed in.
      return new DreamBookChatFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new DreamBookChatFragmentModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for the double-mattress welcome screen. Like the chat screen, it carries an
   * initial-args provider taken from the fragment.
   */
  private static final class DoubleMattressWelcomeFragmentSubcomponentImpl implements FragmentBindingModule_BindDoubleMattressWelcome.DoubleMattressWelcomeFragmentSubcomponent {

    private Provider<DoubleMattressWelcomeViewModel> doubleMattressWelcomeViewModelProvider;

    private Provider<DoubleMattressWelcomeFragment> p0Provider;

    /**
     * Screen parameters, expected to come from the fragment held in p0Provider.
     */
    private Provider<DoubleMattressWelcomeParams> provideInitialArgsProvider;

    private final DoubleMattressWelcomeFragmentSubcomponentImpl doubleMattressWelcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
  }
}
