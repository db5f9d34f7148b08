/*
 * Registers TalvitixGlideModule with dagger.android so it can receive field injection from the app
 * component.
 */
package ru.talvitix.android.di.app

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.talvitix.android.data.core.TalvitixGlideModule

@Module
abstract class ImageLoadModule {

    @ContributesAndroidInjector
    abstract fun provideAppGlideModule(): TalvitixGlideModule

}
