package ru.talvitix.android.presentation.core.navigation.tab;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the modo field on TalvitixMultiStackFragment. The provider is queried on each
 * injectMembers call.
 */
public final class TalvitixMultiStackFragment_MembersInjector implements MembersInjector<TalvitixMultiStackFragment> {
  private final Provider<Modo> modoProvider;

  public TalvitixMultiStackFragment_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<TalvitixMultiStackFragment> create(
      Provider<Modo> modoProvider) {
    return new TalvitixMultiStackFragment_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(TalvitixMultiStackFragment instance) {
    injectModo(instance, modoProvider.get());
  }

  /**
   * This writes the field directly, so modo must not be private on TalvitixMultiStackFragment.
   */
  public static void injectModo(TalvitixMultiStackFragment instance, Modo modo) {
    instance.modo = modo;
  }
}
