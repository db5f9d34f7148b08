/*
 * Contract for the reverse mapping, from the domain ErgomotionConfig into its stored entity.
 */
package ru.talvitix.android.data.ergomotion

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig

interface ConfigMapper : Mapper<ErgomotionConfig, ErgomotionConfigEntity>
