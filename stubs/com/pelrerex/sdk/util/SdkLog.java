// Stand-in for the Pelrerex SDK's log helper.
package com.pelrerex.sdk.util;

import android.util.Log;

public class SdkLog {
	private static final String TAG = "PelrerexSdk";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
