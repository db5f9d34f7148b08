/*
 * Holds four animation resource ids for a fragment transition.
 */
package ru.talvitix.android.util.ext

import androidx.annotation.AnimRes

data class FragmentAnim(
    @AnimRes val enter: Int,
    @AnimRes val exit: Int,
    @AnimRes val popEnter: Int,
    @AnimRes val popExit: Int
)
