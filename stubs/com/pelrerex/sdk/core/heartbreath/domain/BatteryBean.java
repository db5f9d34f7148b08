// Stand-in for the Pelrerex SDK's BatteryBean: a device's charge.
package com.pelrerex.sdk.core.heartbreath.domain;

public class BatteryBean {
	private final int chargingState;
	private final int quantity;

	public BatteryBean(int chargingState, int quantity) {
		this.chargingState = chargingState;
		this.quantity = quantity;
	}

	/** 1 while charging, 0 otherwise. */
	public int getChargingState() {
		return chargingState;
	}

	/** Charge in percent. */
	public int getQuantity() {
		return quantity;
	}

	@Override
	public String toString() {
		return "BatteryBean{chargingState=" + chargingState + ", quantity=" + quantity + "}";
	}
}
