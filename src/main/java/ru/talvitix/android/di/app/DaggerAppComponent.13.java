package ru.talvitix.android.di.app;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.ActivityBindingModule_BindMainActivity;
import ru.talvitix.android.di.FragmentBindingModule_BindEditEmail;
import ru.talvitix.android.di.FragmentBindingModule_BindErgomotionLegendFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindIntroSurveyFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindIntroSurveyThanksFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindLegendFragment;
import ru.talvitix.android.di.core.AnalyticsModule;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule;
import ru.talvitix.android.di.introsurvey.main.IntroSurveyFragmentModule;
import ru.talvitix.android.di.legend.LegendFragmentModule;
import ru.talvitix.android.di.main.MainActivityModule;
import ru.talvitix.android.di.mattress.MattressMappersModule;
import ru.talvitix.android.di.mattress.MattressModule;
import ru.talvitix.android.di.pillow.PillowMappersModule;
import ru.talvitix.android.di.pillow.PillowModule;
import ru.talvitix.android.di.profile.email.EditEmailFragmentModule;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule;
import ru.talvitix.android.di.sleepdot.SleepDotModule;
import ru.talvitix.android.presentation.core.BaseActivity_MembersInjector;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendViewModel;
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendViewModel_Factory;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyParams;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyViewModel;
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyViewModel_Factory;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksViewModel;
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksViewModel_Factory;
import ru.talvitix.android.presentation.legend.LegendFragment;
import ru.talvitix.android.presentation.legend.LegendScreenParams;
import ru.talvitix.android.presentation.legend.LegendViewModel;
import ru.talvitix.android.presentation.legend.LegendViewModel_Factory;
import ru.talvitix.android.presentation.main.MainActivity;
import ru.talvitix.android.presentation.main.MainActivity_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.profile.email.EditEmailFragment;
import ru.talvitix.android.presentation.profile.email.EditEmailScreenParams;
import ru.talvitix.android.presentation.profile.email.EditEmailState;
import ru.talvitix.android.presentation.profile.email.EditEmailViewModel;

