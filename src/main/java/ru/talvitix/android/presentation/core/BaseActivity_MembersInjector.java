/*
 * Completes a BaseActivity after construction. It first sets the Android injector that
 * DaggerAppCompatActivity declares, then the view model factory. The generic bounds tie the view
 * model type to its state type S, so one injector class serves every subclass. The static
 * injectViewModelFactory can also set that single field without this object's providers.
 */
package ru.talvitix.android.presentation.core;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.di.core.ViewModelFactory;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel<S>, S extends State>
    implements MembersInjector<BaseActivity<VM, S>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel<S>, S extends State> MembersInjector<BaseActivity<VM, S>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, S> instance) {
    // The Android injector field belongs to the DaggerAppCompatActivity superclass, so it is
    // written through that class's helper rather than directly.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel<S>, S extends State> void injectViewModelFactory(
      BaseActivity<VM, S> instance, ViewModelFactory viewModelFactory) {
    // Direct field write with no null check, so viewModelFactory must be visible to this package,
    // and a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
