package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.talvitix.android.data.network.mainfeture.StorageFile
import java.util.UUID
import ru.talvitix.android.domain.survey.withresult.ImageFromBackend
import ru.talvitix.android.domain.survey.withresult.LayoutColumnType
import ru.talvitix.android.domain.survey.withresult.Question
import ru.talvitix.android.domain.survey.withresult.QuestionOption
import ru.talvitix.android.domain.survey.withresult.QuestionType
import ru.talvitix.android.domain.survey.withresult.SurveyContent
import ru.talvitix.android.domain.survey.withresult.SurveyDescription
import ru.talvitix.android.domain.survey.withresult.SurveyPage
import ru.talvitix.android.domain.survey.withresult.SurveyRecommendation
import ru.talvitix.android.util.ext.replaceUnicodeWithNewline

@JsonClass(generateAdapter = true)
data class SurveyContentDto(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "backgroundPicture") val background: StorageFile,
    @Json(name = "textDescriptionList") val description: List<SurveyDescriptionDto>,
    @Json(name = "pages") val pages: List<SurveyPageDto>,
    @Json(name = "result") val recomendation: SurveyRecommendationDto?
)

fun SurveyContentDto.toDomain(): SurveyContent {
    val subtitle = title.replaceUnicodeWithNewline()
    val surveyTitle = title.replaceUnicodeWithNewline()
    // Each page is marked as last by comparing with the highest pageId, the last page after sorting
    val pageList = pages.sortedBy { it.pageId }.map { it.toDomain(pages.maxOfOrNull { p -> p.pageId } ?: 0) }
    val backgroundImage = ImageFromBackend(background.id, background.filename)
    /**
     * sortedBy is stable, so descriptions with equal priority keep their order from the JSON.
     */
    val descriptionList = description.sortedBy { it.priority }.map { it.toDomain() }
    val recommendation = recomendation?.toDomain()
    return SurveyContent(pageList, subtitle, id, surveyTitle, backgroundImage, descriptionList, recommendation)
}

fun SurveyRecommendationDto.toDomain(): SurveyRecommendation {
    return SurveyRecommendation(
        title.replaceUnicodeWithNewline(),
        ImageFromBackend(background.id, background.filename)
    )
}

fun SurveyPageDto.toDomain(lastPageId: Int): SurveyPage {
    return SurveyPage(
        UUID.randomUUID().toString(),
        ImageFromBackend(background.id, background.filename),
        ImageFromBackend(image.id, image.filename),
        pageId,
        questions.map { it.toDomain() },
        pageId == lastPageId
    )
}

fun SurveyQuestionDto.toDomain(): Question {
    // A null subtitle becomes an empty string rather than null.
    return Question(
        layoutColumn.toLayoutColumnType(),
        options.map { it.toDomain() },
        orderNumber,
        questionId,
        subtitle?.replaceUnicodeWithNewline() ?: "",
        title.replaceUnicodeWithNewline(),
        type.toQuestionType()
    )
}

fun SurveyOptionDto.toDomain(): QuestionOption {
    return QuestionOption(id, text.replaceUnicodeWithNewline(), icon.toDomain())
}

/**
 * Returns an image even for a null file, built with id 0 and an empty filename, so option icons
 * never convert to null.
 */
fun StorageFile?.toDomain(): ImageFromBackend {
    if (this == null) {
        return ImageFromBackend(0L, "")
    }
    return ImageFromBackend(id, filename)
}

fun SurveyDescriptionDto.toDomain(): SurveyDescription {
    return SurveyDescription(priority, style, subtitle.replaceUnicodeWithNewline())
}

private fun String.toLayoutColumnType(): LayoutColumnType {
    return when(this) {
        ONE_COLUMN -> LayoutColumnType.OneColumn
        TWO_COLUMN -> LayoutColumnType.TwoColumn
        IMT -> LayoutColumnType.IMT
        else -> LayoutColumnType.IMT
    }
}

/**
 * The TEXT constant holds "COUNTABLE", and that string maps to QuestionType.IMT, the same result
 * as any unknown type string.
 */
private fun String.toQuestionType(): QuestionType {
    return when(this) {
        TEXT -> QuestionType.IMT
        ONE -> QuestionType.One
        MULTIPLE -> QuestionType.Multiple
        else -> QuestionType.IMT
    }
}

private const val ONE_COLUMN = "ONE_COLUMN"
private const val TWO_COLUMN = "TWO_COLUMN"
private const val IMT = "IMT"
private const val TEXT = "COUNTABLE"
private const val ONE = "ONE"
private const val MULTIPLE = "MULTIPLE"
