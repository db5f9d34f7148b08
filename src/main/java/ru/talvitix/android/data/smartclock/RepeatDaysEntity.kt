/*
 * Converts a clock's weekly repeat schedule between the domain RepeatDays model and a Room row in
 * repeat_days. Each row links to its parent smart_clock row through smartClockId. toModel drops
 * that link, and fromModel takes it as an argument.
 */
package ru.talvitix.android.data.smartclock

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.smartclock.RepeatDays

/**
 * Deleting a parent clock also deletes its repeat rows through the cascade, and smartClockId is
 * indexed as the foreign-key child column.
 */
@Entity(
    tableName = "repeat_days",
    indices = [Index(value = ["smartClockId"])],
    foreignKeys = [
        ForeignKey(
            entity = SmartClockEntity::class,
            parentColumns = ["id"],
            childColumns = ["smartClockId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * If no day flags are passed, the row repeats Monday through Friday and not on weekends.
 */
data class RepeatDaysEntity(
    @PrimaryKey
    val id: String,
    val extraId: Int,
    val smartClockId: String,
    val monday: Boolean = true,
    val tuesday: Boolean = true,
    val wednesday: Boolean = true,
    val thursday: Boolean = true,
    val friday: Boolean = true,
    val saturday: Boolean = false,
    val sunday: Boolean = false
) {
    fun toModel(): RepeatDays = RepeatDays(
        id = id,
        extraId = extraId,
        monday = monday,
        tuesday = tuesday,
        wednesday = wednesday,
        thursday = thursday,
        friday = friday,
        saturday = saturday,
        sunday = sunday
    )

    companion object {
        // The smartClockId given must match an existing smart_clock id, or the foreign key rejects
        // the insert.
        fun fromModel(repeatDays: RepeatDays, smartClockId: String): RepeatDaysEntity =
            RepeatDaysEntity(
                id = repeatDays.id,
                extraId = repeatDays.extraId,
                smartClockId = smartClockId,
                monday = repeatDays.monday,
                tuesday = repeatDays.tuesday,
                wednesday = repeatDays.wednesday,
                thursday = repeatDays.thursday,
                friday = repeatDays.friday,
                saturday = repeatDays.saturday,
                sunday = repeatDays.sunday
            )
    }
}
