package ru.talvitix.android.di.core

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface ViewModelFactoryModule {

    /**
     * There is one ViewModelFactory per component, and it is reachable only through the
     * ViewModelProvider.Factory interface.
     */
    @Singleton
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
