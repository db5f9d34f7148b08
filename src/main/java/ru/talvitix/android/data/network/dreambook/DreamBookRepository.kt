/*
 * Data-layer contract for the dream book: availability returns a domain model, while history and
 * analysis results stay network DTOs, and analysis takes the text, type id and locale as plain
 * values.
 */
package ru.talvitix.android.data.network.dreambook

import ru.talvitix.android.data.network.dreambook.response.DreamBookHistoryDto
import ru.talvitix.android.data.network.dreambook.response.DreamBookResponseDto
import ru.talvitix.android.domain.dreambook.model.DreamBookAvailableModel

interface DreamBookRepository {
    suspend fun checkAvailable(): DreamBookAvailableModel
    suspend fun setLike(id: Long)
    suspend fun getDreamBookHistory(locale: String): List<DreamBookHistoryDto>
    suspend fun sendTextForAnalysis(userText: String, dreamBookTypeId: Int, locale: String): DreamBookResponseDto
}
