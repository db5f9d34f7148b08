/*
 * Defines the screen's view model contract: a BaseViewModel holding PillowGeneralState that also
 * takes audio player clicks, with abstract hooks for each screen event and resume.
 */
package ru.talvitix.android.presentation.pillowgeneral

import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.core.BaseViewModel

abstract class PillowGeneralAbsViewModel(initialState: PillowGeneralState) :
    BaseViewModel<PillowGeneralState>(initialState), AudioPlayerClickListener {
    abstract fun startMonitoringClicked()
    abstract fun monitoringTimeClicked()
    abstract fun noConnectionTextButtonClicked()
    abstract fun onBluetoothPermissionNotGranted()
    abstract fun resumed()
}
