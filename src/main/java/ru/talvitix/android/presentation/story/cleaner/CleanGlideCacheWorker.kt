package ru.talvitix.android.presentation.story.cleaner

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide

/**
 * Clears Glide's disk cache, where the story images are kept. MainActivity enqueues it as unique
 * one-time work.
 */
class CleanGlideCacheWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        Glide.get(applicationContext).clearDiskCache()
        return Result.success()
    }
}
