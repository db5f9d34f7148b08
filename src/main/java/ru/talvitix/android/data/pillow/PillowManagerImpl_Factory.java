/*
 * Wires the pillow manager into Dagger. create() stores four providers, and get() resolves all
 * four on every call and hands them to newInstance(). newInstance() is the sole caller of the
 * PillowManagerImpl constructor.
 */
package ru.talvitix.android.data.pillow;

import android.bluetooth.BluetoothAdapter;

import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;
import com.pelrerex.sdk.pillow.PillowHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.bluetooth.BluetoothRepository;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.pillow.data.Battery;

/**
 * Supplies PillowManagerImpl with the Pelrerex PillowHelper, a battery mapper, the Bluetooth
 * adapter and BluetoothRepository.
 */
public final class PillowManagerImpl_Factory implements Factory<PillowManagerImpl> {
  private final Provider<PillowHelper> helperProvider;

  /**
   * Requested as the generic Mapper<BatteryBean, Battery>, so whatever binding the graph provides
   * for that exact parameterized type is used here.
   */
  private final Provider<Mapper<BatteryBean, Battery>> batteryMapperProvider;

  /**
   * The adapter is forwarded to the constructor exactly as the provider returns it; this factory
   * adds no checks of its own.
   */
  private final Provider<BluetoothAdapter> btAdapterProvider;

  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  public PillowManagerImpl_Factory(Provider<PillowHelper> helperProvider,
      Provider<Mapper<BatteryBean, Battery>> batteryMapperProvider,
      Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider) {
    this.helperProvider = helperProvider;
    this.batteryMapperProvider = batteryMapperProvider;
    this.btAdapterProvider = btAdapterProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
  }

  @Override
  public PillowManagerImpl get() {
    // Resolution order is helper, mapper, adapter, then repository, matching the constructor's
    // positional parameters.
    return newInstance(helperProvider.get(), batteryMapperProvider.get(), btAdapterProvider.get(), bluetoothRepositoryProvider.get());
  }

  public static PillowManagerImpl_Factory create(Provider<PillowHelper> helperProvider,
      Provider<Mapper<BatteryBean, Battery>> batteryMapperProvider,
      Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider) {
    return new PillowManagerImpl_Factory(helperProvider, batteryMapperProvider, btAdapterProvider, bluetoothRepositoryProvider);
  }

  /**
   * Builds the manager from objects already in hand, skipping the providers.
   */
  public static PillowManagerImpl newInstance(PillowHelper helper,
      Mapper<BatteryBean, Battery> batteryMapper, BluetoothAdapter btAdapter,
      BluetoothRepository bluetoothRepository) {
    return new PillowManagerImpl(helper, batteryMapper, btAdapter, bluetoothRepository);
  }
}
