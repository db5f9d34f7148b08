/*
 * Declares suspend operations to load the profile, check authorization, log out and send device
 * info.
 */
package ru.talvitix.android.domain.profile

import ru.talvitix.android.data.network.users.request.DeviceInfoRequest

interface UserInteractor {

    suspend fun getProfile(): Profile?
    suspend fun isAuthorized(): Boolean
    suspend fun logout()
    suspend fun fetchUserDevice(deviceInfoRequest: DeviceInfoRequest)
}
