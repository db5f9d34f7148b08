/*
 * Declares the user account operations the app calls: phone check, code confirmation, reading,
 * updating and deleting the profile, logout, sending device info, unlocking a phone and clearing
 * stored auth. Most return NetworkResultWrapper. checkAuthorization answers with a plain Boolean,
 * and clearPrefs is the only non-suspending member.
 */
package ru.talvitix.android.data.network.users

import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.users.request.DeviceInfoRequest
import ru.talvitix.android.data.network.users.response.AuthTokenResponse
import ru.talvitix.android.data.network.users.response.GetProfileResponse
import ru.talvitix.android.data.network.users.response.LoginUserResponse
import ru.talvitix.android.domain.profile.Profile

interface UserRepository {

    suspend fun checkPhone(phoneNumber: String): NetworkResultWrapper<LoginUserResponse>

    suspend fun checkConfirmCode(
        phoneNumber: String,
        confirmCode: String,
    ): NetworkResultWrapper<AuthTokenResponse>

    /**
     * Answers whether the user counts as signed in, not just whether a request succeeded.
     */
    suspend fun checkAuthorization(): Boolean

    suspend fun getProfile(): NetworkResultWrapper<GetProfileResponse>

    suspend fun updateProfile(profile: Profile): NetworkResultWrapper<GetProfileResponse>

    suspend fun deleteProfile(): NetworkResultWrapper<Unit>

    suspend fun logout(): NetworkResultWrapper<Unit>

    suspend fun fetchUserDevices(deviceInfoRequest: DeviceInfoRequest)

    suspend fun resetPhoneNumber(phoneNumber: String)

    fun clearPrefs()
}
