/*
 * Runs a screen for choosing a track from a paged list, with a volume setting, and sends the
 * chosen track id and volume out as an event. State starts as Initial, built from the params, and
 * init replaces it with Idle once the current language is loaded. Every user action changes only
 * an Idle state and returns any other state unchanged. Volume lives in its own LiveData, seeded
 * from the params.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.core.BaseViewModel

class TrackSelectionViewModel @Inject constructor(
    params: TrackSelectionScreenParams,
    settingsInteractor: SettingsInteractor,
    private val prefs: Prefs,
) : BaseViewModel<TrackSelectionState>(
    TrackSelectionState.Initial.fromParams(params),
) {

    /**
     * Starts at 0 and changes only through setVolume, which drops values below 10. A params volume
     * of 5 therefore leaves it at 0.
     */
    private val _volume = MutableLiveData<Float>(0f)
    val volume: LiveData<Float> = _volume

    init {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            // The dialog shows itself on each launch until trackSelectionInfoDialogClose clears
            // this flag.
            if (prefs.trackSelectionInfoShow) {
                eventLiveData.postValue(TrackSelectionEvent.ShowDialogEvent)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            setVolume(params.volume.toFloat())
            val language = settingsInteractor.currentLanguage()
            updateState {
                if (it is TrackSelectionState.Initial) {
                    // indexOfFirst gives -1 when no track is chosen, so the page falls back to 0.
                    // Playback starts at once from position 0.
                    TrackSelectionState.Idle(
                        tracks = params.tracks,
                        currentPage = params.tracks.indexOfFirst { track -> track.isChosen }
                            .coerceAtLeast(0),
                        isPlaying = true,
                        trackPositionInMillis = 0,
                        currentLanguage = language,
                    )
                } else {
                    // If the state has already left Initial, keep it as it is.
                    it
                }
            }
        }
    }

    fun previousTrackClicked() {
        updateState {
            if (it is TrackSelectionState.Idle) {
                // On the first page this only resumes playback and keeps the position.
                if (it.currentPage > 0) it.copy(
                    currentPage = it.currentPage - 1,
                    isPlaying = true,
                    trackPositionInMillis = 0,
                ) else it.copy(isPlaying = true)
            } else {
                it
            }
        }
    }

    fun playPauseClicked(position: Int) {
        updateState {
            if (it is TrackSelectionState.Idle) {
                // Pausing stores the given position. Resuming keeps the stored one: pause at 4200
                // and a later toggle with 9000 stays at 4200.
                it.copy(
                    isPlaying = !(it.isPlaying),
                    trackPositionInMillis = if (!it.isPlaying) it.trackPositionInMillis else position,
                )
            } else {
                it
            }

        }
    }

    fun nextTrackClicked() {
        updateState {
            if (it is TrackSelectionState.Idle) {
                // On the last page (index size - 1) this only resumes playback.
                if (it.currentPage < (it.tracks.size - 1)) it.copy(
                    currentPage = it
                        .currentPage + 1,
                    isPlaying = true,
                    trackPositionInMillis = 0,
                ) else it.copy(isPlaying = true)
            } else {
                it
            }

        }
    }

    fun setTrackPosition(position: Int) {
        updateState {
            if (it is TrackSelectionState.Idle) {
                it.copy(trackPositionInMillis = position)
            } else {
                it
            }
        }
    }

    fun selectMelody() {
        val state = (state as? TrackSelectionState.Idle) ?: return
        // The volume is cut to an Int, and 50 is used when the LiveData holds null.
        eventLiveData.postValue(
            TrackSelectionEvent.SubmitTrackEvent(
                state.getCurrentTrack().track.id,
                _volume.value?.toInt() ?: 50
            )
        )
    }

    fun setVolume(volume: Float) {
        if (volume < 10f) return
        // postValue allows the call from the IO coroutine in init.
        _volume.postValue(volume)
    }

    fun onPageSelected(page: Int) {
        // Reporting the current page again does not restart the track from 0.
        if ((state as? TrackSelectionState.Idle)?.currentPage == page) return
        updateState {
            if (it is TrackSelectionState.Idle) {
                it.copy(currentPage = page, isPlaying = true, trackPositionInMillis = 0)
            } else {
                it
            }
        }
    }

    fun trackSelectionInfoDialogClose() {
        viewModelScope.launch(Dispatchers.IO) {
            prefs.trackSelectionInfoShow = false
        }
    }

    /**
     * Shows the dialog on request, even after the flag is cleared.
     */
    fun onInfoClick() {
        eventLiveData.postValue(TrackSelectionEvent.ShowDialogEvent)
    }
}
