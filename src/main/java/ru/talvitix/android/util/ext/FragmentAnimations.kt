/*
 * Ready-made FragmentAnim sets; fade reuses one enter resource for enter and pop-enter and one
 * exit resource for exit and pop-exit.
 */
package ru.talvitix.android.util.ext

import ru.talvitix.android.R

object FragmentAnimations {
    fun fade(): FragmentAnim = FragmentAnim(
        enter = R.anim.tab_fade_slide_in,
        exit = R.anim.tab_fade_out,
        popEnter = R.anim.tab_fade_slide_in,
        popExit = R.anim.tab_fade_out
    )
}
