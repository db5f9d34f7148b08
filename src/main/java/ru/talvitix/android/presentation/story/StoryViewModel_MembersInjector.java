/*
 * Sets the Modo navigator on an existing StoryViewModel by delegating to the base view model
 * injector. This covers objects built without the factory's get(), which performs the same step
 * itself.
 */
package ru.talvitix.android.presentation.story;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class StoryViewModel_MembersInjector implements MembersInjector<StoryViewModel> {
  private final Provider<Modo> modoProvider;

  public StoryViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<StoryViewModel> create(Provider<Modo> modoProvider) {
    return new StoryViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(StoryViewModel instance) {
    // A fresh provider lookup happens on every call, so injecting twice can replace the navigator
    // already set.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
