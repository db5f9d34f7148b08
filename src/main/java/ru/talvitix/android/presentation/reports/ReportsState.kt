/*
 * Models the reports screen's states as a sealed class whose variants are each Parcelable. Initial
 * and Loading are data-free singletons. Today and Archive are data classes that share the
 * ReportsCondition fields: the report list, the selected report and the neighbouring report days.
 * Each variant writes itself to a Parcel and is rebuilt by its CREATOR reading the same fields in
 * exactly the same order. The two data variants write a report count, each item, the selected
 * item, the two neighbouring days with presence markers, and then their own extra fields.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.presentation.core.State

sealed class ReportsState : State {

    /**
     * Restoring returns this same singleton instance rather than a new copy.
     */
    object Initial : ReportsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The single int written here is read but ignored by createFromParcel.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial {
                // Consumes the placeholder int so the parcel position matches what writeToParcel
                // advanced.
                parcel.readInt()
                return Initial
            }

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = Creator()
    }

    /**
     * Uses the same single-int placeholder scheme as Initial.
     */
    object Loading : ReportsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = Creator()
    }

    /**
     * Holds the state for the current day's reports. On top of the shared fields it carries a sync
     * flag, calendar icon visibility, a progress int and the device connection state.
     */
    data class Today(
        override val reports: List<ReportItem>,
        override val selectedReport: ReportItem?,
        override val previousReportDay: NearestDay?,
        override val nextReportDay: NearestDay?,
        val syncState: Boolean,
        val isCalendarIconVisible: Boolean,
        val progress: Int,
        val connectionState: DeviceConnectionState
    ) : ReportsState(), ReportsCondition {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so the reader knows how many items follow. For example, three
            // reports write the int 3 and then three parcelables.
            parcel.writeInt(reports.size)
            reports.forEach { parcel.writeParcelable(it, flags) }
            // writeParcelable records a null selectedReport on its own, so this field needs no
            // presence marker.
            parcel.writeParcelable(selectedReport, flags)
            parcel.apply {
                // Each neighbouring day is written as a 0/1 marker and then NearestDay's own
                // fields, with no class name. The reader must therefore call NearestDay.CREATOR
                // directly instead of readParcelable.
                if (previousReportDay == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    previousReportDay.writeToParcel(parcel, flags)
                }
                if (nextReportDay == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    nextReportDay.writeToParcel(parcel, flags)
                }
            }
            parcel.writeInt(if (syncState) 1 else 0)
            parcel.writeInt(if (isCalendarIconVisible) 1 else 0)
            parcel.writeInt(progress)
            // This is read back with !!, so the restored state always has a connection state.
            parcel.writeParcelable(connectionState, flags)
        }

        companion object CREATOR : Parcelable.Creator<Today> {
            /**
             * Any difference from the write order shifts every later read and corrupts the
             * remaining fields.
             */
            override fun createFromParcel(parcel: Parcel): Today =
                Today(
                    reports = parcel.readInt().let { count ->
                        ArrayList<ReportItem>(count).apply {
                            repeat(count) {
                                // The !! makes restoration throw if any list entry comes back
                                // null.
                                add(parcel.readParcelable(Today::class.java.classLoader)!!)
                            }
                        }
                    },
                    selectedReport = parcel.readParcelable(Today::class.java.classLoader),
                    previousReportDay =
                    if (parcel.readInt() == 0) null
                    else NearestDay.CREATOR.createFromParcel(parcel),
                    nextReportDay =
                    if (parcel.readInt() == 0) null
                    else NearestDay.CREATOR.createFromParcel(parcel),
                    syncState = parcel.readInt() != 0,
                    isCalendarIconVisible = parcel.readInt() != 0,
                    progress = parcel.readInt(),
                    connectionState =
                    parcel.readParcelable<DeviceConnectionState>(Today::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<Today?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the archive view's state: the same shared fields as Today, plus a loading flag.
     */
    data class Archive(
        override val reports: List<ReportItem>,
        override val selectedReport: ReportItem?,
        override val previousReportDay: NearestDay?,
        override val nextReportDay: NearestDay?,
        val loading: Boolean,
    ) : ReportsState(), ReportsCondition {
        override fun describeContents(): Int = 0

        /**
         * The layout matches Today's up to nextReportDay and then ends with a single loading int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(reports.size)
            reports.forEach {parcel.writeParcelable(it, flags)}
            parcel.writeParcelable(selectedReport, flags)
            parcel.apply {
                if (previousReportDay == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    previousReportDay.writeToParcel(parcel, flags)
                }
                if (nextReportDay == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    nextReportDay.writeToParcel(parcel, flags)
                }
            }
            parcel.writeInt(if (loading) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Archive> {
            /**
             * Mirrors Archive.writeToParcel field by field. Any nonzero final int restores loading
             * as true.
             */
            override fun createFromParcel(parcel: Parcel): Archive =
                Archive(
                    reports = parcel.readInt().let { count ->
                        ArrayList<ReportItem>(count).apply {
                            repeat(count) {
                                // Uses Archive's class loader to resolve the ReportItem classes,
                                // and !! rejects null entries.
                                add(parcel.readParcelable(Archive::class.java.classLoader)!!)
                            }
                        }
                    },
                    selectedReport = parcel.readParcelable(Archive::class.java.classLoader),
                    previousReportDay =
                    if (parcel.readInt() == 0) null
                    else NearestDay.CREATOR.createFromParcel(parcel),
                    nextReportDay =
                    if (parcel.readInt() == 0) null
                    else NearestDay.CREATOR.createFromParcel(parcel),
                    loading = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<Archive?> = arrayOfNulls(size)
        }
    }
}
