// Stand-in for the Pelrerex SDK's time helper.
package com.pelrerex.sdk.util;

import java.util.TimeZone;

public class TimeUtil {
	/** Offset of the local time zone from UTC now, in seconds. */
	public static int getTimeZoneSecond() {
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
	}
}
