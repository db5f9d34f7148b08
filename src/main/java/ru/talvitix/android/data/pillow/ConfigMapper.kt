/*
 * Fixes the Mapper type from PillowConfig back to PillowConfigEntity.
 */
package ru.talvitix.android.data.pillow

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.pillow.PillowConfig

interface ConfigMapper : Mapper<PillowConfig, PillowConfigEntity>
