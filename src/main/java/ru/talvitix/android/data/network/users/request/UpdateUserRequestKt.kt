/*
 * Maps a domain Profile onto an UpdateUserRequest, copying seven fields straight across and always
 * setting gdpr to false, whatever the profile holds.
 */
@file:JvmName("UpdateUserRequestKt")

package ru.talvitix.android.data.network.users.request

import ru.talvitix.android.domain.profile.Profile

internal fun Profile.toRequest(): UpdateUserRequest {
	return with(this) {
		UpdateUserRequest(
			phoneNumber = phoneNumber,
			firstName = firstName,
			lastName = lastName,
			birthDate = birthDate,
			email = email,
			mailingFlag = mailingFlag,
			personalDataFlag = personalDataFlag,
			gdpr = false
		)
	}
}
