/*
 * Replaces Glide's loader for GlideUrl models with one backed by the app's OkHttp client, which
 * the application's Dagger injector supplies while Glide registers components.
 */
package ru.talvitix.android.data.core

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.android.HasAndroidInjector
import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository

/**
 * The app's Glide module. Dagger injects it through the application's injector, so images load
 * over the app's OkHttp client.
 */
@GlideModule
class TalvitixGlideModule : AppGlideModule() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var audioPlayerRepository: AudioPlayerRepository

    /**
     * Injection must run before replace because okHttpClient is lateinit and throws if read unset;
     * the cast needs an application context that implements HasAndroidInjector.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
