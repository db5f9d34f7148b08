/*
 * Cancels each non-null job that is still active, skipping nulls and jobs that have already
 * finished.
 */
package ru.talvitix.android.util

import kotlinx.coroutines.Job

object FlowUtils {
    fun cancelAllJobs(vararg jobs: Job?) {
        jobs.forEach { job ->
            job?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
        }
    }
}
