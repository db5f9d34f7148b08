/*
 * Routes control of Ergomotion bed devices through one ErgomotionManager per device id, created on
 * first use from the factory and cached under a mutex. Connect, command, state, version and type
 * calls all go to that manager. Calls that accept a nullable device fall back to the device whose
 * id is stored in Prefs, and do nothing when no such device exists. Custom positions are stored in
 * the database and matched by head and foot values. The onboarding flag in Prefs becomes
 * NEED_TO_SHOW when a reported position matches no standard preset, and SHOWN when onboarding is
 * closed.
 */
package ru.talvitix.android.domain.ergomotion

import com.lansatec.ergomotionsdk.domain.Bed
import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.Position
import com.lansatec.ergomotionsdk.domain.Preset
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.ergomotion.CustomPresetEntity
import ru.talvitix.android.data.ergomotion.ErgomotionManager
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.di.ergomotion.ErgomotionManagerFactory

internal class ErgomotionInteractorImpl @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val prefs: Prefs,
    private val appDb: AppDb,
    private val ergomotionFactory: ErgomotionManagerFactory,
) : ErgomotionInteractor {

    /**
     * Keyed by deviceId and touched only inside mutex.withLock in getOrPutManager, so concurrent
     * callers for one device share a single manager.
     */
    private val ergomotionManagers = HashMap<String, ErgomotionManager>()
    private val mutex = Mutex()

    override suspend fun connectErgomotion(ergomotion: Ergomotion?) {
        withContext(Dispatchers.Default) {
            // A null argument uses the default device; if none is found, the call returns without
            // connecting anything.
            val ergo = ergomotion ?: defaultErgomotionOrNull() ?: return@withContext
            getManager(ergo).connect(ergo)
        }
    }

    override suspend fun connectAll() {
        withContext(Dispatchers.Default) {
            deviceRepository.getDevices().filterIsInstance<Ergomotion>().forEach {
                // Each async is a child of the withContext scope, so connectAll returns only after
                // every connection attempt ends, and a failure in one cancels the rest and is
                // rethrown.
                async { connectErgomotion(it) }
            }
        }
    }

    override suspend fun defaultErgomotion(): Ergomotion = withContext(Dispatchers.Default) {
        defaultErgomotionOrNull() ?: error("No default ergomotion")
    }

    override suspend fun defaultErgomotionOrNull(): Ergomotion? =
        withContext(Dispatchers.Default) {
            // Recomputed from the full device list on every call; a stored id that matches no
            // Ergomotion yields null.
            deviceRepository.getDevices()
                .filterIsInstance<Ergomotion>()
                .firstOrNull { it.deviceId == prefs.defaultErgomotionId }
        }


    override suspend fun sendCommand(ergomotion: Ergomotion, command: Command) {
        getManager(ergomotion).sendCommand(command)
    }

    override suspend fun observeState(ergomotion: Ergomotion) =
        getManager(ergomotion).observeState()

    /**
     * flatMapLatest drops the previous combine whenever the device list changes, and combine emits
     * a device-to-state map only once every device's state flow has emitted.
     */
    override suspend fun observeAllErgomotionStates() =
        deviceRepository.observeDevices()
            .map { it.filterIsInstance<Ergomotion>() }
            .flatMapLatest { ergomotions ->
                combine(ergomotions.map { ergomotion ->
                    observeState(ergomotion).map { ergomotion to it }
                }) { it.toMap() }
            }

    override suspend fun disconnect(ergomotion: Ergomotion) {
        getManager(ergomotion).disconnect()
    }

    override suspend fun updateErgomotionConfig(ergomotion: Ergomotion) {
        withContext(Dispatchers.Default) {
            val manager = getManager(ergomotion)
            // The version is read from the device before the stored config is loaded, then written
            // into a copy of that config.
            val version = manager.version()
            deviceRepository.apply {
                // The config is read and saved for the given device.
                val config = getErgomotionConfig(ergomotion.deviceId)
                saveErgomotionConfig(config.copy(softwareVersion = version))
            }
        }
    }

    /**
     * Presets are emitted oldest first by createdAt.
     */
    override fun observeCustomPositions(): Flow<List<CustomPreset>> =
        appDb.presetDao().observeCustomPresetEntity()
            .map { it.sortedBy { c -> c.createdAt } }
            .map { it.map { config -> config.preset } }

    override suspend fun saveCustomPosition(preset: CustomPreset) {
        withContext(Dispatchers.IO) {
            // Example: stored entries with head 10 and foot 5, created at 100 and 200, are both
            // removed when a preset with the same head and foot is saved, and the new one is
            // inserted with createdAt 200, so it takes the later entry's place in the sorted list.
            val foundByParams = appDb.presetDao().customPresets()
                .filter { sameParams(it, preset) }
                .sortedBy { it.createdAt }
            val p = foundByParams.lastOrNull()
            if (p == null) {
                appDb.presetDao()
                    .insertCustomPreset(CustomPresetEntity(preset, System.currentTimeMillis()))
            } else {
                appDb.presetDao().removeCustomPresets(foundByParams.map { it.preset })
                appDb.presetDao().insertCustomPreset(CustomPresetEntity(preset, p.createdAt))
            }
        }
    }

    override suspend fun removeCustomPosition(preset: CustomPreset) {
        withContext(Dispatchers.IO) {
            appDb.presetDao().removeCustomPreset(preset)
        }
    }

    override suspend fun tryPlaningOnBoardingShow(position: Position) {
        withContext(Dispatchers.IO) {
            // Only NOT_SHOW is changed here, so NEED_TO_SHOW and SHOWN are never reset by this
            // method.
            if (prefs.ergomotionOnBoardingState != ErgomotionOnBoardingState.NOT_SHOW) return@withContext
            if (!isInOneOfStandardPresets(position)) {
                prefs.ergomotionOnBoardingState = ErgomotionOnBoardingState.NEED_TO_SHOW
            }
        }
    }

    override suspend fun needShowOnBoarding(position: Position): Boolean {
        return withContext(Dispatchers.IO) {
            // Both conditions must hold, so moving back onto a standard preset hides onboarding
            // without clearing the flag.
            prefs.ergomotionOnBoardingState == ErgomotionOnBoardingState.NEED_TO_SHOW &&
                    !isInOneOfStandardPresets(position)
        }
    }

    override suspend fun onBoardingClosed() {
        withContext(Dispatchers.IO) {
            prefs.ergomotionOnBoardingState = ErgomotionOnBoardingState.SHOWN
        }
    }

    override suspend fun setDefaultErgomotion(ergomotion: Ergomotion) {
        prefs.defaultErgomotionId = ergomotion.deviceId
    }

    override suspend fun setErgomotionType(
        ergomotion: Ergomotion?,
        ergomotionType: ErgomotionType
    ) {
        // Uses the same fallback as connectErgomotion, but runs on the caller's dispatcher.
        val e = ergomotion ?: defaultErgomotionOrNull() ?: return
        getManager(e).setType(ergomotionType)
    }

    private fun isInOneOfStandardPresets(position: Position): Boolean {
        // Holds four presets for each of two bed models, built anew on every call; Position.isIn
        // decides what counts as a match.
        val positions = listOf(
            Bed.Ergomotion().getPresetPosition(Preset.FLAT),
            Bed.Ergomotion().getPresetPosition(Preset.RELAX),
            Bed.Ergomotion().getPresetPosition(Preset.TV),
            Bed.Ergomotion().getPresetPosition(Preset.ZEROG),
            Bed.Element().getPresetPosition(Preset.FLAT),
            Bed.Element().getPresetPosition(Preset.RELAX),
            Bed.Element().getPresetPosition(Preset.TV),
            Bed.Element().getPresetPosition(Preset.ZEROG)
        )
        positions.forEach {
            if (position.isIn(it)) return true
        }
        return false
    }

    private suspend fun getOrPutManager(deviceId: String): ErgomotionManager = mutex.withLock {
        // The factory lambda runs only when the id is absent, so at most one manager is created
        // per device id.
        ergomotionManagers.getOrPut(deviceId) { ergomotionFactory.get() }
    }

    private suspend fun getManager(ergomotion: Ergomotion): ErgomotionManager {
        return getOrPutManager(ergomotion.deviceId)
    }

    private fun sameParams(
        entity: ru.talvitix.android.data.ergomotion.CustomPresetEntity,
        otherPreset: CustomPreset,
    ): Boolean {
        // Only head and foot are compared, so presets that differ in other fields still count as
        // duplicates.
        return entity.preset.head == otherPreset.head &&
                entity.preset.foot == otherPreset.foot
    }
}
