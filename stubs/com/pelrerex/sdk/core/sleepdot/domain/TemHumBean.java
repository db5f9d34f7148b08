// Stand-in for the Pelrerex SDK's TemHumBean: room temperature (hundredths of a degree) and humidity.
package com.pelrerex.sdk.core.sleepdot.domain;

public class TemHumBean {
	public final int temperature;
	public final int humidity;

	public TemHumBean(int temperature, int humidity) {
		this.temperature = temperature;
		this.humidity = humidity;
	}
}
