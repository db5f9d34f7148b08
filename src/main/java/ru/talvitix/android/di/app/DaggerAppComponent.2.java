package ru.talvitix.android.di.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import ru.talvitix.android.di.FragmentBindingModule_BindSmartClockList;
import ru.talvitix.android.di.FragmentBindingModule_BindSplashFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindStartFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindStory;
import ru.talvitix.android.di.FragmentBindingModule_BindTermsAcceptFragment;
import ru.talvitix.android.di.FragmentBindingModule_BindTrackSelection;
import ru.talvitix.android.di.alarm.StarterReceiverModule_ProvideStarterReceiver;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.smartclock.TrackSelectionFragmentModule;
import ru.talvitix.android.di.story.StoryFragmentModule;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListViewModel;
import ru.talvitix.android.presentation.smartclock.list.SmartClockListViewModel_Factory;
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver;
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver_MembersInjector;
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment;
import ru.talvitix.android.presentation.splash.SplashFragment;
import ru.talvitix.android.presentation.splash.SplashViewModel;
import ru.talvitix.android.presentation.splash.SplashViewModel_Factory;
import ru.talvitix.android.presentation.start.StartFragment;
import ru.talvitix.android.presentation.start.StartViewModel;
import ru.talvitix.android.presentation.start.StartViewModel_Factory;
import ru.talvitix.android.presentation.story.StoryFragment;
import ru.talvitix.android.presentation.story.StoryParams;
import ru.talvitix.android.presentation.story.StoryViewModel;
import ru.talvitix.android.presentation.story.StoryViewModel_Factory;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptViewModel;
import ru.talvitix.android.presentation.termsaccept.TermsAcceptViewModel_Factory;

/**
 * Holds the per-fragment and broadcast-receiver subcomponents. Each fragment subcomponent sees
 * both the app-wide bindings and its parent activity subcomponent's bindings.
 */
public final class DaggerAppComponent {

    /**
     * Keeps its parent components so that every fragment subcomponent it creates shares the same
     * app and activity graphs.
     */
    private static final class StartFragmentSubcomponentFactory implements FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent create(StartFragment fragment) {
            // Dagger's check throws NullPointerException on a null fragment, so a bad call fails
            // here rather than later during injection.
            Preconditions.checkNotNull(fragment);
            // Each call builds a new subcomponent, so each StartFragment instance gets its own
            // StartViewModel provider.
            return new StartFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Serves a single StartFragment and exposes only MainViewModel and StartViewModel to it
     * through the view model factory.
     */
    private static final class StartFragmentSubcomponentImpl implements FragmentBindingModule_BindStartFragment.StartFragmentSubcomponent {
        private final StartFragmentSubcomponentImpl startFragmentSubcomponentImpl = this;

        private Provider<StartViewModel> startViewModelProvider;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl, StartFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // Must run before inject(). The view model map reads startViewModelProvider, and
            // ImmutableMap.of rejects a null value.
            initialize(fragment);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final StartFragment fragment) {
            // This wires the provider only. No StartViewModel is built until the factory asks for
            // one, and the app-level providers are resolved at that point.
            this.startViewModelProvider = StartViewModel_Factory.create(appComponentImpl.bindDeviceInteractorProvider,
                appComponentImpl.bindErgomotionInteractorProvider, appComponentImpl.bindUserInteractorProvider,
                appComponentImpl.providePrefsProvider, appComponentImpl.provideOnboardingRepositoryProvider,
                appComponentImpl.provideGalvenorAnalyticsProvider, appComponentImpl.provideYandexAnalyticsProvider,
                appComponentImpl.provideModoProvider);
        }

        @Override
        public void inject(StartFragment fragment) {
            injectStartFragment(fragment);
        }

        /**
         * The app-level .get() calls run on every inject. The fragment receives whatever instances
         * those providers return at that moment.
         */
        private StartFragment injectStartFragment(StartFragment instance) {
            // The fragment's own injector is taken from the activity subcomponent, so the
            // fragment's children resolve against the activity graph.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
            return instance;
        }

