package ru.talvitix.android.di.app;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamAnalysisFragment;
import ru.talvitix.android.di.airecommendation.AiRecommendationFragmentModule;
import ru.talvitix.android.di.core.FragmentWithArgsModule_ProvideInitialArgsFactory;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationParams;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationViewModel;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationViewModel_Factory;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;

public final class DaggerAppComponent {
  private static final class AiRecommendationFragmentSubcomponentFactory
      implements FragmentBindingModule_BindDreamAnalysisFragment.
      AiRecommendationFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AiRecommendationFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent
        create(AiRecommendationFragment instance) {
      // Rejects a null fragment here instead of failing later inside initialize.
      Preconditions.checkNotNull(instance);
      // A fresh module is built for every fragment, so no module state is shared between
      // fragments.
      return new DaggerAppComponent.AiRecommendationFragmentSubcomponentImpl(
          appComponentImpl, mainActivitySubcomponentImpl, new AiRecommendationFragmentModule(), instance);
    }
  }

  private static final class AiRecommendationFragmentSubcomponentImpl
      implements FragmentBindingModule_BindDreamAnalysisFragment.
      AiRecommendationFragmentSubcomponent {
    private Provider<AiRecommendationParams> provideInitialArgsProvider;

    private Provider<AiRecommendationFragment> p0Provider;

    private Provider<AiRecommendationViewModel> aiRecommendationViewModelProvider;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AiRecommendationFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AiRecommendationFragmentModule aiRecommendationFragmentModule,
        AiRecommendationFragment aiRecommendationFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(aiRecommendationFragmentModule, aiRecommendationFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final AiRecommendationFragmentModule aiRecommendationFragmentModule,
        final AiRecommendationFragment aiRecommendationFragmentParam) {
      // Wraps the fragment handed to create, so the args and view model below are tied to that one
      // fragment.
      this.p0Provider =
          InstanceFactory.create(aiRecommendationFragmentParam);
      // Each provider is read from the field set just above it, so this order must hold: fragment,
      // then args, then view model. A null field here would fail only when the provider is first
      // used.
      this.provideInitialArgsProvider =
          FragmentWithArgsModule_ProvideInitialArgsFactory.create(aiRecommendationFragmentModule, p0Provider);
      this.aiRecommendationViewModelProvider =
          AiRecommendationViewModel_Factory.create(appComponentImpl.bindAiRecommendationInteractorProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.bindPillowInteractorProvider, provideInitialArgsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AiRecommendationFragment aiRecommendationFragment) {
      injectAiRecommendationFragment(aiRecommendationFragment);
    }

    /**
     * Fills the fragment's injected members in place and returns the same instance.
     */
    private AiRecommendationFragment injectAiRecommendationFragment(
        AiRecommendationFragment instance) {
      // The fragment gets the activity subcomponent's dispatching injector, so its own children
      // are injected from that scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // These get() calls run on each inject, so each fragment receives whatever the app-level
      // providers return at that moment.
      BaseFragment_MembersInjector.injectYandexAnalytics(
          instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(
          instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }
}
