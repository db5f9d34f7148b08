/*
 * Supplies the notification's title, text and large icon on each request from
 * PlayerNotificationManager. Three fields shared across calls track which artwork URI is cached
 * and which one is loading. getCurrentLargeIcon answers at once with whatever is cached and starts
 * a Glide load off the main thread, delivering the result later through the callback. release must
 * be called when the adapter is dropped, so that pending loads are cancelled.
 */
package ru.talvitix.android.data.audioplayer.service

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.talvitix.android.R

/**
 * Источник данных для MediaStyle‑уведомления.
 *
 * Заголовок, текст и обложка берутся из [MediaMetadata] текущего элемента,
 * а если там их нет — из метаданных плеера. Обложка по URI загружается асинхронно.
 */
@UnstableApi
class AudioPlayerDescriptionAdapter(
    context: Context,
    private val onArtworkLoaded: () -> Unit = {}
) : PlayerNotificationManager.MediaDescriptionAdapter {

    // Keeps the application context rather than the one passed in, so the adapter holds no
    // reference to a shorter-lived context.
    private val appContext = context.applicationContext
    // Main.immediate keeps every state update on the main thread. SupervisorJob stops one failing
    // child from cancelling the scope.
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    // URI whose bitmap is, or will be, held in currentBitmap.
    private var currentArtworkUri: String? = null
    private var currentBitmap: Bitmap? = null
    // Set while a load for this URI is in flight; cleared when that load finishes.
    private var loadingArtworkUri: String? = null

    override fun getCurrentContentTitle(player: Player): CharSequence {
        val metadata = player.resolveNotificationMetadata()
        // Falls back from displayTitle to title, then to an empty string, because the title must
        // not be null.
        return metadata.displayTitle ?: metadata.title ?: ""
    }

    override fun getCurrentContentText(player: Player): CharSequence? {
        val metadata = player.resolveNotificationMetadata()
        return metadata.artist ?: metadata.albumArtist
    }

    // Returning null leaves the notification without a content intent.
    override fun createCurrentContentIntent(player: Player): PendingIntent? = null

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        val metadata = player.resolveNotificationMetadata()

        // Embedded artwork bytes take priority. They are decoded on every call and never cached,
        // and the URI state is left untouched.
        metadata.artworkData?.let { return BitmapFactory.decodeByteArray(it, 0, it.size) }

        val artworkUri = metadata.artworkUri?.toString()
        // With no URI, all state is cleared, so a later URI always starts a fresh load.
        if (artworkUri.isNullOrBlank()) {
            currentArtworkUri = null
            currentBitmap = null
            loadingArtworkUri = null
            return null
        }

        if (currentArtworkUri == artworkUri) {
            currentBitmap?.let { return it }
        }

        // The same URI is already loading. currentBitmap is still null at this point, so this only
        // prevents a duplicate request.
        if (loadingArtworkUri == artworkUri) {
            return currentBitmap
        }

        // Records the new URI before launching, so the two checks above recognise repeated calls
        // while the load runs.
        currentArtworkUri = artworkUri
        currentBitmap = null
        loadingArtworkUri = artworkUri

        scope.launch {
            // Glide's submit().get() blocks, so it runs on the IO dispatcher. Any exception
            // becomes a null bitmap.
            val bitmap = withContext(Dispatchers.IO) {
                runCatching {
                    Glide.with(appContext)
                        .asBitmap()
                        .apply(requestOptions)
                        .load(artworkUri)
                        .submit()
                        .get()
                }.getOrNull()
            }

            // За время загрузки могла смениться обложка
            if (loadingArtworkUri != artworkUri) return@launch
            // After a failed load, both checks above pass on the next call with the same URI,
            // because currentBitmap is null and loadingArtworkUri is cleared. So the load is
            // retried.
            loadingArtworkUri = null

            // On success the bitmap is cached, pushed to the notification through the callback,
            // and then reported through onArtworkLoaded.
            if (bitmap != null) {
                currentBitmap = bitmap
                callback.onBitmap(bitmap)
                onArtworkLoaded()
            }
        }

        // Null for a load that has just started; the icon appears once the callback fires.
        return currentBitmap
    }

    // After the scope is cancelled, loads launched later no longer run.
    fun release() {
        scope.cancel()
    }

    // Item metadata wins only when it carries at least one display field; otherwise the
    // player-level metadata is used.
    private fun Player.resolveNotificationMetadata(): MediaMetadata {
        val itemMetadata = currentMediaItem?.mediaMetadata
        return if (itemMetadata != null && itemMetadata.hasDisplayMetadata()) {
            itemMetadata
        } else {
            mediaMetadata
        }
    }

    private fun MediaMetadata.hasDisplayMetadata(): Boolean =
        displayTitle != null ||
                title != null ||
                artist != null ||
                albumArtist != null ||
                artworkUri != null ||
                artworkData != null

    companion object {
        /**
         * Shared by all instances. DATA caches the original downloaded data on disk.
         */
        private val requestOptions = RequestOptions()
            .fallback(R.drawable.img_audio_player_notice)
            .error(R.drawable.img_audio_player_notice)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
    }
}
