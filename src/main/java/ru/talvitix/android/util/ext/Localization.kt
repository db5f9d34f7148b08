package ru.talvitix.android.util.ext

import android.content.Context
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import ru.talvitix.android.domain.settings.Language

/**
 * Sets Russian locale if the current locale is Russian, otherwise English
 */
fun Lingver.initAvailableLocale(context: Context) {
    // Only Russian is kept. Every other locale is replaced by English.
    if (Lingver.getInstance().locale.language == Language.Russian.language) {
        setLocale(context, Locale(Language.Russian.language))
    } else {
        setLocale(context, Locale(Language.English.language))
    }
}

/**
 * Gets current app language
 */
fun Lingver.getCurrentLanguage(): String {
    // Returns only the Russian or English code, the two locales initAvailableLocale can set.
    return if (locale.language == Language.Russian.language) {
        Language.Russian.language
    } else {
        Language.English.language
    }
}
