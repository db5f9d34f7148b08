package ru.talvitix.android.presentation.profile.signupinfo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Returns false only when no activity handles the intent; newTask applies to the non-PDF branch
 * only.
 */
fun Context.safePdfBrowse(uri: Uri, fallbackUri: Uri, newTask: Boolean = false, isPdf: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            if (isPdf) {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

                // Without a PDF-capable viewer, the fallback address opens instead.
                val apps = packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
                if (apps.size > 0) {
                    startActivity(this)
                } else {
                    // Setting data clears the PDF type; the no-history flag stays.
                    data = fallbackUri
                    startActivity(this)
                }
            } else {
                data = uri
                if (newTask)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
        return true
    } catch (_: ActivityNotFoundException) {
        return false
    }
}

fun Context.browse(uri: Uri, newTask: Boolean = false, isPdf: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            if (isPdf) {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

                val apps = packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
                if (apps.size > 0) {
                    startActivity(this)
                } else {
                    // Drops the PDF type so any viewer, such as a browser, can take the same
                    // address.
                    setDataAndType(null, null)
                    data = uri
                    startActivity(this)
                }
            } else {
                data = uri
                if (newTask)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
        return true
    } catch (_: ActivityNotFoundException) {
        return false
    }
}
