/*
 * Abstract base for device managers that keeps connection state, the device address and type, and
 * a list of listeners held through soft references. Subclasses supply heartbeat bytes, change
 * state through callbackState, which stores the state and tells each live listener, and publish
 * results through dataCallback. Listener methods are synchronized on the manager, so registering
 * and dispatching do not interleave. Static helpers test serial strings against fixed patterns.
 * Equality goes by the runtime class's simple name, so two instances of the same subclass are
 * equal.
 */
package com.pelrerex.sdk.manager;

import com.pelrerex.sdk.interfs.IBaseCallback;
import com.pelrerex.sdk.interfs.IDeviceManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DeviceManager implements IDeviceManager {
	/**
	 * One static cached pool shared by every manager instance.
	 */
	public static ExecutorService sTheadExecutor=Executors.newCachedThreadPool();
	protected static final byte MAX_RETRY_COUNT=6;
	protected static final short CALLBACK_TIMEOUT = 3000;
	/**
	 * Simple name of the runtime subclass, not DeviceManager; equals, hashCode and toString all
	 * rely on it.
	 */
	protected String TAG=getClass().getSimpleName();
    /**
     * A soft reference lets the garbage collector reclaim a listener nothing else holds; cleared
     * entries are pruned during registration and data dispatch.
     */
    protected final ArrayList<SoftReference<IBaseCallback>> mCallbacks = new ArrayList<SoftReference<IBaseCallback>>();
	protected String address;
	protected DeviceType deviceType;
	public ConnectType mConnectType = ConnectType.BLE;
	protected CONNECTION_STATE mConnectionState=CONNECTION_STATE.DISCONNECT;
	
	public abstract byte[] getHeartbeatData();

	@Override
	public CONNECTION_STATE getConnectionState() {
		return mConnectionState;
	}
	
	public String getAddress(){
		return address;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public DeviceType getDeviceType(){
		return deviceType;
	}

	public boolean isConnected(){
		return getConnectionState()==CONNECTION_STATE.CONNECTED?true:false;
	}
	
	public boolean checkCallbackDataStatus(CallbackData callbackData){
		return callbackData!=null&&callbackData.isSuccess();
	}

	/**
	 * Registering the same object twice leaves one entry, moved to the end of the list, so it is
	 * notified last.
	 */
	@Override
	public synchronized void registCallBack(IBaseCallback pCallBack) {
		if (pCallBack == null)
			return;

		SoftReference<IBaseCallback> callbackRef = new SoftReference<IBaseCallback>(
				pCallBack);

		Iterator<SoftReference<IBaseCallback>> iterator = mCallbacks.iterator();
		SoftReference<IBaseCallback> callbackTemp = null;
		while (iterator.hasNext()) {
			callbackTemp = iterator.next();
			if (callbackTemp.get() == null) {//ref==null
				iterator.remove();
				continue;
			}
			// Identity comparison, whereas unRegistCallBack matches with equals.
			if (pCallBack == callbackTemp.get()) {
				iterator.remove();
			}
		}
		mCallbacks.add(callbackRef);
	}

	@Override
	public synchronized void unRegistCallBack(IBaseCallback pCallBack) {
		if (pCallBack == null) 
			return;

		Iterator<SoftReference<IBaseCallback>> iterator = mCallbacks.iterator();
		SoftReference<IBaseCallback> callbackTemp = null;
		while (iterator.hasNext()) {
			callbackTemp = iterator.next();
			if (pCallBack.equals(callbackTemp.get())) {
				iterator.remove();
			}
		}
	}

	/**
	 * Listeners run in registration order on the caller's thread while the manager lock is held;
	 * with no listeners the data goes nowhere.
	 */
	public synchronized void dataCallback(CallbackData callbackData) {
		if (mCallbacks.size() <= 0) {
			return;
		}
		Iterator<SoftReference<IBaseCallback>> iterator = mCallbacks.iterator();
		SoftReference<IBaseCallback> callbackTemp = null;
		IBaseCallback callback = null;
		while (iterator.hasNext()) {
			callbackTemp = iterator.next();
			callback = callbackTemp.get();
			if (callback == null) {
				iterator.remove();
				continue;
			}
			callback.onResultCallback(callbackData);
		}
	}
	
	protected synchronized void callbackState(CONNECTION_STATE state){
		// State is stored before the empty check, so getConnectionState is current even with no
		// listeners.
		mConnectionState=state;
		if (mCallbacks.size() <= 0) {
			return;
		}
		for (SoftReference<IBaseCallback> ref : mCallbacks) {
			// Reclaimed entries are skipped here but stay in the list.
			if (ref.get() != null) {
				ref.get().onStateChanged(this, state);
			}
		}
	}


	/**
	 * 判断是否为Z1序列号
	 */
	public static boolean checkRestOnZ1(String restOnSn){
		if (restOnSn==null){
			return false;
		}
		// "Z1-AB12cd34EF" matches: prefix plus exactly 10 letters or digits; "Z1-AB12" is too
		// short and "z1-" has the wrong case.
		String regex="^(Z1-)[0-9a-zA-Z]{10}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(restOnSn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}

	/**
	 * 判断是否为Z2序列号
	 */
	public static boolean checkRestOnZ2(String restOnSn){
		if (restOnSn==null){
			return false;
		}
		String regex="^(Z2-)[0-9a-zA-Z]{10}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(restOnSn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}

	/**
	 * 判断是否为Z400序列号(Z4-)
	 */
	public static boolean checkRestOnZ400(String restOnSn){
		if (restOnSn==null){
			return false;
		}
		String regex="^(Z4-)[0-9a-zA-Z]{10}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(restOnSn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}

	/**
	 * 判断是否为Z400T序列号(Z4)
	 */
	public static boolean checkRestOnZ400T(String restOnSn){
		if (restOnSn==null){
			return false;
		}
		// The dash sits inside the 11-character class, so both "Z4-ABCDEFGHIJ" and "Z4ABCDEFGHIJK"
		// match, and every serial passing checkRestOnZ400 passes here too.
		String regex="^(Z4)[-0-9a-zA-Z]{11}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(restOnSn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}

	public static boolean checkRestOn(String restOnSn){
		if (restOnSn==null){
			return false;
		}
		// Accepts prefixes Z1- to Z9-, so it covers the Z1, Z2 and Z400 patterns; Z0- fails.
		String regex="^(Z[1-9]-)[0-9a-zA-Z]{10}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(restOnSn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}
	public static boolean checkPillow(String pillowSN){
		if (pillowSN==null){
			return false;
		}
		// P followed by 12 letters, digits or dashes, 13 characters in all.
		String regex="^(P)[-0-9a-zA-Z]{12}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(pillowSN);
		boolean isMatched = matcher.matches();
		return isMatched;
	}
	public static boolean checkSleepDot(String sn){
		if (sn==null){
			return false;
		}
		// B1- to B9- plus 10 letters or digits; a B5-02 serial also matches, since "02" counts
		// among the 10, but a B502T serial has no dash and does not.
		String regex="^(B[1-9]-)[0-9a-zA-Z]{10}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(sn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}
	/**
	 * 判断是否为B5-02序列号
	 */
	public static boolean checkSleepDot502(String sn){
		if (sn==null){
			return false;
		}
		String regex="^(B5-02)[0-9a-zA-Z]{8}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(sn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}
	/**
	 * 判断是否为B502T序列号
	 */
	public static boolean checkSleepDot502T(String sn){
		if (sn==null){
			return false;
		}
		String regex="^(B502T)[0-9a-zA-Z]{8}$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(sn);
		boolean isMatched = matcher.matches();
		return isMatched;
	}
	/**
	 * Only TAG is compared, so instances of the same subclass are equal whatever their address or
	 * state.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		DeviceManager other = (DeviceManager) o;
		if (TAG != null) {
			return TAG.equals(other.TAG);
		} else {
			return other.TAG == null;
		}
	}

	@Override
	public int hashCode() {
		return TAG != null ? TAG.hashCode() : 0;
	}

	@Override
	public String toString() {
		return TAG+" connS:"+getConnectionState();
	}

	public enum ConnectType{
		/**
		 * 连接方式
		 */
		BLE,
		TCP
	}

}
