/*
 * Implements UserInteractor by delegating to UserRepository, running network calls on the IO
 * dispatcher and turning unsuccessful results into null. Logout also stops audio playback and
 * cancels a repeating alarm.
 */
package ru.talvitix.android.domain.profile

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.data.network.users.request.DeviceInfoRequest
import ru.talvitix.android.data.network.users.response.toProfile
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository
import ru.talvitix.android.util.alarm.AlarmUtils

class UserInteractorImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val audioPlayerRepository: AudioPlayerRepository,
    private val alarmUtils: AlarmUtils,
) : UserInteractor {

    override suspend fun getProfile(): Profile? {
        return withContext(Dispatchers.IO) {

            // Any result other than Success becomes null, so callers get no error details.
            userRepository.getProfile().run {
                when (this) {
                    is NetworkResultWrapper.Success -> {
                        value.toProfile()
                    }
                    else -> null
                }
            }
        }
    }

    override suspend fun isAuthorized(): Boolean {
        // This runs without a dispatcher switch, unlike getProfile and fetchUserDevice.
        return userRepository.checkAuthorization()
    }

    override suspend fun logout() =
        withContext(Dispatchers.Unconfined) {
            userRepository.clearPrefs()
            audioPlayerRepository.stopPlayer()
            alarmUtils.cancelRepeatingAlarm()
        }

    override suspend fun fetchUserDevice(deviceInfoRequest: DeviceInfoRequest) {
        withContext(Dispatchers.IO) {
            userRepository.fetchUserDevices(deviceInfoRequest)
        }
    }
}
