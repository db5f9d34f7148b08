/*
 * Injects the Modo navigator into a DreamBookSelectViewModel that was built without it. It repeats
 * the post-construction step of DreamBookSelectViewModel_Factory and nothing else.
 */
package ru.talvitix.android.presentation.dreambook.select;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookSelectViewModel_MembersInjector implements MembersInjector<DreamBookSelectViewModel> {
  private final Provider<Modo> modoProvider;

  public DreamBookSelectViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<DreamBookSelectViewModel> create(Provider<Modo> modoProvider) {
    return new DreamBookSelectViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(DreamBookSelectViewModel instance) {
    // Pulls a Modo from the provider on each call and hands the write to
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
