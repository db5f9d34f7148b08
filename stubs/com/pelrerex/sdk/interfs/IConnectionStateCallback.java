// Stand-in for the Pelrerex SDK's IConnectionStateCallback: connection state changes of a device.
package com.pelrerex.sdk.interfs;

import com.pelrerex.sdk.manager.CONNECTION_STATE;

public interface IConnectionStateCallback {
	void onStateChanged(IDeviceManager manager, CONNECTION_STATE state);
}
