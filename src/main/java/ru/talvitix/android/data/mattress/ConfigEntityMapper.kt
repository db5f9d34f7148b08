/*
 * Contract for turning a stored MattressConfigEntity row into the domain MattressConfig.
 */
package ru.talvitix.android.data.mattress

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.mattress.MattressConfig

interface ConfigEntityMapper : Mapper<MattressConfigEntity, MattressConfig>
