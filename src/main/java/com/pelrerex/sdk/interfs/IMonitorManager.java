/*
 * Contract for monitoring work on a device: starting and stopping data collection, opening and
 * closing the real-time and raw data streams, reading battery level and logging in a monitoring
 * user. Collection and the real-time stream each have an asynchronous form taking a timeout and a
 * synchronous ...Syn form returning a boolean. The METHOD_ constants are short codes running from
 * 2000 to 2026.
 */
package com.pelrerex.sdk.interfs;

public interface IMonitorManager {
	/**
	 * Codes run consecutively from 2000, so a new code can take the next free value, 2027, without
	 * meeting IDeviceManager's 1000 range.
	 */
	public static final short METHOD_AUTO_START_SET=2000;
	public static final short METHOD_AUTO_START_GET=2001;
	public static final short METHOD_SLEEP_STATUS=2002;
	public static final short METHOD_COLLECT_STATUS=2003;
	public static final short METHOD_COLLECT_START=2004;
	public static final short METHOD_COLLECT_STOP=2005;
	public static final short METHOD_REALTIME_DATA_OPEN=2006;
	public static final short METHOD_REALTIME_DATA_CLOSE=2007;
	public static final short METHOD_REALTIME_DATA=2008;
	public static final short METHOD_ELECTR_GET=2009;
	public static final short METHOD_RAW_DATA_OPEN=2010;
	public static final short METHOD_RAW_DATA_CLOSE=2011;
	public static final short METHOD_RAW_DATA=2012;

	/**
	 * 低电量告警关闭
	 */
	public static final short METHOD_WARNNING_LOW_ELECTR_CLOSE=2013;

	public static final short METHOD_SYNC_DATA=2014;
	public static final short METHOD_QUERY_SUMMARY=2015;
	public static final short METHOD_QUERY_DETAIL=2016;
	public static final short METHOD_ENVIRONMENT_DATA_GET=2017;
	public static final short METHOD_ALARM_SET=2018;
	public static final short METHOD_ALARM_GET=2019;
	public static final short METHOD_CLOCK_SET=2020;
	public static final short METHOD_CLOCK_GET=2021;
	public static final short METHOD_EXCEPTION_STATE=2022;
	public static final short METHOD_BP_ALARM_SET=2023;
	public static final short METHOD_BP_ALARM_GET=2024;
	public static final short METHOD_OUT_OF_BED_ALARM_SET=2025;
	public static final short METHOD_OUT_OF_BED_ALARM_GET=2026;



	/**
	 * 监护用户帐号登录
	 * @param monitorUserID 监护用户id
	 * @param type 登录类型
	 * @param timeout 超时时间
	 * @param flag 帐户校验方式
	 */
	public void login(String monitorUserID ,int type,int timeout,int flag);

	/**
	 * Asynchronous forms take a timeout in milliseconds and return nothing, so the call itself
	 * reports no result.
	 */
	public void collectStatusGet(int timeoutMs);

	public void collectStart(int timeoutMs);

	/**
	 * Blocking counterpart of collectStart with no timeout parameter; the boolean is the outcome.
	 */
	public boolean collectStartSyn();

	public void collectStop(int timeoutMs);

	public boolean collectStopSyn();

	public void electrGet(int timeoutMS);

	/**
	 * realDataView and realDataStopView open and close the real-time stream and pair with the two
	 * Syn forms below.
	 */
	public void realDataView(int timeoutMS);

	public boolean realDataViewSyn();

	public void realDataStopView(int timeoutMS);

	public boolean realDataStopViewSyn();

	/**
	 * The raw-data stream has only asynchronous start and stop, unlike the real-time stream.
	 */
	public void startSeeRawData(int timeoutMS);

	public void stopSeeRawData(int timeoutMS);
}
