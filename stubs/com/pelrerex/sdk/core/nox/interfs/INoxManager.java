// Stand-in for the Pelrerex SDK's INoxManager: the network set-up of a Nox device.
package com.pelrerex.sdk.core.nox.interfs;

public interface INoxManager {
	/** WIFI: info1 the network name, info3 its password; SERVER: info1 the address, info2 the port. */
	enum NetType {
		WIFI,
		SERVER
	}

	void netSet(NetType netSetType, String info1, int info2, String info3);
}
