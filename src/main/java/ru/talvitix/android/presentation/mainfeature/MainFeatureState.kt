/*
 * Holds the main screen's state as one immutable data class, which implements State and can be
 * written to a Parcel through Parcelize; each section has its own state field with a starting
 * default.
 */
package ru.talvitix.android.presentation.mainfeature

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.mainfeature.adapter.TitleState

/**
 * By default the counter is zero and both flags are false. The sleep-music and meditation sections
 * start from Loading.create(10), other sections from plain Loading, and the player from Inactive.
 */
@Parcelize
data class MainFeatureState(
    val notificationCounter: Int = 0,
    val titleState: TitleState = TitleState(),
    val storyState: StoryState = StoryState.Loading,
    val analyzeServiceState: AnalyzeServiceState = AnalyzeServiceState.Loading,
    val musicForSleepState: MusicForSleepState = MusicForSleepState.Loading.create(10),
    val meditationsState: MeditationsState = MeditationsState.Loading.create(10),
    val bannersState: BannersState = BannersState.Loading,
    val playerState: PlayerState = PlayerState.Inactive,
    val isLoading: Boolean = false,
    val isNeedToShowMoon : Boolean = false
) : State
