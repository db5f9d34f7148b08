// Stand-in for the Pelrerex SDK's SleepStatus: whether the sleeper is in bed, as the sleep dot sees it.
package com.pelrerex.sdk.core.sleepdot.domain;

public class SleepStatus {
	/** 0 in bed, other values away or moving, as in the realtime status of the pillow. */
	public final byte status;

	public SleepStatus(byte status) {
		this.status = status;
	}
}
