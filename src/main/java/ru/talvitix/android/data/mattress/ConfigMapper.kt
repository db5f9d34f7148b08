/*
 * Contract for the reverse direction, turning a domain MattressConfig into a MattressConfigEntity.
 */
package ru.talvitix.android.data.mattress

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.mattress.MattressConfig

interface ConfigMapper : Mapper<MattressConfig, MattressConfigEntity>
