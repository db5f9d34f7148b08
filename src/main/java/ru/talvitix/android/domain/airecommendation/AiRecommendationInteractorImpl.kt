/*
 * Fetches pillow AI recommendations from the repository on the IO dispatcher, passing the app's
 * current language in uppercase with each request. It also builds a demo recommendation by parsing
 * a bundled raw JSON resource chosen by locale. The repository and Lingver arrive through the
 * constructor, but prefs is field-injected, so the demo path works only after injection has filled
 * it.
 */
package ru.talvitix.android.domain.airecommendation

import com.yariksoffice.lingver.Lingver

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.talvitix.android.R
import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepository
import ru.talvitix.android.data.network.airecommendation.PillowRecommendationResponseDto
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ext.MoshiHolder
import ru.talvitix.android.util.ext.getCurrentLanguage

class AiRecommendationInteractorImpl @Inject constructor(
    private val aiRepository: AIRecommendationRepository,
    private val lingver: Lingver
) : AiRecommendationInteractor {

    /**
     * Field-injected; touching it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefs: Prefs

    override suspend fun getAiRecommendations(
        deviceId: String,
        reportId: Int
    ): Result<PillowRecommendationResponseDto> = withContext(Dispatchers.IO) {
        aiRepository.getAIRecommendations(
            lingver.getCurrentLanguage().uppercase(),
            deviceId,
            reportId
        )
    }

    /**
     * A Russian locale picks the ru demo file, and any other language picks the en one. A null
     * result from Moshi is rethrown as NoInternetException.
     */
    @Throws(IOException::class)
    override fun getDemoAiRecommendation(): PillowRecommendationResponseDto {
        val response = prefs.getJson(
            if (lingver.locale.language == Language.Russian.language) R.raw.ai_recommendation_demo_ru
            else R.raw.ai_recommendation_demo_en
        )
        return MoshiHolder.instance.adapter(
            PillowRecommendationResponseDto::class.java
        ).fromJson(response) ?: throw NoInternetException
    }
}
