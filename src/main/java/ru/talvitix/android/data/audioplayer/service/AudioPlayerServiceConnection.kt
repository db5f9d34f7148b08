/*
 * Connects asynchronously to AudioPlayerService through a MediaController built from its session
 * token. controller stays null until the future completes on the main executor. Callers that need
 * it register with onReady, and their callbacks run once it exists.
 */
package ru.talvitix.android.data.audioplayer.service

import android.content.ComponentName
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken

import com.google.common.util.concurrent.ListenableFuture

import timber.log.Timber

class AudioPlayerServiceConnection(
    private val context: Context
) {
    private var controller: MediaController? = null
    private val controllerFuture: ListenableFuture<MediaController>
    /**
     * Callbacks queued before the connection completes. They run in order, then the list is
     * cleared.
     */
    private val readyListeners = mutableListOf<() -> Unit>()

    init {
        val sessionToken = SessionToken(
            context,
            ComponentName(context, AudioPlayerService::class.java)
        )

        controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // If building fails, the error is logged, controller stays null and the queued callbacks
        // never run.
        controllerFuture.addListener({
            try {
                controller = controllerFuture.get()
                Timber.tag(LOG_TAG).d("MediaController готов")
                readyListeners.forEach { it() }
                readyListeners.clear()
            }catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "Ошибка при создании MediaController")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Null until connected, and stays null if the connection failed.
     */
    fun getTransportControls(): MediaController? = controller

    /**
     * Runs the listener at once when the controller is ready, otherwise queues it for the future's
     * listener.
     */
    fun onReady(listener: () -> Unit) {
        if (controller != null) {
            listener()
        } else {
            Timber.tag(LOG_TAG).d("MediaController ещё не готов — откладываем вызов")
            readyListeners.add(listener)
        }
    }

    companion object {
        private const val LOG_TAG = "ServiceConnection"
    }
}
