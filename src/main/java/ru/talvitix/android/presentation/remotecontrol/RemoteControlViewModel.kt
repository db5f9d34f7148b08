/*
 * Drives the bed remote-control screen: it merges the connection state of every known ergomotion
 * device with the saved custom presets into one RemoteControlState and picks a current device. It
 * turns button, slider and preset taps into Command sends through ErgomotionInteractor. Incoming
 * data runs from observeErgomotionState through buildState, checkOnBoarding and
 * updateRemoteControlState. User actions read state.currentItem and return early when no device,
 * or no connected device, is selected. Preset removal and onboarding are two-step flows: a pending
 * value is stored in state, an event is posted, and a later accept or decline call consumes and
 * clears it.
 */
package ru.talvitix.android.presentation.remotecontrol

import com.lansatec.ergomotionsdk.domain.Bed
import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.MassageLevel
import com.lansatec.ergomotionsdk.domain.Position
import com.github.terrakok.modo.back
import com.github.terrakok.modo.externalForward
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerClickListener
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateVm
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.ConfirmPresetRemoveEvent
import ru.talvitix.android.presentation.core.ErgomotionOnBoarding
import ru.talvitix.android.presentation.core.PermissionNotGrantedEvent
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.PermissionNotGrantedExceptionType
import timber.log.Timber

private const val COMMAND_SEND_DELAY = 1000L

private const val VIBRATION_AMPLITUDE_MAX = 255

