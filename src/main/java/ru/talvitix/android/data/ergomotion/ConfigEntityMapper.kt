/*
 * Contract for turning a stored ErgomotionConfigEntity row into the domain ErgomotionConfig.
 */
package ru.talvitix.android.data.ergomotion

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig

interface ConfigEntityMapper : Mapper<ErgomotionConfigEntity, ErgomotionConfig>
