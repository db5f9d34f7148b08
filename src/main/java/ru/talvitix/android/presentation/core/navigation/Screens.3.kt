package ru.talvitix.android.presentation.core.navigation

import android.os.Parcelable
import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideParams
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeParams
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatParams
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment
import ru.talvitix.android.presentation.profile.email.EditEmailFragment
import ru.talvitix.android.presentation.profile.email.EditEmailScreenParams

// Navigation screens. Each screen links its arguments to the fragment it creates.
object Screens {

    // region Mattresses

    @Parcelize
    data class DoubleMattressWelcome(
        val mattress: Mattress,
        val rightSideBusy: Boolean,
        val leftSideBusy: Boolean,
        val mattressConnected: Boolean,
    ) : AppScreen("DoubleMattressWelcome"), Parcelable {
        /**
         * Arguments are passed by position, and rightSideBusy and leftSideBusy are both Boolean,
         * so swapping them here would still compile but flip the sides.
         */
        override fun create() = DoubleMattressWelcomeFragment.newInstance(
            DoubleMattressWelcomeParams(mattress, rightSideBusy, leftSideBusy, mattressConnected)
        )
    }

    @Parcelize
    data class DoubleMattressChooseSide(
        val mattress: Mattress,
        val rightSideBusy: Boolean,
        val leftSideBusy: Boolean,
        val mattressConnected: Boolean,
    ) : AppScreen("DoubleMattressChooseSide"), Parcelable {
        /**
         * Same right-then-left order as DoubleMattressChooseSideParams; a mismatch would flip the
         * sides without any compile error.
         */
        override fun create() = DoubleMattressChooseSideFragment.newInstance(
            DoubleMattressChooseSideParams(mattress, rightSideBusy, leftSideBusy, mattressConnected)
        )
    }

    // endregion

    // region DreamBook

    @Parcelize
    object DreamBookWelcome : AppScreen("DreamBookWelcome"), Parcelable {
        override fun create() = DreamBookWelcomeFragment.newInstance()
    }

    @Parcelize
    object DreamBookSelectType : AppScreen("DreamBookSelectType"), Parcelable {
        override fun create() = DreamBookSelectFragment.newInstance()
    }

    /**
     * As a data object it also gets a generated toString, equals and hashCode. When unparcelled,
     * it and the plain objects here resolve to their single instance.
     */
    @Parcelize
    data object DreamBookHistory : AppScreen("DreamBookHistory"), Parcelable {
        override fun create() = DreamBookHistoryFragment.newInstance()
    }

    /**
     * DreamBookChatParams is stored as a screen property, so it has to be parcelable as well.
     */
    @Parcelize
    data class DreamBookChat(
        val params: DreamBookChatParams,
    ) : AppScreen("DreamBookChat"), Parcelable {
        override fun create() = DreamBookChatFragment.newInstance(params)
    }

    // endregion

    // region Profile

    @Parcelize
    data class EditEmail(
        val profile: Profile,
    ) : AppScreen("EditEmail"), Parcelable {
        /**
         * Profile is wrapped into the fragment's params here; the screen itself keeps only the
         * parcelable Profile.
         */
        override fun create() = EditEmailFragment.newInstance(EditEmailScreenParams(profile))
    }

    // endregion

    // region Продолжение анкетирования

    @Parcelize
    object IntroSurveyFinal : AppScreen("IntroSurveyFinal"), Parcelable {
        override fun create() = IntroSurveyThanksFragment.newInstance()
    }

    // endregion

    // region ErgomotionLegend

    @Parcelize
    object ErgomotionLegend : AppScreen("ErgomotionLegend"), Parcelable {
        override fun create() = ErgomotionLegendFragment.newInstance()
    }

    // endregion

}
