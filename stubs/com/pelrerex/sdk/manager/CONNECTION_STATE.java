// Stand-in for the Pelrerex SDK's CONNECTION_STATE.
package com.pelrerex.sdk.manager;

public enum CONNECTION_STATE {
	DISCONNECT,
	CONNECTING,
	CONNECTED
}
