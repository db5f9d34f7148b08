/*
 * Holds a recommendations payload that a Moshi-generated adapter decodes from JSON, and lets it
 * pass between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * stay in step: each nullable field is framed by an int marker, 0 for null or 1 followed by the
 * value, and booleans travel as ints. Extension properties in the companion sort the response into
 * a collection state from inProgress and isSuccess. They also decide whether to show a message,
 * using the read flags and the recommendation stages.
 */
package ru.talvitix.android.domain.recommendation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationsResponse(
    @Json(name = "actualCount")
    val actualCount: Int,
    @Json(name = "endDate")
    val endDate: Int?,
    @Json(name = "inProgress")
    val inProgress: Boolean,
    @Json(name = "isSuccess")
    val isSuccess: Boolean,
    @Json(name = "requiredCount")
    val requiredCount: Int,
    @Json(name = "sleepStartTimeRecommendation")
    val sleepStartTimeRecommendation: SleepStartTimeRecommendation?,
    @Json(name = "sleepStartTimeRecommendationReadFlag")
    val sleepStartTimeRecommendationReadFlag: Boolean,
    @Json(name = "sleepTimeRecommendation")
    val sleepTimeRecommendation: SleepTimeRecommendation?,
    @Json(name = "sleepTimeRecommendationReadFlag")
    val sleepTimeRecommendationReadFlag: Boolean,
    @Json(name = "wakeUpTimeRecommendation")
    val wakeUpTimeRecommendation: WakeUpTimeRecommendation?,
    @Json(name = "wakeUpTimeRecommendationReadFlag")
    val wakeUpTimeRecommendationReadFlag: Boolean
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actualCount)
        // The marker int comes before the value so the reader knows whether to read one: a null
        // endDate writes just 0, while an endDate of 5 writes 1 and then 5.
        if (endDate == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(endDate)
        }
        dest.writeInt(if (inProgress) 1 else 0)
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeInt(requiredCount)
        if (sleepStartTimeRecommendation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeParcelable(sleepStartTimeRecommendation, flags)
        }
        dest.writeInt(if (sleepStartTimeRecommendationReadFlag) 1 else 0)
        if (sleepTimeRecommendation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeParcelable(sleepTimeRecommendation, flags)
        }
        dest.writeInt(if (sleepTimeRecommendationReadFlag) 1 else 0)
        if (wakeUpTimeRecommendation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // This field is written inline through its own writeToParcel rather than
            // writeParcelable, so the reader must call WakeUpTimeRecommendation.CREATOR directly
            // instead of readParcelable.
            wakeUpTimeRecommendation.writeToParcel(dest, flags)
        }
        dest.writeInt(if (wakeUpTimeRecommendationReadFlag) 1 else 0)
    }

    class Creator : Parcelable.Creator<RecommendationsResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendationsResponse {
            // Arguments are read in exactly the order writeToParcel wrote them. Adding, removing
            // or reordering a field on only one side shifts every later read.
            return RecommendationsResponse(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readParcelable(SleepStartTimeRecommendation::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readParcelable(SleepTimeRecommendation::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) WakeUpTimeRecommendation.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RecommendationsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * reflection when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationsResponse> = Creator()

        /**
         * Because && binds tighter than ||, this is true when collection has not started, when it
         * failed, or when it succeeded and at least one recommendation is unread.
         */
        fun RecommendationsResponse.isShowMessage(): Boolean =
            notStartCollect || !isAllRead && successCollect || failedCollect

        /**
         * Elvis binds tighter than ==, so a missing recommendation counts as normal, as does one
         * whose stage is 0.
         */
        val RecommendationsResponse.isNormalSleepStartTime: Boolean get() =
            sleepStartTimeRecommendation?.stage ?: 0 == 0

        val RecommendationsResponse.isNormalSleepTime: Boolean get() =
            sleepTimeRecommendation?.stage ?: 0 == 0

        val RecommendationsResponse.isNormalWakeUpTime: Boolean get() =
            wakeUpTimeRecommendation?.stage ?: 0 == 0

        /**
         * These four state properties each match one combination of inProgress and isSuccess, so
         * exactly one of them is true for any response.
         */
        val RecommendationsResponse.successCollect get() = !inProgress && isSuccess

        val RecommendationsResponse.notStartCollect get() = !inProgress && !isSuccess

        val RecommendationsResponse.inProgressCollect get() = inProgress && isSuccess

        val RecommendationsResponse.failedCollect get() = inProgress && !isSuccess

        val RecommendationsResponse.isAllRead: Boolean get() =
            sleepStartTimeRecommendationReadFlag &&
            sleepTimeRecommendationReadFlag &&
            wakeUpTimeRecommendationReadFlag

        /**
         * True only when all three recommendations are null; the read flags play no part.
         */
        val RecommendationsResponse.allEmpty
            get() = sleepStartTimeRecommendation == null &&
                sleepTimeRecommendation == null &&
                wakeUpTimeRecommendation == null
    }
}
