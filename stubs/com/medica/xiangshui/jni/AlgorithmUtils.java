// Stand-in for the native signal filter of the Pelrerex SDK, set up around the raw data view. No
// native code is loaded here and the simulated devices send no raw signal, so there is nothing to
// filter: set-up and tear-down do nothing.
package com.medica.xiangshui.jni;

public class AlgorithmUtils {
	public static void filterInit() {
	}

	public static void filterEnd() {
	}
}
