/*
 * Holds a survey question with its layout, type and optional options, parcels it field by field
 * and converts it to and from QuestionDto. The parcel stores the enums by constant name, while the
 * DTO stores them by their text value, so the two forms are matched differently.
 */
package ru.talvitix.android.domain.survey.intro.question

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.data.network.surveys.introsurvey.dto.QuestionDto

data class Question(
    val questionId: Int,
    val priority: Int,
    val title: String,
    val layout: QuestionLayout,
    val type: QuestionType,
    val options: List<Option>?,
    val subtitle: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        QuestionLayout.valueOf(parcel.readString()!!),
        QuestionType.valueOf(parcel.readString()!!),
        parcel.run {
            // A zero flag marks a null options list
            val hasOptions = readInt() != 0
            if (hasOptions) mutableListOf<Option>().apply {
                val size = readInt()
                repeat(size) { add(Option.CREATOR.createFromParcel(parcel)) }
            } else null
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(questionId)
        dest.writeInt(priority)
        dest.writeString(title)
        dest.writeString(layout.name)
        dest.writeString(type.name)
        // A null list writes only the flag 0. A list of two options writes 1, then 2, then both
        // options, which matches the read branch above.
        if (options == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(options.size)
            options.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(subtitle)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question = Question(parcel)
        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}

fun QuestionDto.toDomain() = Question(
        questionId = questionId,
        priority = priority,
        title = title,
        layout = layout.toQuestionLayout(),
        type = type.toQuestionType(),
        options = options?.map { it.toDomain() },
        subtitle = subtitle
)
/**
 * Options stay null rather than empty when they are absent, the same distinction the parcel flag
 * keeps.
 */
fun Question.toDto() = QuestionDto(
        questionId = questionId,
        priority = priority,
        title = title,
        layout = layout.text,
        type = type.text,
        options = options?.map { it.toDto() },
        subtitle = subtitle
)

private fun String.toQuestionLayout() = QuestionLayout.entries.find { it.text == this } ?: throw IllegalArgumentException("Unknown layout: $this")
private fun String.toQuestionType() = QuestionType.entries.find { it.text == this } ?: throw IllegalArgumentException("Unknown type: $this")