/**
 * Generated dependency graph of the app: subcomponents of the main activity and its
 * fragments, and the app component factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Activity-level graph for one MainActivity. Every fragment subcomponent below keeps a reference
  // to it and reads its mainViewModelProvider, so all fragments of one activity share that
  // provider.
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The setters run in this order and the instance is returned only after all five fields are
     * set. A single failing get() leaves the activity partly injected.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MainActivity_MembersInjector.injectModo(instance, appComponentImpl.provideModoProvider.get());
      MainActivity_MembersInjector.injectGalvenorAnalytics(instance, appComponentImpl.provideGalvenorAnalyticsProvider.get());
      MainActivity_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(MainActivity arg) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg);
      // A fresh MainActivityModule is built per activity, so no module state is shared between two
      // activity instances.
      return new MainActivitySubcomponentImpl(appComponentImpl, new MainActivityModule(), arg);
    }
  }

  // One subcomponent per LegendFragment instance. Its view model provider is bound to that exact
  // fragment object.
  private static final class LegendFragmentSubcomponentImpl implements FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent {
    private final LegendFragmentSubcomponentImpl legendFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<LegendViewModel> legendViewModelProvider;

    private Provider<LegendFragment> p0Provider;

    private Provider<LegendScreenParams> provideInitialArgsProvider;

    private LegendFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        LegendFragmentModule legendFragmentModuleParam, LegendFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // initialize must run after both fields are assigned, because it reads
      // appComponentImpl.provideModoProvider. Called earlier, that field is still null.
      initialize(legendFragmentModuleParam, arg);

    }

    private void initialize(final LegendFragmentModule legendFragmentModuleParam,
        final LegendFragment arg) {
      // This is read inside out. p0Provider wraps the fragment object, the initial-args provider
      // takes the module and that wrapper, and the view model provider takes the args provider
      // plus the app's modo provider. Nothing is created until get() is called, so the fragment's
      // arguments are read when the view model is first requested, not here.
      this.legendViewModelProvider = LegendViewModel_Factory.create(provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(legendFragmentModuleParam, p0Provider = InstanceFactory.create(arg)), appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(LegendFragment fragment) {
      injectLegendFragment(fragment);
    }

    private LegendFragment injectLegendFragment(LegendFragment instance) {
      // Fragments inject their own children through the activity's dispatching injector, so nested
      // fragments resolve against the activity subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw casts are needed because Provider<LegendViewModel> is not a Provider<ViewModel>
      // under Java generics. ImmutableMap.of rejects duplicate keys with IllegalArgumentException,
      // so the two classes must stay distinct. Only MainViewModel and LegendViewModel are
      // reachable through this fragment's factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), LegendViewModel.class, ((javax.inject.Provider) legendViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      // Each call builds a new map and a new ViewModelFactory. The fragment gets its own factory
      // instance on every injection.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // Creates Legend subcomponents bound to one activity graph. Every fragment it creates shares
  // that activity's providers.
  private static final class LegendFragmentSubcomponentFactory implements FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LegendFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindLegendFragment.LegendFragmentSubcomponent create(
        LegendFragment arg) {
      Preconditions.checkNotNull(arg);
      // A new LegendFragmentModule is passed per fragment, so initial-args lookup never reuses
      // another fragment's module.
      return new LegendFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new LegendFragmentModule(), arg);
    }
  }

  // Subcomponent for IntroSurveyThanksFragment. Unlike the Legend and IntroSurvey graphs, it binds
  // no fragment instance.
  private static final class IntroSurveyThanksFragmentSubcomponentImpl implements FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent {
    private final IntroSurveyThanksFragmentSubcomponentImpl introSurveyThanksFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<IntroSurveyThanksViewModel> introSurveyThanksViewModelProvider;

    private IntroSurveyThanksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, IntroSurveyThanksFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(arg);

    }

    private void initialize(final IntroSurveyThanksFragment arg) {
      // This view model depends only on the app-level prefs and modo providers. Nothing from the
      // fragment or its arguments reaches it.
      this.introSurveyThanksViewModelProvider = IntroSurveyThanksViewModel_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(IntroSurveyThanksFragment fragment) {
      injectIntroSurveyThanksFragment(fragment);
    }

    private IntroSurveyThanksFragment injectIntroSurveyThanksFragment(
        IntroSurveyThanksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map holds MainViewModel and IntroSurveyThanksViewModel. The same duplicate-key rule
      // applies as in the other fragment maps.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), IntroSurveyThanksViewModel.class, ((javax.inject.Provider) introSurveyThanksViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class IntroSurveyThanksFragmentSubcomponentFactory implements FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private IntroSurveyThanksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindIntroSurveyThanksFragment.IntroSurveyThanksFragmentSubcomponent create(
        IntroSurveyThanksFragment arg) {
      Preconditions.checkNotNull(arg);
      return new IntroSurveyThanksFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, arg);
    }
  }

  private static final class IntroSurveyFragmentSubcomponentImpl implements FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent {
    private final IntroSurveyFragmentSubcomponentImpl introSurveyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<IntroSurveyFragment> p0Provider;

    private Provider<IntroSurveyParams> provideInitialArgsProvider;

    private Provider<IntroSurveyViewModel> introSurveyViewModelProvider;

    private IntroSurveyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        IntroSurveyFragmentModule introSurveyFragmentModuleParam, IntroSurveyFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(introSurveyFragmentModuleParam, arg);

    }

    private void initialize(final IntroSurveyFragmentModule introSurveyFragmentModuleParam,
        final IntroSurveyFragment arg) {
      // The args provider must be assigned before the next line.
      // IntroSurveyViewModel_Factory.create receives the field's current value, and swapping the
      // two lines would pass null.
      this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(introSurveyFragmentModuleParam, p0Provider = InstanceFactory.create(arg));
      // Argument order here must match IntroSurveyViewModel_Factory.create: interactor, prefs,
      // initial args, modo.
      this.introSurveyViewModelProvider = IntroSurveyViewModel_Factory.create(appComponentImpl.bindIntroSurveyInteractorProvider, appComponentImpl.providePrefsProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(IntroSurveyFragment fragment) {
      injectIntroSurveyFragment(fragment);
    }

    private IntroSurveyFragment injectIntroSurveyFragment(IntroSurveyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map exposes MainViewModel and IntroSurveyViewModel only. Requests for other view model
      // classes are not served by these entries.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), IntroSurveyViewModel.class, ((javax.inject.Provider) introSurveyViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class IntroSurveyFragmentSubcomponentFactory implements FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private IntroSurveyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindIntroSurveyFragment.IntroSurveyFragmentSubcomponent create(
        IntroSurveyFragment arg) {
      Preconditions.checkNotNull(arg);
      // Each IntroSurveyFragment gets its own IntroSurveyFragmentModule, mirroring the Legend
      // factory.
      return new IntroSurveyFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new IntroSurveyFragmentModule(), arg);
    }
  }

  // Entry point for the app graph. Each create call builds a separate AppComponentImpl with its
  // own module instances.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context appContext) {
      // A null application context fails immediately with NullPointerException rather than during
      // later provider calls.
      Preconditions.checkNotNull(appContext);
      // The module order must match the AppComponentImpl constructor's parameter order. The
      // context comes last.
      return new AppComponentImpl(new NavigationModule(), new NetworkModule(), new DataModule(), new PillowModule(), new PillowMappersModule(), new SleepDotModule(), new SleepDotMappersModule(), new ErgomotionMappersModule(), new MattressModule(), new MattressMappersModule(), new AnalyticsModule(), appContext);
    }
  }

  // Subcomponent for ErgomotionLegendFragment. Its view model takes only the modo provider, so no
  // fragment arguments are involved.
  private static final class ErgomotionLegendFragmentSubcomponentImpl implements FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent {
    private final ErgomotionLegendFragmentSubcomponentImpl ergomotionLegendFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<ErgomotionLegendViewModel> ergomotionLegendViewModelProvider;

    private ErgomotionLegendFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ErgomotionLegendFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(arg);

    }

    private void initialize(final ErgomotionLegendFragment arg) {
      // Built once per subcomponent. The provider is reused for every view model request made
      // through this fragment's factory.
      this.ergomotionLegendViewModelProvider = ErgomotionLegendViewModel_Factory.create(appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(ErgomotionLegendFragment fragment) {
      injectErgomotionLegendFragment(fragment);
    }

    private ErgomotionLegendFragment injectErgomotionLegendFragment(
        ErgomotionLegendFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The map holds MainViewModel and ErgomotionLegendViewModel. The raw casts widen the typed
      // providers to Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), ErgomotionLegendViewModel.class, ((javax.inject.Provider) ergomotionLegendViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private static final class ErgomotionLegendFragmentSubcomponentFactory implements FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ErgomotionLegendFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindErgomotionLegendFragment.ErgomotionLegendFragmentSubcomponent create(
        ErgomotionLegendFragment arg) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(arg);
      return new ErgomotionLegendFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, arg);
    }
  }

  // Subcomponent for EditEmailFragment. Its providers cover the fragment instance, initial screen
  // params, restored EditEmailState and the view model.
  private static final class EditEmailFragmentSubcomponentImpl implements FragmentBindingModule_BindEditEmail.EditEmailFragmentSubcomponent {
    private final EditEmailFragmentSubcomponentImpl editEmailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<EditEmailFragment> p0Provider;

    private Provider<EditEmailScreenParams> provideInitialArgsProvider;

    private Provider<EditEmailState> provideRestoredStateProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private EditEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        EditEmailFragmentModule editEmailFragmentModuleParam, EditEmailFragment arg) {

      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // initialize runs after both outer references are assigned, since providers built there may
      // read app-level fields.
      initialize(editEmailFragmentModuleParam, arg);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The entry for EditEmailViewModel reads editEmailViewModelProvider when this map is built.
      // That field must already be set by initialize, or the map holds null for that key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, ((javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider), EditEmailViewModel.class, ((javax.inject.Provider) editEmailViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
