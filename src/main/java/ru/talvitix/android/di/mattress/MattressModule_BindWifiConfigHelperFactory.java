/*
 * Supplies a WiFiConfigHelper from MattressModule.bindWifiConfigHelper. On each call, get resolves
 * a Context from its provider and passes it, with the stored module, to the static
 * bindWifiConfigHelper, which calls the module method.
 */
package ru.talvitix.android.di.mattress;

import android.content.Context;

import com.pelrerex.sdk.wificonfig.WiFiConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MattressModule_BindWifiConfigHelperFactory implements Factory<WiFiConfigHelper> {
  private final MattressModule module;

  private final Provider<Context> contextProvider;

  public MattressModule_BindWifiConfigHelperFactory(MattressModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WiFiConfigHelper get() {
    return bindWifiConfigHelper(module, contextProvider.get());
  }

  public static MattressModule_BindWifiConfigHelperFactory create(MattressModule module,
      Provider<Context> contextProvider) {
    return new MattressModule_BindWifiConfigHelperFactory(module, contextProvider);
  }

  public static WiFiConfigHelper bindWifiConfigHelper(MattressModule instance,
      Context context) {
    // The module receives the Context as an argument. A null result throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.bindWifiConfigHelper(context));
  }
}
