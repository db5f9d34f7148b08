/*
 * Produces the Modo instance by handing a Context to NavigationModule.provideModo. get() takes the
 * context from contextProvider on every call and delegates to the static provideModo, and this
 * class keeps no Modo of its own.
 */
package ru.talvitix.android.di.app;

import android.content.Context;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideModoFactory implements Factory<Modo> {
  private final NavigationModule module;

  private final Provider<Context> contextProvider;

  public NavigationModule_ProvideModoFactory(NavigationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Modo get() {
    return provideModo(module, contextProvider.get());
  }

  public static NavigationModule_ProvideModoFactory create(NavigationModule module,
      Provider<Context> contextProvider) {
    return new NavigationModule_ProvideModoFactory(module, contextProvider);
  }

  public static Modo provideModo(NavigationModule instance, Context context) {
    // A null Modo from the module triggers NullPointerException here instead of being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModo(context));
  }
}
