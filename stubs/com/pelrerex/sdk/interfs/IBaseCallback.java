// Stand-in for the Pelrerex SDK's IBaseCallback: what a device manager tells its helpers.
package com.pelrerex.sdk.interfs;

import com.pelrerex.sdk.manager.CONNECTION_STATE;
import com.pelrerex.sdk.manager.CallbackData;

public interface IBaseCallback {
	void onStateChanged(IDeviceManager manager, CONNECTION_STATE state);

	void onResultCallback(CallbackData callbackData);
}
