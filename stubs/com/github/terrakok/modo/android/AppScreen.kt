// Stand-in for the navigation library Modo 0.6.1's Android part (com.github.terrakok:modo-render-android-fm,
// not served here): fragment screens, external (activity) screens, and saving/restoring the state
// with the activity. Written from how the app calls it.
package com.github.terrakok.modo.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.NavigationAction
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen

/**
 * A screen shown as the fragment that create() makes. With replacePreviousScreen false the screen
 * below stays shown under it.
 */
abstract class AppScreen(override val id: String, val replacePreviousScreen: Boolean = true) : Screen, Parcelable {
    abstract fun create(): Fragment
}

fun MultiAppScreen(id: String, roots: List<AppScreen>, selected: Int) =
    MultiScreen(id, roots.map { NavigationState(listOf(it)) }, selected)

/** A screen of another activity, started by the intent. */
class ExternalScreen(val intent: () -> Intent)

class Launch(val screen: ExternalScreen) : NavigationAction

infix fun Modo.launch(screen: ExternalScreen) = dispatch(Launch(screen))

/**
 * Starts the activities of the Launch actions (the state stays as it is) and passes every other
 * action to origin.
 */
class AppReducer(
    private val context: Context,
    private val origin: (NavigationAction, NavigationState) -> NavigationState
) : (NavigationAction, NavigationState) -> NavigationState {
    override fun invoke(action: NavigationAction, state: NavigationState): NavigationState {
        if (action !is Launch) return origin(action, state)
        val intent = action.screen.intent()
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return state
    }
}

private const val KEY_STATE = "modo_state"
private const val KEY_SCREENS = "screens"
private const val KEY_SCREEN = "screen"
private const val KEY_ID = "id"
private const val KEY_STACKS = "stacks"
private const val KEY_SELECTED = "selected"

/**
 * Without a saved state the chain starts anew at firstScreen. With one, a state still held (the
 * process lived on) is kept; otherwise the saved one is restored.
 */
fun Modo.init(bundle: Bundle?, firstScreen: Screen) {
    val saved = bundle?.getBundle(KEY_STATE)
    state = when {
        saved == null -> NavigationState(listOf(firstScreen))
        state.chain.isNotEmpty() -> state
        else -> NavigationState(readChain(saved))
    }
    render?.invoke(state)
}

fun Modo.saveState(bundle: Bundle) {
    bundle.putBundle(KEY_STATE, writeChain(state.chain))
}

private fun writeChain(chain: List<Screen>): Bundle = Bundle().apply {
    putParcelableArrayList(KEY_SCREENS, ArrayList(chain.map { screen ->
        Bundle().apply {
            when (screen) {
                is AppScreen -> putParcelable(KEY_SCREEN, screen)
                is MultiScreen -> {
                    putString(KEY_ID, screen.id)
                    putInt(KEY_SELECTED, screen.selectedStack)
                    putParcelableArrayList(KEY_STACKS, ArrayList(screen.stacks.map { writeChain(it.chain) }))
                }
                else -> error("Screen ${screen.id} can't be saved")
            }
        }
    }))
}

@Suppress("DEPRECATION")
private fun readChain(bundle: Bundle): List<Screen> {
    bundle.classLoader = AppScreen::class.java.classLoader
    return bundle.getParcelableArrayList<Bundle>(KEY_SCREENS).orEmpty().map { item ->
        item.classLoader = AppScreen::class.java.classLoader
        val stacks = item.getParcelableArrayList<Bundle>(KEY_STACKS)
        if (stacks != null) {
            MultiScreen(item.getString(KEY_ID)!!, stacks.map { NavigationState(readChain(it)) }, item.getInt(KEY_SELECTED))
        } else {
            item.getParcelable<AppScreen>(KEY_SCREEN)!!
        }
    }
}
