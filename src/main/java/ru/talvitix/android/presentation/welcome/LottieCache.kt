/*
 * Loads the welcome background animation into a process-wide singleton that the welcome fragment
 * reads when its view is created.
 */
package ru.talvitix.android.presentation.welcome

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import ru.talvitix.android.R

/**
 * Кеширую анимацию фона приветственного экрана
 */
object LottieCache {

    var composition: LottieComposition? = null

    fun cacheAnimation(context: Context) {
        // Loading runs asynchronously, so composition stays null until this listener fires.
        LottieCompositionFactory.fromRawRes(context, R.raw.welcome_animated_background).addListener {
            composition = it
        }
    }
}
