/*
 * Writes only the Modo member into a CalendarViewModel that has already been created, pulling a
 * fresh value from the stored provider each time.
 */
package ru.talvitix.android.presentation.calendar;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class CalendarViewModel_MembersInjector implements MembersInjector<CalendarViewModel> {
  private final Provider<Modo> modoProvider;

  public CalendarViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<CalendarViewModel> create(Provider<Modo> modoProvider) {
    return new CalendarViewModel_MembersInjector(modoProvider);
  }

  /**
   * Delegates to the shared base injector rather than setting the member itself.
   */
  @Override
  public void injectMembers(CalendarViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
