/*
 * Picks the text of a LocalizedString that matches the chosen app language.
 */
package ru.talvitix.android.util.ext

import ru.talvitix.android.domain.audioplayer.LocalizedString
import ru.talvitix.android.domain.settings.Language

infix fun LocalizedString.toCurrentLocaleString(locale: Language): String {
    // Any language without its own branch, English among them, falls back to enValue.
    return when (locale) {
        is Language.Russian -> ruValue
        is Language.Greek -> elValue
        is Language.Spanish -> esValue
        is Language.Latvian -> lvValue
        is Language.German -> deValue
        is Language.Portuguese -> ptValue
        is Language.Romanian -> roValue
        else -> enValue
    }
}
