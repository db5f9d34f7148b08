/*
 * Drives a bare Modo, with TalvitixModoReducer wrapped around the library's MultiReducer, and
 * needs no Android runtime. Each test starts from tabs holding one root screen per Tab entry,
 * named root-<tab>. It then applies the app's actions (initTabs, stackForward, newRootScreen,
 * deepLinkForward) or library ones, and checks the chain size, the selected stack and each tab's
 * ids.
 */
package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.MultiReducer
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.selectStack
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.talvitix.android.presentation.core.navigation.tab.Tab

/**
 * The tab navigation the app builds on: its own actions through TalvitixModoReducer over the
 * library's multi-stack reducer, as NavigationModule wires them.
 */
class TalvitixModoReducerTest {

    private data class S(override val id: String) : Screen

    /**
     * Id of the MultiScreen; stackForward and newRootScreen address the tabs by it.
     */
    private val TABS = "Tabs"

    private val modo = Modo(TalvitixModoReducer(MultiReducer()))

    private fun tabs(selected: Tab = Tab.SLEEP) = MultiScreen(
        TABS,
        Tab.entries.map { NavigationState(listOf(S("root-${it.name}"))) },
        selected.ordinal
    )

    /**
     * The tabs are read from the chain's last entry, so the cast throws if a plain screen lies
     * over them.
     */
    private val multi get() = modo.state.chain.last() as MultiScreen
    /**
     * Ids of one tab's stack, bottom first, e.g. [root-MAIN, ProfileMain].
     */
    private fun stack(tab: Tab) = multi.stacks[tab.ordinal].chain.map { it.id }

    @Test
    fun `the tabs replace whatever the chain held`() {
        modo.forward(S("Start"))
        modo.initTabs(tabs(Tab.MAIN))
        // A single entry means the earlier Start screen was dropped, not kept under the tabs.
        assertEquals(1, modo.state.chain.size)
        assertEquals(Tab.MAIN.ordinal, multi.selectedStack)
    }

    @Test
    fun `a screen forwarded while a tab is selected goes onto that tab's stack`() {
        modo.initTabs(tabs())
        modo.selectStack(Tab.MAIN.ordinal)
        modo.forward(S("ProfileMain"))
        assertEquals(listOf("root-MAIN", "ProfileMain"), stack(Tab.MAIN))
        assertEquals(listOf("root-SLEEP"), stack(Tab.SLEEP))
    }

    @Test
    fun `a new root resets one tab and a stack forward fills a hidden tab without switching`() {
        modo.initTabs(tabs(Tab.MAIN))
        modo.stackForward(TABS, Tab.REPORTS, S("Reports_details"))
        modo.newRootScreen(TABS, Tab.SLEEP, S("PillowGeneral"))
        assertEquals(listOf("root-REPORTS", "Reports_details"), stack(Tab.REPORTS))
        assertEquals(listOf("PillowGeneral"), stack(Tab.SLEEP))
        // The selection stays on MAIN although both REPORTS and SLEEP changed.
        assertEquals(Tab.MAIN.ordinal, multi.selectedStack)
    }

    @Test
    fun `a deep link switches to its tab, appends its screens and drops what lay over the tabs`() {
        modo.initTabs(tabs())
        modo.externalForward(S("TermsAcceptScreen"))
        modo.deepLinkForward(tab = Tab.MAIN, screens = listOf(S("ProfileMain")))
        // TermsAcceptScreen, which lay over the tabs, is gone, and only the MultiScreen remains.
        assertEquals(1, modo.state.chain.size)
        assertEquals(Tab.MAIN.ordinal, multi.selectedStack)
        assertEquals(listOf("root-MAIN", "ProfileMain"), stack(Tab.MAIN))
    }

    @Test
    fun `a deep link that clears the stack leaves only its own screens`() {
        modo.initTabs(tabs())
        modo.stackForward(TABS, Tab.REPORTS, S("Old"))
        modo.deepLinkForward(tab = Tab.REPORTS, screens = listOf(S("Reports_weekly")), clearStack = true)
        // clearStack drops root-REPORTS and Old alike, so the linked screen becomes the tab's
        // root.
        assertEquals(listOf("Reports_weekly"), stack(Tab.REPORTS))
    }
}
