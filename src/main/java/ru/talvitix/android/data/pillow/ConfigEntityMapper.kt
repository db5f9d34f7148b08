/*
 * Fixes the Mapper type from the stored PillowConfigEntity to PillowConfig.
 */
package ru.talvitix.android.data.pillow

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.pillow.PillowConfig

interface ConfigEntityMapper : Mapper<PillowConfigEntity, PillowConfig>
