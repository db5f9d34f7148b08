// Stand-in for the Pelrerex SDK's LoginBean: what the sleep dot answers to a login.
package com.pelrerex.sdk.core.sleepdot.domain;

public class LoginBean {
	public final String deviceName;

	public LoginBean(String deviceName) {
		this.deviceName = deviceName;
	}
}
