package ru.talvitix.android.presentation.termsaccept

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens uri with ACTION_VIEW and returns false only when no activity can handle it. Other
 * exceptions are not caught.
 */
fun Context.safePdfBrowse(
    uri: Uri,
    fallbackUri: Uri,
    newTask: Boolean = false,
    isPdf: Boolean = false,
): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_VIEW)
        if (isPdf) {
            intent.setDataAndType(uri, "application/pdf")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            val list = this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            // With no PDF viewer, fallbackUri opens instead. Setting data clears the PDF type, but
            // NO_HISTORY stays.
            if (list.size > 0) {
                startActivity(intent)
            } else {
                intent.data = fallbackUri
                startActivity(intent)
            }
        } else {
            intent.data = uri
            // newTask is applied only on this non-PDF path.
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
