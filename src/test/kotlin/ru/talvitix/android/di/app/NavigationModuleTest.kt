/*
 * Exercises the Modo that NavigationModule.provideModo returns, using plain test screens. One test
 * builds the tabs, pushes one screen inside a tab and one over the tabs, then backs out step by
 * step. The other fires an external intent and checks that Robolectric recorded the started
 * activity while the navigation state stayed unchanged. JUnit makes a new instance for each test,
 * so each test gets a fresh Modo.
 */
package ru.talvitix.android.di.app

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen
import com.github.terrakok.modo.android.ExternalScreen
import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.back
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.selectStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvitix.android.presentation.core.navigation.initTabs
import ru.talvitix.android.presentation.core.navigation.tab.Tab

/**
 * The app's one Modo, as NavigationModule builds it: forward and back through the tabs and the
 * screens over them, and external links.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationModuleTest {

    /**
     * The id is all that the assertions read; being a data class, two screens with the same id
     * compare equal.
     */
    private data class S(override val id: String) : Screen

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val modo = NavigationModule().provideModo(app)

    /**
     * Flattens the chain to one string per entry: a MultiScreen becomes its selected stack's ids
     * joined by '>', e.g. "root-MAIN>ProfileMain", and any other screen is just its id.
     */
    private fun ids() = modo.state.chain.map { screen ->
        if (screen is MultiScreen) screen.stacks[screen.selectedStack].chain.joinToString(">") { it.id } else screen.id
    }

    @Test
    fun `back leaves a screen over the tabs, then one pushed in a tab, then the app`() {
        // The tabs start on SLEEP, so selecting MAIN next proves that ProfileMain lands on the
        // selected tab's stack, not the first one.
        modo.initTabs(MultiScreen("Tabs", Tab.entries.map { NavigationState(listOf(S("root-${it.name}"))) }, Tab.SLEEP.ordinal))
        modo.selectStack(Tab.MAIN.ordinal)
        modo.forward(S("ProfileMain"))
        modo.externalForward(S("StoryScreen"))
        assertEquals(listOf("root-MAIN>ProfileMain", "StoryScreen"), ids())

        modo.back()
        assertEquals(listOf("root-MAIN>ProfileMain"), ids())
        modo.back()
        assertEquals(listOf("root-MAIN"), ids())
        // Backing past the last tab root empties the whole chain, which is how leaving the app
        // shows up here.
        modo.back()
        assertEquals(emptyList<String>(), ids())
    }

    @Test
    fun `an external link starts its activity and leaves the screens as they are`() {
        modo.initTabs(MultiScreen("Tabs", listOf(NavigationState(listOf(S("MainScreen")))), 0))
        val before = modo.state

        modo.launch(ExternalScreen { Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/info")) })

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("https://127.0.0.1/info"), started.data)
        // The intent is started from the application context rather than an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(before, modo.state)
    }
}
