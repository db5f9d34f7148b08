package ru.talvitix.android.data.sleepdot

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.sleepdot.SleepDotConfig

/** Model mapper from domain to data */
interface ConfigMapper : Mapper<SleepDotConfig, SleepDotConfigEntity>
