/*
 * Holds a survey and its pages and implements Parcelable by hand: writeToParcel emits fields in a
 * fixed order, and Creator reads them back in exactly that order, passing each page to Page's own
 * parcel code.
 */
package ru.talvitix.android.domain.survey.intro.question

import android.os.Parcel
import android.os.Parcelable

data class Survey(
		val surveyId: Int,
		val required: Boolean,
		val section: String,
		val title: String,
		val subtitle: String,
		val pages: List<Page>
): Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Survey> = Creator()
	}

	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(surveyId)
		writeInt(if (required) 1 else 0)
		writeString(section)
		writeString(title)
		writeString(subtitle)

		// The page count comes before the pages so that Creator knows how many to read.
		writeInt(pages.size)
		pages.forEach { it.writeToParcel(dest, flags) }
	}

	class Creator : Parcelable.Creator<Survey> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			val surveyId = readInt()
			val required = readInt() != 0
			// Throws if a null string was parcelled, because these fields are non-null.
			val section = readString()!!
			val title = readString()!!
			val subtitle = readString()!!

			val size = readInt()
			val pages = ArrayList<Page>(size)
			repeat(size) { pages.add(Page.CREATOR.createFromParcel(parcel)) }

			Survey(surveyId, required, section, title, subtitle, pages)
		}

		override fun newArray(size: Int) = arrayOfNulls<Survey>(size)
	}
}
