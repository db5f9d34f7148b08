/*
 * Runs one survey screen: it loads a survey's content, collects the user's answers, submits them
 * for a result and reports analytics events along the way. loadData picks the survey by type or by
 * id, fetches its content and moves the state from Loading to IdleSurvey. Answer callbacks fill a
 * shared answer list. loadResults turns that list into the request and moves the state through
 * LoadingResult to IdleResult. clearQuestionOptions resets both the list and the checked flags
 * inside the current survey. buildSpannableText separately turns the survey description into
 * styled text for display.
 */
package ru.talvitix.android.presentation.sleepAnalysis

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.surveys.surveywithresult.dto.toDto
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractor
import ru.talvitix.android.domain.survey.withresult.AnswerModel
import ru.talvitix.android.domain.survey.withresult.SurveyAnswer
import ru.talvitix.android.domain.survey.withresult.SurveyContent
import ru.talvitix.android.domain.survey.withresult.SurveyType
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ScrollEvent
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.util.ext.restartWithDeepLink
import timber.log.Timber

/**
 * The state starts as Loading, and each screen state is swapped whole through updateState rather
 * than edited in place.
 */
class SleepAnalysisViewModel @Inject constructor(
    private val sleepAnalysisInteractor: SleepAnalysisInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val yandexAnalytics: YandexAnalytics,
    val sleepAnalysisParam: SleepAnalysisParam,
    private val prefs: Prefs
) : BaseViewModel<SleepAnalysisState>(initialState = SleepAnalysisState.Loading) {

    companion object {
        const val LOG_TAG = "SleepAnalysisViewModel"
    }

    /**
     * A null link does nothing. Otherwise it reads the default device, the ergomotion flag and the
     * auth status, then restarts navigation on that link; the callback it passes sets
     * needToShowDeepLinkAuthDialog whenever restartWithDeepLink invokes it.
     */
    fun navigationToDeepLink(link: String?) {
        link?.let {
            vmScopeErrorHandled.launch {
                val device = deviceInteractor.defaultDeviceOrNull()
                val hasErgomotion = deviceInteractor.hasErgomotion()
                modo.restartWithDeepLink(
                    it,
                    device?.deviceType,
                    hasErgomotion,
                    prefs.isAuthorized()
                ) { prefs.needToShowDeepLinkAuthDialog = true }
            }
        }
    }

    /**
     * Shared by writeAnswerCallback, loadResults and clearQuestionOptions; loadData does not clear
     * it, so answers outlive a reload unless clearQuestionOptions runs.
     */
    private val answersList = mutableListOf<AnswerModel>()
    /**
     * A LinkedHashMap keeps the order in which keys were inserted; nothing in this class reads or
     * writes it.
     */
    val images: MutableMap<String, Drawable> = LinkedHashMap()

    fun loadData() {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            updateState { SleepAnalysisState.Loading }

            val id: Int? = sleepAnalysisParam.id
            // The id lookup runs only when the type is UNKNOWN and an id is present. For example,
            // UNKNOWN with id 7 calls getSurveyInfoById(7), while SLEEP with id 7 still looks up
            // by type.
            val surveyInfo = if (sleepAnalysisParam.surveyType != SurveyType.UNKNOWN || id == null) {
                sleepAnalysisInteractor.getSurveyInfoByType(sleepAnalysisParam.surveyType)
            } else {
                sleepAnalysisInteractor.getSurveyInfoById(id)
            }

            // The fallback order is param id, then the looked-up info's id, then UNKNOWN.idEn; for
            // example, a null param id and an info id of 12 give 12. isPublic likewise prefers the
            // param, then the info, and defaults to false.
            val sleepAnalysisId = id ?: surveyInfo?.id ?: SurveyType.UNKNOWN.idEn
            val isPublic = sleepAnalysisParam.isPublic ?: surveyInfo?.isPublic ?: false

            val survey = sleepAnalysisInteractor.getSleepAnalysisSurveyContentDto(sleepAnalysisId)
            // The type comes from the loaded content's title rather than from the param, so the
            // analytics and the state match what was actually fetched.
            val surveyType = SurveyType.fromTitle(survey.title)

            // Отправка события аналитики
            sendSurveyAnalytics(surveyType)

            updateState {
                SleepAnalysisState.IdleSurvey(
                    survey = survey,
                    type = surveyType,
                    isPublic = isPublic,
                )
            }
            // Posted after the state switch, so the screen returns to the top once the survey is
            // shown.
            eventLiveData.postValue(ScrollEvent(0))
        }
    }

    fun writeAnswerCallback(answerModel: AnswerModel) {
        // Keeps at most one answer per question: a repeated answer drops the earlier one and goes
        // to the end, so the list stays in order of last change. An answer with no options and no
        // text only drops the earlier one.
        answersList.find { it.questionId == answerModel.questionId }?.let { answersList.remove(it) }
        if (!answerModel.isEmpty()) answersList.add(answerModel)
    }

    /**
     * Authorized users get the "_start" event and everyone else the demo click event; UNKNOWN only
     * logs a warning and reports nothing.
     */
    fun sendSurveyAnalytics(type: SurveyType) {
        val eventId = when (type) {
            SurveyType.SLEEP -> if (prefs.isAuthorized()) "sleep_analysis_start" else "demo_test_sleep_analysis_click"
            SurveyType.STRESS -> if (prefs.isAuthorized()) "stress_analysis_start" else "demo_test_stress_analysis_click"
            SurveyType.HAPPINESS -> if (prefs.isAuthorized()) "happiness_analysis_start" else "demo_test_happiness_click"
            SurveyType.ANXIETY -> if (prefs.isAuthorized()) "anxiety_analysis_start" else "demo_test_anxiety_click"
            SurveyType.FATIGUE -> if (prefs.isAuthorized()) "fatigue_analysis_start" else "demo_test_fatigue_click"
            SurveyType.UNKNOWN -> {
                Timber.tag(LOG_TAG).w("Не удалось получить ID анализа для загрузки")
                null
            }
        }
        eventId?.let {
            Timber.tag(LOG_TAG).w("Отправка события аналитики: $it")
            yandexAnalytics.reportEvent(it)
        }
    }

    fun loadResults() {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            // Returns silently unless the screen is in IdleSurvey with a survey, so a call before
            // loadData finishes does nothing and leaves the state unchanged.
            val state = state as? SleepAnalysisState.IdleSurvey ?: return@launch
            val survey = state.survey ?: return@launch
            val type = SurveyType.fromTitle(survey.title)

            updateState { SleepAnalysisState.LoadingResult }

            // Answers go out in the list's last-change order, and the list is not cleared after
            // the request is built.
            val surveyDto = SurveyAnswer(
                surveyId = survey.id,
                answers = answersList
            ).toDto()
            // The success event below is sent only after this call returns, so a request that
            // throws reports nothing.
            val surveyResult = sleepAnalysisInteractor.getResult(answerModel = surveyDto)

            // Отправка события аналитики
            when (type) {
                SurveyType.SLEEP -> {
                    Timber.tag(LOG_TAG).w("Отправка события аналитики: sleep_analysis_ok")
                    yandexAnalytics.reportEvent("sleep_analysis_ok")
                }
                SurveyType.STRESS -> {
                    Timber.tag(LOG_TAG).w("Отправка события аналитики: stress_analysis_ok")
                    yandexAnalytics.reportEvent("stress_analysis_ok")
                }
                SurveyType.HAPPINESS -> {
                    Timber.tag(LOG_TAG).w("Отправка события аналитики: happiness_analysis_ok")
                    yandexAnalytics.reportEvent("happiness_analysis_ok")
                }
                SurveyType.ANXIETY -> {
                    Timber.tag(LOG_TAG).w("Отправка события аналитики: anxiety_analysis_ok")
                    yandexAnalytics.reportEvent("anxiety_analysis_ok")
                }
                SurveyType.FATIGUE -> {
                    Timber.tag(LOG_TAG).w("Отправка события аналитики: fatigue_analysis_ok")
                    yandexAnalytics.reportEvent("fatigue_analysis_ok")
                }
                SurveyType.UNKNOWN -> {
                    Timber.tag(LOG_TAG).w("Не удалось получить ID анализа для отправки результата")
                }
            }

            updateState {
                // Carrying the type here is what lets getCurrentSurveyType answer once results are
                // shown.
                SleepAnalysisState.IdleResult(
                    analysisResult = surveyResult,
                    type = type
                )
            }
        }
    }

    /**
     * The demo registration event is sent only while the screen is in IdleSurvey; UNKNOWN maps to
     * the sleep-analysis event. In every state, navigation then goes through the base
     * implementation.
     */
    override fun moveToAuthorizationScreen() {
        // Отправка события аналитики
        (state as? SleepAnalysisState.IdleSurvey)?.type?.let { surveyType ->
            when (surveyType) {
                SurveyType.SLEEP -> yandexAnalytics.reportEvent("demo_reg_test_sleep_analysis")
                SurveyType.STRESS -> yandexAnalytics.reportEvent("demo_reg_test_stress_analysis")
                SurveyType.HAPPINESS -> yandexAnalytics.reportEvent("demo_reg_test_happiness")
                SurveyType.ANXIETY -> yandexAnalytics.reportEvent("demo_reg_test_anxiety")
                SurveyType.FATIGUE -> yandexAnalytics.reportEvent("demo_reg_test_fatigue")
                SurveyType.UNKNOWN -> yandexAnalytics.reportEvent("demo_reg_sleep_analysis")
            }
        }
        super.moveToAuthorizationScreen()
    }

    fun buildSpannableText(
        survey: SurveyContent,
        separatorDrawable: Drawable?,
        colorAccent: Int
    ): SpannableStringBuilder {
        val description = survey.description
        val spannableText = SpannableStringBuilder()

        // Bounds are set to the drawable's intrinsic size because an ImageSpan draws its drawable
        // within its bounds.
        separatorDrawable?.setBounds(0, 0, separatorDrawable.intrinsicWidth, separatorDrawable.intrinsicHeight)
        val imageSpan = separatorDrawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE) }

        description.forEachIndexed { index, it ->
            val subtitle = it.subtitle
            val subtitleSpannable = SpannableString(subtitle)
            subtitleSpannable.apply {
                // A BLUE_SUBTITLE item is appended here with only the image span, then appended
                // again below after the color span is added, since append copies the spans present
                // at that moment.
                if (it.style == "BLUE_SUBTITLE") {
                    setSpan(
                        imageSpan,
                        0,
                        subtitle.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableText.append(this)
                }
                // BLUE_SUBTITLE text takes the accent color passed by the caller; every other
                // style is white.
                setSpan(
                    if (it.style == "BLUE_SUBTITLE") {
                        ForegroundColorSpan(colorAccent)
                    } else {
                        ForegroundColorSpan(Color.WHITE)
                    },
                    0,
                    subtitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableText.append(subtitleSpannable)
            // Trace: the items [BLUE "X", plain "Y"] give "X", "X", " ", "Y"; no newline follows
            // "Y" because it is the last item.
            if (it.style == "BLUE_SUBTITLE") {
                spannableText.append(" ")
            }
            // A blank line separates non-blue items but never follows the last item, so the text
            // does not end in empty lines.
            if (index != description.size - 1 && it.style != "BLUE_SUBTITLE") {
                spannableText.append("\n\n")
            }
        }
        return spannableText
    }

    /**
     * Unchecking mutates the option objects held inside the current state without calling
     * updateState. Only an IdleSurvey state is touched; the answer list is cleared in every state.
     */
    fun clearQuestionOptions() {
        answersList.clear()
        (state as? SleepAnalysisState.IdleSurvey)?.survey?.surveyPages?.forEach { surveyPage ->
            surveyPage.questions.forEach { question ->
                question.options.forEach { option ->
                    option.checked = false
                }
            }
        }
    }

    fun setErrorState() {
        // Replaces any current state, including a shown result.
        updateState { SleepAnalysisState.Error }
    }

    /**
     * Posts a one-off ShowAuth event for the screen to act on; the state is unchanged.
     */
    fun requestAuth() = eventLiveData.postValue(ShowAuth)

    fun getCurrentSurveyType(): SurveyType {
        // Yields UNKNOWN in every state except IdleResult, including while a survey is still being
        // answered.
        return (state as? SleepAnalysisState.IdleResult)?.type ?: SurveyType.UNKNOWN
    }
}
