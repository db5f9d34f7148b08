/*
 * Closed set of day screen states: Idle holds the player state, profile, language and messenger,
 * while Error and Loading hold no data.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.day

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.presentation.changelanguage.LanguageItem
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.profile.main.MessengerType

sealed class DayState: State {
    @Parcelize
    data class Idle(val audioPlayer: PlayerState, val profile: Profile, val language: LanguageItem, val messenger: MessengerType): DayState(), Parcelable

    @Parcelize
    object Error : DayState()

    @Parcelize
    object Loading : DayState()
}