class RemoteControlViewModel @Inject constructor(
    appAnalytics: Analytics,
    audioPlayerInteractor: AudioPlayerInteractor,
    private val ergomotionInteractor: ErgomotionInteractor,
    internal val deviceInteractor: DeviceInteractor,
    private val settingsInteractor: SettingsInteractor
) : BaseViewModel<RemoteControlState>(RemoteControlState()),
    AudioPlayerClickListener {

    /**
     * Job of the newest headMassage coroutine, kept so that the next headMassage call can cancel a
     * stepping loop that is still running.
     */
    private var massageLevelJob: Job? = null
    /**
     * Same role as massageLevelJob, but for footMassage.
     */
    private var footMassageLevelJob: Job? = null
    /**
     * Assigned in the init block before subscribeAudioPlayerState is called, because that call
     * needs the delegate.
     */
    private val audioPlayerDelegate: AudioPlayerDelegateVm<RemoteControlState>

    /**
     * Property initializers and init blocks run in declaration order, so analytics below is still
     * unset here; the observers started here lead to buildState, checkOnBoarding,
     * updateRemoteControlState and reconnectErgomotion, none of which read analytics.
     */
    init {
        audioPlayerDelegate =
            AudioPlayerDelegateVm(this, audioPlayerInteractor, settingsInteractor)
        observeErgomotionState()
        observeBluetoothState()
        audioPlayerDelegate.subscribeAudioPlayerState {
            updateState { state -> state.copy(audioPlayer = it) }
        }
    }

    /**
     * The lambda is evaluated when an analytics event is sent, so it reports the connected state
     * at that moment rather than at construction.
     */
    private val analytics =
        RemoteControlAnalytics(appAnalytics) { currentConnectedOrNull() }

    fun onBluetoothPermissionNotGranted() {
        eventLiveData.postValue(
            PermissionNotGrantedEvent(
                PermissionNotGrantedExceptionType.BLUETOOTH_CONNECT
            )
        )
    }

    /**
     * ConnectFailed errors are swallowed here, and every other throwable goes to the base handler.
     */
    override fun handleException(throwable: Throwable) {
        if (throwable !is ConnectFailed) {
            super.handleException(throwable)
        }
    }

    override fun audioPlayerClicked() {
        audioPlayerDelegate.playerClicked()
    }

    override fun audioPlayerPlayPauseClicked() {
        audioPlayerDelegate.playPauseClicked()
    }

    override fun audioPlayerCloseClicked() {
        audioPlayerDelegate.closeClicked()
    }

    /**
     * Maps the clicked view id to a Command; an id outside the mapped set makes toCommand throw
     * inside this coroutine. Analytics is recorded only after sendCommand returns without
     * throwing.
     */
    fun buttonClicked(id: Int) = vmScopeErrorHandled.launch {
        val ergomotion = currentErgomotion() ?: return@launch
        ergomotionInteractor.sendCommand(ergomotion, id.toCommand())
        analytics.sendButtonAnalytics(id)
    }

    fun reconnectClicked() = vmScopeErrorHandled.launch {
        val ergomotion = currentErgomotion() ?: return@launch
        ergomotionInteractor.connectErgomotion(ergomotion)
    }

    fun onBackClicked() {
        modo.back()
    }

    fun infoClicked() {
        modo.externalForward(Screens.ErgomotionLegend)
    }

    /**
     * Moves only the head: it does nothing without a connected current item, or when the head is
     * already at the requested position.
     */
    fun headPosition(position: Int) = vmScopeErrorHandled.launch {
        val connected = currentConnectedOrNull() ?: return@launch
        if (connected.head == position) return@launch
        Timber.d("headPosition $position")
        Timber.d("currentState ${connected.head}")
        Timber.d("currentState ${connected.foot}")
        val ergomotion = currentErgomotion() ?: return@launch
        // Resends the current foot value with the new head value, so the foot stays where it is.
        val command: Command = Command.CustomPreset(
            Position(position, connected.foot)
        )
        ergomotionInteractor.sendCommand(ergomotion, command)
        analytics.sendHeadPositionAnalytics(position)
    }

    /**
     * Mirror of headPosition: it keeps the current head value and changes only the foot.
     */
    fun footPosition(position: Int) = vmScopeErrorHandled.launch {
        val connected = currentConnectedOrNull() ?: return@launch
        if (connected.foot == position) return@launch
        val ergomotion = currentErgomotion() ?: return@launch
        val command: Command = Command.CustomPreset(
            Position(connected.head, position)
        )
        ergomotionInteractor.sendCommand(ergomotion, command)
        analytics.sendFootPositionAnalytics(position)
    }

    /**
     * Steps the head massage from its current level to the requested one by sending single add or
     * subtract commands, because the bed is driven one level per command.
     */
    fun headMassage(level: Int) = vmScopeErrorHandled.launch {
        // Cancelling the previous job before storing this one means a quick second slider move
        // stops the earlier loop at its next delay, so two loops never send commands at the same
        // time.
        massageLevelJob?.cancel()
        massageLevelJob = coroutineContext[Job]
        val connected = currentConnectedOrNull() ?: return@launch
        if (connected.headMassage == level) return@launch
        val ergomotion = currentErgomotion() ?: return@launch
        // Switching between off and the top level is a single step, the level wraps around
        when (connected.headMassage) {
            // From NONE, reaching the top level (massageLevels) takes a single MassageHeadMin
            // instead of several adds.
            MassageLevel.NONE.level -> if (level == connected.massageLevels) {
                ergomotionInteractor.sendCommand(
                    ergomotion,
                    Command.MassageHeadMin
                )
                return@launch
            }
        }
        when (connected.headMassage) {
            // From the top level, reaching NONE takes a single MassageHeadAdd. Both wrap paths
            // return before analytics is sent.
            connected.massageLevels -> if (level == MassageLevel.NONE.level) {
                ergomotionInteractor.sendCommand(
                    ergomotion,
                    Command.MassageHeadAdd
                )
                return@launch
            }
        }

        // Example where neither wrap case applies: going from 1 to 3 gives sign 2 and two
        // MassageHeadAdd sends; going from 3 to 1 gives sign -2 and two MassageHeadMin sends.
        val sign = level - connected.headMassage
        val command: Command = if (sign > 0) {
            Command.MassageHeadAdd
        } else {
            Command.MassageHeadMin
        }
        // Only the analytics value is converted for ERGOMOTION_ELEMENT beds. The command count
        // still uses the raw level difference.
        val realLevel = when (connected.type) {
            ErgomotionType.ERGOMOTION_ELEMENT -> Bed.Element().convertLevelToRealValue(level)
            else -> level
        }
        analytics.sendHeadMassageAnalytics(realLevel)
        // The one-second pause between sends is a cancellable suspension point, so a newer
        // headMassage call can cancel this loop there.
        repeat(abs(sign)) {
            ergomotionInteractor.sendCommand(ergomotion, command)
            delay(1000)
        }
    }

    /**
     * Same algorithm as headMassage, applied to the foot zone with its own job and the foot
     * commands.
     */
    fun footMassage(level: Int) = vmScopeErrorHandled.launch {
        footMassageLevelJob?.cancel()
        footMassageLevelJob = coroutineContext[Job]
        val connected = currentConnectedOrNull() ?: return@launch
        if (connected.footMassage == level) return@launch
        val ergomotion = currentErgomotion() ?: return@launch
        // Switching between off and the top level is a single step, the level wraps around
        when (connected.footMassage) {
            MassageLevel.NONE.level -> if (level == connected.massageLevels) {
                ergomotionInteractor.sendCommand(
                    ergomotion,
                    Command.MassageFootMin
                )
                return@launch
            }
        }
        when (connected.footMassage) {
            connected.massageLevels -> if (level == MassageLevel.NONE.level) {
                ergomotionInteractor.sendCommand(
                    ergomotion,
                    Command.MassageFootAdd
                )
                return@launch
            }
        }

        val sign = level - connected.footMassage
        val command: Command = if (sign > 0) {
            Command.MassageFootAdd
        } else {
            Command.MassageFootMin
        }
        val realLevel = when (connected.type) {
            ErgomotionType.ERGOMOTION_ELEMENT -> Bed.Element().convertLevelToRealValue(level)
            else -> level
        }
        analytics.sendFootMassageAnalytics(realLevel)
        repeat(abs(sign)) {
            ergomotionInteractor.sendCommand(ergomotion, command)
            delay(1000)
        }
    }

    /**
     * Stores the sheet state reported by the view, so that calcBottomSheetState and
     * updateRemoteControlState can compare against it.
     */
    fun bottomSheetStateChanged(newState: Int) {
        updateState {
            it.copy(bottomSheetState = newState)
        }
    }

    /**
     * Opens preset saving prefilled with the current head and foot, and also marks onboarding as
     * closed, since saving a preset covers what onboarding would offer.
     */
    fun addPresetClicked() = vmScopeErrorHandled.launch {
        val connected = currentConnectedOrNull() ?: return@launch
        modo.externalForward(Screens.PresetSave(connected.head, connected.foot))
        ergomotionInteractor.onBoardingClosed()
    }

    /**
     * Reads the index from state.customPresets, whose last entry is AddPresetItem; any non-custom
     * entry is ignored, and an out-of-range index throws inside this coroutine.
     */
    fun customPresetClicked(index: Int) = vmScopeErrorHandled.launch {
        val item = state.customPresets[index]
        if (item !is CustomPresetItem) return@launch
        val ergomotion = currentErgomotion() ?: return@launch
        val position = Position(item.customPreset.head, item.customPreset.foot)
        val command = Command.CustomPreset(position)
        ergomotionInteractor.sendCommand(ergomotion, command)
        analytics.sendPresetAnalytics(item.customPreset.name)
    }

    /**
     * Flips edit mode and each custom item's removable flag together; rebuildPresetStates always
     * sets removable equal to editPresetsMode, so the two stay in step.
     */
    fun togglePresetsEdit() {
        updateState {
            it.copy(
                customPresets = it.customPresets.map { p ->
                    if (p is CustomPresetItem) {
                        p.copy(removable = !p.removable)
                    } else p
                },
                editPresetsMode = !it.editPresetsMode
            )
        }
    }

    /**
     * First step of removal: the preset is parked in presetToRemove and a confirmation event is
     * posted. The answer arrives through removePresetAccepted or removePresetDeclined.
     */
    fun removePresetClicked(position: Int) = vmScopeErrorHandled.launch {
        val item = state.customPresets[position]
        if (item !is CustomPresetItem) return@launch
        updateState { it.copy(presetToRemove = item.customPreset) }
        eventLiveData.postValue(ConfirmPresetRemoveEvent)
    }

    fun removePresetDeclined() {
        clearPresetToRemove()
    }

    /**
     * Does nothing if no preset is pending. If removeCustomPosition throws, clearPresetToRemove is
     * not reached and the pending preset stays in state.
     */
    fun removePresetAccepted() {
        vmScopeErrorHandled.launch {
            val presetToRemove = state.presetToRemove ?: return@launch
            ergomotionInteractor.removeCustomPosition(presetToRemove)
            clearPresetToRemove()
        }
    }

    fun onBoardingDeclined() = onBoardingClosed()

    /**
     * On pause, lets the interactor decide from the current position whether onboarding should be
     * scheduled; viewResumed later asks needShowOnBoarding.
     */
    fun viewPaused() = vmScopeErrorHandled.launch {
        val connected = currentConnectedOrNull() ?: return@launch
        val position = Position(connected.head, connected.foot)
        ergomotionInteractor.tryPlaningOnBoardingShow(position)
    }

    /**
     * Opens preset saving with the position captured when onboarding was shown, then clears that
     * position. It returns early if nothing was captured.
     */
    fun onBoardingAccepted() {
        val presetToSaveFromOnBoarding = state.presetToSaveFromOnBoarding ?: return
        modo.externalForward(
            Screens.PresetSave(
                presetToSaveFromOnBoarding.head,
                presetToSaveFromOnBoarding.foot
            )
        )
        onBoardingClosed()
    }

    /**
     * If the interactor wants onboarding for the current position, that position is saved with an
     * empty name as presetToSaveFromOnBoarding, and the onboarding event is posted for the view.
     */
    fun viewResumed() = vmScopeErrorHandled.launch {
        val connected = currentConnectedOrNull() ?: return@launch
        val position = Position(connected.head, connected.foot)
        if (ergomotionInteractor.needShowOnBoarding(position)) {
            updateState {
                it.copy(
                    presetToSaveFromOnBoarding = CustomPreset(
                        connected.head,
                        connected.foot,
                        ""
                    )
                )
            }
            eventLiveData.postValue(ErgomotionOnBoarding)
        }
    }

    /**
     * Runs only when a current item exists; VibrateAction then needs a connected state and
     * positive progress before it posts anything.
     */
    fun sendVibrate(progress:Int) = vmScopeErrorHandled.launch {
        val ergomotion = currentErgomotion() ?: return@launch
        VibrateAction(progress, this@RemoteControlViewModel)()
    }

    /**
     * An out-of-range position yields null, which leaves the state unchanged and persists nothing.
     * A valid item becomes current, preset active flags are recomputed for its position, and the
     * sheet visibility follows its connection state.
     */
    fun remoteControlSelected(position: Int) {
        updateState {
            val newItem = it.ergomotionStates.getOrNull(position)
            // Persisting the default device runs as a separate IO coroutine started from inside
            // the update lambda, so the state change does not wait for it.
            vmScopeErrorHandled.launch(Dispatchers.IO) {
                newItem?.let { item -> deviceInteractor.setDefaultDevice(item.ergomotion) }
            }
            if(newItem != null) {
                val bottomSheetState = calcBottomSheetState(it,newItem)
                it.copy(
                    currentItem = newItem,
                    customPresets = rebuildPresetStates(
                        it.customPresets,
                        it.editPresetsMode,
                        newItem.currentPosition()
                    ),
                    bottomSheetState = bottomSheetState
                )
            } else {
                it
            }
        }
    }

    /**
     * Decision table: a hidden sheet with a connected new item becomes STATE_COLLAPSED; a shown
     * sheet with a not-connected item becomes STATE_HIDDEN; every other combination keeps the
     * current sheet state.
     */
    private fun calcBottomSheetState(state: RemoteControlState, newItem: RemoteControlItem): Int {
        return if (state.bottomSheetState == BottomSheetBehavior.STATE_HIDDEN &&
            newItem.ergomotionConnectionState is ErgomotionConnectionState.Connected
        ) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            if (state.bottomSheetState != BottomSheetBehavior.STATE_HIDDEN &&
                newItem.ergomotionConnectionState !is ErgomotionConnectionState.Connected
            ) {
                BottomSheetBehavior.STATE_HIDDEN
            } else {
                state.bottomSheetState
            }
        }
    }

    /**
     * Informs the interactor first, then drops the captured onboarding preset so
     * onBoardingAccepted cannot reuse it.
     */
    private fun onBoardingClosed() = vmScopeErrorHandled.launch {
        ergomotionInteractor.onBoardingClosed()
        updateState {
            it.copy(presetToSaveFromOnBoarding = null)
        }
    }

    private fun clearPresetToRemove() {
        updateState { it.copy(presetToRemove = null) }
    }

    /**
     * combine emits whenever either the device-state flow or the preset flow emits, using the
     * latest value of each. distinctUntilChanged drops states equal to the previous one before
     * checkOnBoarding can post the onboarding event again. flowOn moves everything upstream of
     * collect to Dispatchers.IO, while updateRemoteControlState runs in the view-model scope.
     */
    private fun observeErgomotionState() = vmScopeErrorHandled.launch {
        combine(
            ergomotionInteractor.observeAllErgomotionStates(),
            ergomotionInteractor.observeCustomPositions()
        ) { states, presets -> buildState(states, presets) }
            .distinctUntilChanged()
            .map { checkOnBoarding(it) }
            .flowOn(Dispatchers.IO)
            .collect { newState ->
                updateRemoteControlState(newState)
            }
    }

    /**
     * Every distinct Bluetooth value triggers reconnectErgomotion, which itself only connects when
     * the current item is Disconnected.
     */
    private fun observeBluetoothState() = vmScopeErrorHandled.launch {
        deviceInteractor.observeBluetoothState()
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collect {
                reconnectErgomotion()
            }
    }

    /**
     * Builds a partial state: only ergomotionStates and customPresets are filled, and
     * updateRemoteControlState copies just the parts it needs into the live state.
     */
    internal suspend fun buildState(
        eStates: Map<Ergomotion, ErgomotionConnectionState>,
        presets: List<CustomPreset>
    ): RemoteControlState {
        val defaultErgomotion = ergomotionInteractor.defaultErgomotion()
        // sortedByDescending on a Boolean puts true, the default device, first. The sort is
        // stable, so the other devices keep the order of the map iteration.
        val ergomotionStates = eStates.toList()
            .map {
                RemoteControlItem(
                    it.first,
                    it.second
                )
            }
            .sortedByDescending { it.ergomotion == defaultErgomotion }
        // Each preset is copied into a new item with both flags false; active and removable get
        // their real values later in rebuildPresetStates.
        val customPresetStates = presets.map {
            CustomPresetItem(
                CustomPreset(it.head, it.foot, it.name),
                false,
                false
            )
        }
        return RemoteControlState(
            ergomotionStates = ergomotionStates,
            customPresets = customPresetStates
        )
    }

    /**
     * Merges a freshly built state into the live one while keeping user-controlled fields such as
     * the selected device and edit mode.
     */
    internal fun updateRemoteControlState(state: RemoteControlState) {
        updateState {
            // Keeps the previously selected device if one with the same deviceId is still present;
            // otherwise, or with no selection, it falls back to the first item, which is the
            // default device after buildState's sort.
            val newItem = it.currentItem?.let { oldItem ->
                state.ergomotionStates.firstOrNull {
                    it.ergomotion.deviceId == oldItem.ergomotion.deviceId
                } ?: state.ergomotionStates.firstOrNull()
            } ?: state.ergomotionStates.firstOrNull()

            val connected = newItem?.ergomotionConnectionState as? ErgomotionConnectionState.Connected
            // Edit mode is forced off when there are no presets, so an empty list never stays in
            // edit mode.
            val editPresetsMode = if (state.customPresets.isNotEmpty()) it.editPresetsMode else false
            val customPresets = rebuildPresetStates(state.customPresets, editPresetsMode, newItem?.currentPosition())
            // Bubble texts fall back to R.string.empty when the current item is not connected.
            it.copy(
                ergomotionStates = state.ergomotionStates,
                currentItem = newItem,
                customPresets = customPresets,
                timerBubbleText = connected?.let { c ->
                    timerBubbleText(
                        c
                    )
                } ?: R.string.empty,
                massageBubbleText = connected?.let { c ->
                    massageBubbleText(
                        c
                    )
                } ?: R.string.empty,
                bottomSheetState = if(
                newItem?.ergomotionConnectionState is ErgomotionConnectionState.Connected
                && it.customPresets.isNotEmpty()
                && customPresets.size > it.customPresets.size) {
                    // Expands the sheet when a connected item's preset list grew. Both lists end
                    // with AddPresetItem, so two presets plus Add (size 3) growing to three
                    // presets plus Add (size 4) triggers it. An empty old list, as before the
                    // first load, does not.
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    if(newItem != null) {
                        calcBottomSheetState(it, newItem)
                    } else {
                        BottomSheetBehavior.STATE_HIDDEN
                    }
                },
                editPresetsMode = editPresetsMode
            )
        }
    }

    /**
     * Drops any non-custom entries, including an earlier AddPresetItem, and appends exactly one
     * AddPresetItem at the end, so repeated rebuilds never duplicate it.
     */
    private fun rebuildPresetStates(
        presets: List<PresetItem>,
        editMode: Boolean,
        currentPosition: Position?
    ): List<PresetItem> =
        presets
            .filterIsInstance<CustomPresetItem>()
            .map { p ->
                p.copy(
                    active = checkActive(p, currentPosition),
                    removable = editMode
                )
            } + AddPresetItem

    /**
     * A preset counts as active when the current position isIn its head and foot position; with no
     * current position it is never active.
     */
    private fun checkActive(p: CustomPresetItem, currentPosition: Position?) =
        currentPosition?.isIn(
            Position(
                p.customPreset.head,
                p.customPreset.foot
            )
        ) ?: false

    /**
     * The connection check reads the view model's current state, while the position comes from the
     * incoming state. When onboarding is needed, the event is posted here as a side effect and the
     * position is attached with an empty name.
     */
    internal suspend fun checkOnBoarding(state: RemoteControlState): RemoteControlState {
        val currentPosition = state.currentItem?.currentPosition()
        return if (currentConnectedOrNull() != null && currentPosition != null) {
            if (ergomotionInteractor.needShowOnBoarding(currentPosition)) {
                eventLiveData.postValue(ErgomotionOnBoarding)
                state.copy(presetToSaveFromOnBoarding = CustomPreset(
                    currentPosition.head,
                    currentPosition.foot,
                    ""
                ))
            } else state
        } else state
    }

    /**
     * Reconnects only when a current item exists and its state is Disconnected; any other
     * connection state makes this a no-op.
     */
    internal fun reconnectErgomotion() = vmScopeErrorHandled.launch {
        val currentItem = state.currentItem ?: return@launch
        currentDisconnectedOrNull() ?: return@launch
        val ergomotion = currentItem.ergomotion
        ergomotionInteractor.connectErgomotion(ergomotion)
    }

    /**
     * Converts the remaining timer in milliseconds to whole minutes, rounding down. Zero gives
     * bubble_minutes_10, more than 20 gives bubble_massage_off, 11 to 20 gives bubble_minutes_30,
     * and 1 to 10 gives bubble_minutes_20. For example, 900000 ms is 15 minutes, which gives
     * bubble_minutes_30. A nonzero timer under one minute, such as 45000 ms, truncates to 0 and
     * falls to R.string.empty.
     */
    private fun timerBubbleText(connected: ErgomotionConnectionState.Connected): Int =
        when {
            connected.timer == 0L -> {
                R.string.bubble_minutes_10
            }
            TimeUnit.MILLISECONDS.toMinutes(connected.timer) > 20L -> {
                R.string.bubble_massage_off
            }
            TimeUnit.MILLISECONDS.toMinutes(connected.timer) > 10L -> {
                R.string.bubble_minutes_30
            }
            TimeUnit.MILLISECONDS.toMinutes(connected.timer) > 0L -> {
                R.string.bubble_minutes_20
            }
            else -> R.string.empty
        }

    /**
     * When the foot and head real levels differ, the result is bubble_massage_low. When they are
     * equal, the shared level picks the text: NONE gives low, LOW gives mid, MID gives high, and
     * HIGH gives off. Any other level gives empty.
     */
    private fun massageBubbleText(connected: ErgomotionConnectionState.Connected): Int =
        when {
            connected.realFootMassage != connected.realHeadMassage -> R.string.bubble_massage_low
            connected.realFootMassage == MassageLevel.NONE.level -> R.string.bubble_massage_low
            connected.realFootMassage == MassageLevel.LOW.level -> R.string.bubble_massage_mid
            connected.realFootMassage == MassageLevel.MID.level -> R.string.bubble_massage_high
            connected.realFootMassage == MassageLevel.HIGH.level -> R.string.bubble_massage_off
            else -> R.string.empty
        }

    /**
     * flat is sent as a custom preset at head 0 and foot 0. Any id missing from this table throws
     * IllegalStateException.
     */
    private fun Int.toCommand(): Command {
        return when (this) {
            R.id.flat -> Command.CustomPreset(Position(0, 0))
            R.id.zerog -> Command.ZeroGPreset
            R.id.tv -> Command.TVPCPreset
            R.id.relax -> Command.LoungePreset
            R.id.massage -> Command.MassageHeadAndFootOn
            R.id.timer -> Command.MassageTimer
            R.id.light -> Command.LightToggle
            else -> throw IllegalStateException("Unknown button")
        }
    }

    private fun currentErgomotion(): Ergomotion? {
        return state.currentItem?.ergomotion
    }

    /**
     * Also used by VibrateAction and by the analytics lambda. It returns null unless the current
     * item is exactly in the Connected state.
     */
    internal fun currentConnectedOrNull(): ErgomotionConnectionState.Connected? {
        return state.currentItem?.ergomotionConnectionState as? ErgomotionConnectionState.Connected
    }

    private fun currentDisconnectedOrNull(): ErgomotionConnectionState.Disconnected? {
        return state.currentItem?.ergomotionConnectionState as? ErgomotionConnectionState.Disconnected
    }
}
