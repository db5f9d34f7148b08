package ru.talvitix.android.di.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvitix.android.data.core.TalvitixGlideModule;

/**
 * Registers a subcomponent whose factory performs injection into TalvitixGlideModule instances.
 */
@dagger.Module(
  subcomponents = ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.class
)
public abstract class ImageLoadModule_ProvideAppGlideModule {
  /**
   * The module only declares abstract bindings, so it is never instantiated.
   */
  private ImageLoadModule_ProvideAppGlideModule() {}

  /**
   * Keyed by the TalvitixGlideModule class, so a lookup by that class returns this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TalvitixGlideModule.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalvitixGlideModuleSubcomponent.Factory builder);

  @Subcomponent
  public interface TalvitixGlideModuleSubcomponent extends AndroidInjector<TalvitixGlideModule> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalvitixGlideModule> {}
  }
}
