/*
 * Binds TrackItemsConverterImpl as the TrackItemsConverter implementation, so any injection of the
 * interface receives that class.
 */
package ru.talvitix.android.di.audiocommon

import dagger.Binds
import dagger.Module

import ru.talvitix.android.data.audiocommon.TrackItemsConverter
import ru.talvitix.android.data.audiocommon.TrackItemsConverterImpl

@Module
interface AudioCommonModule {

    @Binds
    fun bindTrackItemsConverter(c: TrackItemsConverterImpl): TrackItemsConverter
}
