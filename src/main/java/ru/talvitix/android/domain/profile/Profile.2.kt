package ru.talvitix.android.domain.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * Moshi uses ProfileJsonAdapter for this class, and these defaults apply to keys missing from
 * JSON. Room stores rows in "profile", keyed by id.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey val id: Long? = 0,
    @ColumnInfo(name = "firstName") val firstName: String? = "",
    @ColumnInfo(name = "lastName") val lastName: String? = "",
    @ColumnInfo(name = "birthDate") val birthDate: String? = "",
    @ColumnInfo(name = "phoneNumber") val phoneNumber: String? = "",
    @ColumnInfo(name = "email") val email: String? = "",

    @ColumnInfo(name = "personalDataFlag") val personalDataFlag: Boolean = false,
    @ColumnInfo(name = "gdpr") val gdpr: Boolean = false,
    @ColumnInfo(name = "mailingFlag") val mailingFlag: Boolean = false
)

/**
 * Both names must be non-null and non-empty. Whitespace-only names still count.
 */
fun Profile.isCompleted() = !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()