        /**
         * The keys here are the only view model classes this fragment can get from its factory. A
         * view model used by this fragment must be added to this map.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
            // The raw casts let the typed providers share the common ViewModel type. Nothing
            // checks at runtime that each key class matches its provider, so the pairs must be
            // kept in step. ImmutableMap.of also throws on a duplicate key.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, StartViewModel.class, (Provider) startViewModelProvider);
        }

        /**
         * A new factory and map are built on each call. They are built once per injection, and
         * view model instances still come from the shared providers.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }

    private static final class SplashFragmentSubcomponentFactory implements FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent create(SplashFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SplashFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Serves a single SplashFragment, exposing MainViewModel and SplashViewModel only.
     */
    private static final class SplashFragmentSubcomponentImpl implements FragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent {
        private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

        private Provider<SplashViewModel> splashViewModelProvider;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SplashFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // Sets splashViewModelProvider, which the map in mapOfClassOfAndProviderOfViewModel
            // needs to be non-null.
            initialize(fragment);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SplashFragment fragment) {
            this.splashViewModelProvider = SplashViewModel_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
        }

        @Override
        public void inject(SplashFragment fragment) {
            injectSplashFragment(fragment);
        }

        private SplashFragment injectSplashFragment(SplashFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
            return instance;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
            // Only these two classes are served to SplashFragment. Each key must match the type of
            // its provider.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SplashViewModel.class, (Provider) splashViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }

    private static final class SmartClockListFragmentSubcomponentFactory implements FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmartClockListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent create(
                SmartClockListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SmartClockListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Serves a single SmartClockListFragment, exposing MainViewModel and SmartClockListViewModel
     * only.
     */
    private static final class SmartClockListFragmentSubcomponentImpl implements FragmentBindingModule_BindSmartClockList.SmartClockListFragmentSubcomponent {
        private final SmartClockListFragmentSubcomponentImpl smartClockListFragmentSubcomponentImpl = this;

        private Provider<SmartClockListViewModel> smartClockListViewModelProvider;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmartClockListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SmartClockListFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // Must run before inject(), because the view model map reads
            // smartClockListViewModelProvider.
            initialize(fragment);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SmartClockListFragment fragment) {
            this.smartClockListViewModelProvider = SmartClockListViewModel_Factory.create(appComponentImpl.provideSmartClockRepositoryProvider, appComponentImpl.bindPillowManagerProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
        }

        @Override
        public void inject(SmartClockListFragment fragment) {
            injectSmartClockListFragment(fragment);
        }

        private SmartClockListFragment injectSmartClockListFragment(SmartClockListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
            return instance;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
            // Only these two classes are served to SmartClockListFragment. Each key must match the
            // type of its provider.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, SmartClockListViewModel.class, (Provider) smartClockListViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }

    private static final class StoryFragmentSubcomponentFactory implements FragmentBindingModule_BindStory.StoryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBindingModule_BindStory.StoryFragmentSubcomponent create(StoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A fresh StoryFragmentModule is made for each fragment, so the initial arguments are
            // read per fragment instance.
            return new StoryFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new StoryFragmentModule(), fragment);
        }
    }

    /**
     * Unlike the other fragment subcomponents, this one binds the fragment instance itself so that
     * StoryViewModel can receive the StoryParams the fragment was opened with.
     */
    private static final class StoryFragmentSubcomponentImpl implements FragmentBindingModule_BindStory.StoryFragmentSubcomponent {
        private final StoryFragmentSubcomponentImpl storyFragmentSubcomponentImpl = this;

        private Provider<StoryFragment> fragmentProvider;

        private Provider<StoryParams> provideInitialArgsProvider;

        private Provider<StoryViewModel> storyViewModelProvider;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                StoryFragmentModule storyFragmentModuleParam, StoryFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(storyFragmentModuleParam, fragment);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final StoryFragmentModule storyFragmentModuleParam,
                final StoryFragment fragment) {
            // Wraps the given fragment as a provider. Dagger's InstanceFactory rejects null, and
            // the null check in create() already guarantees the value.
            this.fragmentProvider = InstanceFactory.create(fragment);
            // Must come after fragmentProvider, which it reads. The StoryParams are taken from
            // this fragment instance and not from any shared state.
            this.provideInitialArgsProvider = FragmentWithArgsModule_ProvideInitialArgsFactory.create(storyFragmentModuleParam, fragmentProvider);
            // Must come last because it depends on provideInitialArgsProvider. Reordering these
            // three steps would pass a null provider into the factories.
            this.storyViewModelProvider = StoryViewModel_Factory.create(provideInitialArgsProvider, appComponentImpl.provideStoryRepositoryProvider, appComponentImpl.provideStoryNetworkRepositoryProvider, appComponentImpl.bindDeviceInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideModoProvider);
        }

        @Override
        public void inject(StoryFragment fragment) {
            injectStoryFragment(fragment);
        }

        private StoryFragment injectStoryFragment(StoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
            return instance;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
            // Only these two classes are served to StoryFragment. Each key must match the type of
            // its provider.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, StoryViewModel.class, (Provider) storyViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }

    private static final class TermsAcceptFragmentSubcomponentFactory implements FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TermsAcceptFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent create(
                TermsAcceptFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TermsAcceptFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Serves a single TermsAcceptFragment, exposing MainViewModel and TermsAcceptViewModel only.
     */
    private static final class TermsAcceptFragmentSubcomponentImpl implements FragmentBindingModule_BindTermsAcceptFragment.TermsAcceptFragmentSubcomponent {
        private final TermsAcceptFragmentSubcomponentImpl termsAcceptFragmentSubcomponentImpl = this;

        private Provider<TermsAcceptViewModel> termsAcceptViewModelProvider;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TermsAcceptFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TermsAcceptFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // Sets termsAcceptViewModelProvider, which mapOfClassOfAndProviderOfViewModel needs to
            // be non-null.
            initialize(fragment);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TermsAcceptFragment fragment) {
            this.termsAcceptViewModelProvider = TermsAcceptViewModel_Factory.create(appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindTermsAcceptInteractorProvider, appComponentImpl.provideModoProvider);
        }

        @Override
        public void inject(TermsAcceptFragment fragment) {
            injectTermsAcceptFragment(fragment);
        }

        private TermsAcceptFragment injectTermsAcceptFragment(TermsAcceptFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
            return instance;
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
            // Only these two classes are served to TermsAcceptFragment. Each key must match the
            // type of its provider.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider, TermsAcceptViewModel.class, (Provider) termsAcceptViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
    }

    private static final class TrackSelectionFragmentSubcomponentFactory implements FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TrackSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBindingModule_BindTrackSelection.TrackSelectionFragmentSubcomponent create(
                TrackSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new TrackSelectionFragmentModule is made for each fragment, so no module state is
            // shared between fragment instances.
            return new TrackSelectionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new TrackSelectionFragmentModule(), fragment);
        }
    }

    /**
     * The receiver has no activity, so its subcomponent hangs directly off the app component and
     * sees only app-wide bindings.
     */
    private static final class StarterReceiverSubcomponentFactory implements StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private StarterReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent create(
                StarterReceiver starterReceiver) {
            // Throws NullPointerException on a null receiver before any subcomponent is built.
            Preconditions.checkNotNull(starterReceiver);
            return new StarterReceiverSubcomponentImpl(appComponentImpl, starterReceiver);
        }
    }

    /**
     * Serves one StarterReceiver, giving it only the smart clock repository.
     */
    private static final class StarterReceiverSubcomponentImpl implements StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent {
        private final StarterReceiverSubcomponentImpl starterReceiverSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private StarterReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
                StarterReceiver starterReceiver) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(StarterReceiver starterReceiver) {
            injectStarterReceiver(starterReceiver);
        }

        private StarterReceiver injectStarterReceiver(StarterReceiver instance) {
            // The repository is resolved through the provider at inject time, each time the
            // receiver is injected.
            StarterReceiver_MembersInjector.injectSmartClockRepository(instance, appComponentImpl.provideSmartClockRepositoryProvider.get());
            return instance;
        }
    }
}
