/*
 * Supplies DoctorAiChatViewModel to Dagger: create keeps four providers, and each get builds a new
 * view model from the analytics, interactor and prefs providers, then sets the Modo navigator
 * through BaseViewModel_MembersInjector. newInstance only calls the constructor, so a view model
 * made with it has no navigator set.
 */
package ru.talvitix.android.presentation.aidoctor.chat;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorAiChatViewModel_Factory implements Factory<DoctorAiChatViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<AiDoctorInteractor> aiDoctorInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  // The only dependency not passed to the constructor.
  private final Provider<Modo> modoProvider;

  public DoctorAiChatViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<AiDoctorInteractor> aiDoctorInteractorProvider,
      Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.aiDoctorInteractorProvider = aiDoctorInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DoctorAiChatViewModel get() {
    // Argument order follows the constructor; every call asks each provider again.
    DoctorAiChatViewModel instance = newInstance(yandexAnalyticsProvider.get(), aiDoctorInteractorProvider.get(), prefsProvider.get());
    // The navigator is set after the constructor returns, so the view model's constructor and init
    // code can't use it yet.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DoctorAiChatViewModel_Factory create(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<AiDoctorInteractor> aiDoctorInteractorProvider,
      Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new DoctorAiChatViewModel_Factory(yandexAnalyticsProvider, aiDoctorInteractorProvider, prefsProvider, modoProvider);
  }

  public static DoctorAiChatViewModel newInstance(YandexAnalytics yandexAnalytics,
      AiDoctorInteractor aiDoctorInteractor,
      Prefs prefs) {
    return new DoctorAiChatViewModel(yandexAnalytics, aiDoctorInteractor, prefs);
  }
}
