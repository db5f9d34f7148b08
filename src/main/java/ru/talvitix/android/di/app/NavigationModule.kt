/*
 * Supplies one app-wide Modo, built once from the component Context. Every class that injects it
 * shares the same navigation state and reducer chain.
 */
package ru.talvitix.android.di.app

import android.content.Context

import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.MultiReducer
import com.github.terrakok.modo.android.AppReducer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.talvitix.android.presentation.core.navigation.TalvitixModoReducer

@Module
class NavigationModule {

    @Provides
    @Singleton
    fun provideModo(context: Context): Modo {
        // TalvitixModoReducer wraps AppReducer, which wraps MultiReducer. One Modo holds navigation
        // state app-wide.
        return Modo(TalvitixModoReducer(AppReducer(context, MultiReducer())))
    }
}
