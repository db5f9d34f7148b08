/*
 * Sets the view model factory and Analytics fields on a BaseBottomSheetFragment. It sets no
 * Android injector, unlike the activity and fragment injectors in this package. Each injectMembers
 * call pulls a fresh value from both providers. The two static setters each write one field and
 * can be called on their own.
 */
package ru.talvitix.android.presentation.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class BaseBottomSheetFragment_MembersInjector<VM extends BaseViewModel<S>, S extends State>
    implements MembersInjector<BaseBottomSheetFragment<VM, S>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <VM extends BaseViewModel<S>, S extends State> MembersInjector<BaseBottomSheetFragment<VM, S>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseBottomSheetFragment_MembersInjector<>(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<VM, S> instance) {
    // The two writes touch separate fields and neither reads the other, so swapping their order
    // does not change the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <VM extends BaseViewModel<S>, S extends State> void injectViewModelFactory(
      BaseBottomSheetFragment<VM, S> instance, ViewModelFactory viewModelFactory) {
    // Direct assignment, so viewModelFactory cannot be private on BaseBottomSheetFragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseViewModel<S>, S extends State> void injectAnalytics(
      BaseBottomSheetFragment<VM, S> instance, Analytics analytics) {
    // Same direct-write rule applies to the analytics field.
    instance.analytics = analytics;
  }
}
