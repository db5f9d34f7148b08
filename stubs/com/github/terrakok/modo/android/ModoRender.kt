// Stand-in for the navigation library Modo 0.6.1's fragment render (com.github.terrakok:modo-render-android-fm,
// not served here): shows the chain of the navigation state as fragments in the activity's container.
// Written from how the app calls it.
package com.github.terrakok.modo.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen

private const val TAG_PREFIX = "modo:"

/**
 * The fragment of a MultiScreen: shows its stacks and the selected one.
 */
abstract class MultiStackFragment : Fragment() {
    abstract fun applyMultiState(multiScreen: MultiScreen)
    abstract fun getCurrentFragment(): Fragment?
}

/**
 * Keeps one fragment per screen of the chain, tagged with its position and id: the screens that
 * stay are kept, the ones that left are removed, new ones are added on top. A screen is shown
 * while every screen above it leaves it visible (replacePreviousScreen false); the others are
 * detached. An empty chain finishes the activity.
 */
open class ModoRender(
    private val activity: FragmentActivity,
    private val containerId: Int
) : (NavigationState) -> Unit {

    private class Shown(val tag: String, val screen: Screen?, val fragment: Fragment, val detached: Boolean)

    // Null until the first render, which takes over the fragments restored with the activity.
    private var shown: List<Shown>? = null

    open fun createMultiStackFragment(): MultiStackFragment =
        error("A MultiScreen needs createMultiStackFragment()")

    override fun invoke(state: NavigationState) {
        val chain = state.chain
        if (chain.isEmpty()) {
            activity.finish()
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val tags = chain.mapIndexed { index, screen -> "$TAG_PREFIX$index:${screen.id}" }
        val transaction = fragmentManager.beginTransaction()
        val old = shown ?: tags.asSequence()
            .map { fragmentManager.findFragmentByTag(it) }
            .takeWhile { it != null }
            .mapIndexed { index, fragment -> Shown(tags[index], null, fragment!!, fragment.isDetached) }
            .toList()
            .also { restored ->
                fragmentManager.fragments
                    .filter { it.tag?.startsWith(TAG_PREFIX) == true && restored.none { item -> item.fragment == it } }
                    .forEach { transaction.remove(it) }
            }
        // A MultiScreen keeps its fragment while its id stays: its stacks are applied to it.
        var kept = 0
        while (kept < chain.size && kept < old.size && old[kept].tag == tags[kept] &&
            old[kept].screen.let { it == null || it is MultiScreen || it == chain[kept] }
        ) kept++
        old.drop(kept).forEach { transaction.remove(it.fragment) }

        // The lowest screen shown: every screen above it keeps the one below visible.
        val firstVisible = chain.indexOfLast { it !is AppScreen || it.replacePreviousScreen }.coerceAtLeast(0)
        // Fragments shown again are attached before the new ones are added, so they lie below them.
        val new = old.take(kept).mapIndexed { index, item ->
            val visible = index >= firstVisible
            if (visible && item.detached) transaction.attach(item.fragment)
            if (!visible && !item.detached) transaction.detach(item.fragment)
            Shown(item.tag, chain[index], item.fragment, !visible)
        } + (kept until chain.size).map { index ->
            val item = Shown(tags[index], chain[index], createFragment(chain[index]), index < firstVisible)
            transaction.add(containerId, item.fragment, item.tag)
            if (item.detached) transaction.detach(item.fragment)
            item
        }
        shown = new
        transaction.runOnCommit {
            new.forEach { item ->
                val screen = item.screen
                if (screen is MultiScreen) (item.fragment as MultiStackFragment).applyMultiState(screen)
            }
        }
        transaction.commit()
    }

    private fun createFragment(screen: Screen): Fragment = when (screen) {
        is AppScreen -> screen.create()
        is MultiScreen -> createMultiStackFragment()
        else -> error("No fragment for screen ${screen.id}")
    }
}
