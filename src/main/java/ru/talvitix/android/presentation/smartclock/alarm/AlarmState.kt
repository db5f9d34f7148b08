package ru.talvitix.android.presentation.smartclock.alarm

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

/**
 * The alarm screen's state: how far the hold-to-stop press has got, in whole percent.
 */
@Parcelize
data class AlarmState(val progress: Int = 0) : State
