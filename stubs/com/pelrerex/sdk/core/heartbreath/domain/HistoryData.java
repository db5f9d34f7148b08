// Stand-in for the Pelrerex SDK's HistoryData of a heart/breath device: one stored night, as its
// summary, per-minute detail and the device's analysis.
package com.pelrerex.sdk.core.heartbreath.domain;

public class HistoryData {
	public Summary summary = new Summary();
	public Detail detail = new Detail();
	public Analysis analysis = new Analysis();

	public static class Summary {
		/** Start of the record, epoch seconds. */
		public int startTime;
		/** Number of one-minute records. */
		public int recordCount;
		public int stopMode;
	}

	public static class Detail {
		public int[] heartRate = new int[0];
		public int[] breathRate = new int[0];
	}

	public static class Analysis {
		public int fallAlseepAllTime;
		public int trunOverTimes;
		public int lightSleepAllTime;
		public int inSleepAllTime;
		public int deepSleepAllTime;
		public int breathRateFastAllTime;
		public int breathRateSlowAllTime;
		public int sleepScore;
		public float[] sleepCurveArray = new float[0];
		public int[] turnOverStatusAry = new int[0];
		public int fallsleepTimeStamp;
		public int wakeupTimeStamp;
		public int reportFlag;
		public int deepSleepPerc;
		public int inSleepPerc;
		public int lightSleepPerc;
		public int wakeSleepPerc;
		public int wakeAndLeaveBedBeforeAllTime;
		public int[] breathRateStatusAry = new int[0];
		public int[] heartRateStatusAry = new int[0];
		public byte[] scaArray = new byte[0];
		public int avgBreathRate;
		public int avgHeartRate;
		public int breathPauseTimes;
		public int heartBeatPauseTimes;
		public int breathPauseAllTime;
		public int heartBeatPauseAllTime;
	}
}
