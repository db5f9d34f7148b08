// Stand-in for the Pelrerex SDK's HistoryData of the sleep dot: one stored night, as its summary,
// per-minute room climate and, when the device analysed it, the analysis.
package com.pelrerex.sdk.core.sleepdot.domain;

public class HistoryData {
	public Summary summary = new Summary();
	public Detail detail = new Detail();
	/** Null when the device made no analysis of the record. */
	public Analysis analy;

	public static class Summary {
		/** Start of the record, epoch seconds. */
		public int startTime;
		public int recordCount;
		public int stopMode;
	}

	public static class Detail {
		public int[] eHumidity = new int[0];
		public int[] eTemp = new int[0];
	}

	public static class Analysis {
		public int fallAlseepAllTime;
		public int deepSleepPerc;
		public int inSleepPerc;
		public int lightSleepPerc;
		public int wakeSleepPerc;
		public int inSleepAllTime;
		public int lightSleepAllTime;
		public int wakeAndLeaveBedBeforeAllTime;
		public int deepSleepAllTime;
		public int duration;
		public int sleepScore;
		public float[] sleepCurveArray = new float[0];
		public int[] motionIntensityArray = new int[0];
		public int fallsleepTimeStamp;
		public int wakeupTimeStamp;
		public int reportFlag;
	}
}
