/*
 * Maps a fixed set of onboarding image names to bundled drawable resource ids, with separate
 * Russian and English variants of each of the five images.
 */
package ru.talvitix.android.presentation.onboarding

import ru.talvitix.android.R

class HardCodeImage {
    /**
     * Names must match exactly, including case. Any name not listed falls back to the fifth
     * Russian drawable, so this function returns a bundled resource id for every input.
     */
    fun getDrawable(drawableName: String): Int = when(drawableName) {
        "hardcoded_onboarding_1" -> R.drawable.bg_hardcoded_onboarding_1_ru
        "hardcoded_onboarding_2" -> R.drawable.bg_hardcoded_onboarding_2_ru
        "hardcoded_onboarding_3" -> R.drawable.bg_hardcoded_onboarding_3_ru
        "hardcoded_onboarding_4" -> R.drawable.bg_hardcoded_onboarding_4_ru
        "hardcoded_onboarding_5" -> R.drawable.bg_hardcoded_onboarding_5_ru
        "hardcoded_onboarding_1_en" -> R.drawable.bg_hardcoded_onboarding_1_en
        "hardcoded_onboarding_2_en" -> R.drawable.bg_hardcoded_onboarding_2_en
        "hardcoded_onboarding_3_en" -> R.drawable.bg_hardcoded_onboarding_3_en
        "hardcoded_onboarding_4_en" -> R.drawable.bg_hardcoded_onboarding_4_en
        "hardcoded_onboarding_5_en" -> R.drawable.bg_hardcoded_onboarding_5_en
        else -> R.drawable.bg_hardcoded_onboarding_5_ru
    }
}
