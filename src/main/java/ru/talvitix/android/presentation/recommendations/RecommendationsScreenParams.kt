/*
 * Carries the recommendations screen's arguments through a Parcel by writing and reading each
 * field by hand. writeToParcel and CREATOR.createFromParcel must use the same order: the nested
 * RecommendationRes, isDemo as 0 or 1, a presence int before each nullable field, and deviceId
 * last. Changing the order in one method but not the other shifts every later read.
 */
package ru.talvitix.android.presentation.recommendations

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.presentation.reports.RecommendationRes

data class RecommendationsScreenParams(
        val recommendationRes: RecommendationRes,
        val isDemo: Boolean,
        val demoCloseMode: DemoClose.Mode?,
        val recommendations: RecommendationsResponse?,
        val deviceId: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        recommendationRes.writeToParcel(dest, flags)
        dest.writeInt(if (isDemo) 1 else 0)
        // A null mode is written as a single 0. Otherwise a 1 is followed by the enum name, which
        // createFromParcel turns back with valueOf, so a renamed constant makes parcels written
        // under the old name throw.
        if (demoCloseMode == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(demoCloseMode.name)
        }
        if (recommendations == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            recommendations.writeToParcel(dest, flags)
        }
        dest.writeString(deviceId)
    }

    companion object CREATOR : Parcelable.Creator<RecommendationsScreenParams> {
        /**
         * Reads in write order. For example, 1, 0, 0 after the RecommendationRes gives isDemo
         * true, demoCloseMode null and recommendations null, and then deviceId must be present or
         * !! throws.
         */
        override fun createFromParcel(parcel: Parcel) = RecommendationsScreenParams(
                recommendationRes = parcelableCreator<RecommendationRes>().createFromParcel(parcel),
                isDemo = parcel.readInt() != 0,
                demoCloseMode = if (parcel.readInt() == 0) null else DemoClose.Mode.valueOf(parcel.readString()!!),
                recommendations = if (parcel.readInt() != 0) RecommendationsResponse.CREATOR.createFromParcel(parcel) else null,
                deviceId = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RecommendationsScreenParams?> {
            return arrayOfNulls(size)
        }
    }

}
