/*
 * Declares the suspending dream book operations: checking availability for a book type, liking an
 * entry by id, loading past history and sending text for analysis.
 */
package ru.talvitix.android.domain.dreambook

import ru.talvitix.android.domain.dreambook.model.DreamBookAvailableModel
import ru.talvitix.android.domain.dreambook.model.DreamBookHistoryModel
import ru.talvitix.android.domain.dreambook.model.DreamBookResponseModel

interface DreamBookInteractor {

    /**
     * Returns whether a request of the given type may be made now.
     */
    suspend fun checkAvailable(dreamBookType: DreamBookType): DreamBookAvailableModel

    suspend fun setLike(id: Long)
    suspend fun getDreamBookHistory(): List<DreamBookHistoryModel>
    suspend fun sendTextForAnalysis(
        userText: String,
        dreamBookType: DreamBookType
    ): DreamBookResponseModel

}
