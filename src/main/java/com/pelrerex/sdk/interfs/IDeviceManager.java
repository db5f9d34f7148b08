/*
 * Contract for a device manager: callers register callbacks, connect by address with a timeout,
 * query connection state, version and info, and send operations made of an action byte, a type
 * byte and a value. The METHOD_ constants are short codes numbered 1000 to 1016, one per request
 * kind. IMonitorManager numbers its own codes from 2000, so the two sets do not overlap.
 */
package com.pelrerex.sdk.interfs;

import com.pelrerex.sdk.manager.CONNECTION_STATE;
import com.pelrerex.sdk.manager.CallbackData;
import com.pelrerex.sdk.manager.DeviceType;

public interface IDeviceManager {
	public static final short METHOD_CONNECT=1000;
	public static final short METHOD_LOGIN=1001;
	public static final short METHOD_DEVICE_VERSION_GET=1002;
	public static final short METHOD_DEVICE_INFO_GET=1003;
	public static final short METHOD_UPGRADE=1004;
	public static final short METHOD_UPGRADE_SUMMARY=1005;
	public static final short METHOD_UPGRADE_DETAIL=1006;
	public static final short METHOD_SYNC_TIME=1007;	
	public static final short METHOD_DEVICE_OPER=1008;
	
	public static final short METHOD_BIRTHDAY_SET=1009;
	public static final short METHOD_BIRTHDAY_GET=1010;
	
	public static final short METHOD_RESTORE_FACTORY_SETTING=1011;
	public static final short METHOD_SET_MTU=1012;
	public static final short METHOD_UNBIND_DEVICE=1013;
	public static final short METHOD_QUERY_ONLINE_STATE=1014;
	public static final short METHOD_QUERY_SLEEP_STATE=1015;
	public static final short METHOD_QUERY_ENVIRONMENT_DATA=1016;

	/**
	 * Listeners added here are the ones that receive results and state changes.
	 */
	public void registCallBack(IBaseCallback pCallBack);
	
	public void unRegistCallBack(IBaseCallback pCallBack);

	public void connectDevice(String btAddress,int timeoutMS);

	public void connectDevice(String address, DeviceType deviceType, int timeoutMS);

	public void disconnect();
	
	public void release();
	
	public boolean isConnected();

	public CONNECTION_STATE getConnectionState();

	public void getDeviceVersion(int timeoutMS);
	
	public void getDeviceInfo(int timeoutMS);

	/**
	 * Blocking form: the outcome comes back as the returned CallbackData.
	 */
	public CallbackData deviceOper(byte action, byte type,
			byte[] value, int timeoutMS);

	/**
	 * Non-blocking form: the same request, with its result delivered to resultCallback instead of
	 * returned.
	 */
	public void deviceOper(byte action, byte type,
                           byte[] value, int timeoutMS, IResultCallback resultCallback);
}
