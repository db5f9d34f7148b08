// Stand-in for the Pelrerex SDK's IResultCallback: the answer to one request.
package com.pelrerex.sdk.interfs;

import com.pelrerex.sdk.manager.CallbackData;

public interface IResultCallback<T> {
	void onResultCallback(CallbackData<T> callbackData);
}
