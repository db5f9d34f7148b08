/*
 * Converts a network profile response into the domain Profile, passing all nine fields across by
 * name.
 */
package ru.talvitix.android.data.network.users.response

import ru.talvitix.android.domain.profile.Profile

fun GetProfileResponse.toProfile() : Profile {
	return Profile(
		id = id,
		firstName = firstName,
		lastName = lastName,
        birthDate = birthDate,
		phoneNumber = phoneNumber,
		email = email,
		personalDataFlag = personalDataFlag,
		gdpr = gdpr,
		mailingFlag = mailingFlag,
	)
}
