package ru.talvitix.android.presentation.dreambook

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.main.AppStartBase
import ru.talvitix.android.presentation.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DreamBookStartTest : AppStartBase() {

    private fun openChat(a: MainActivity) {
        tab(a, Tab.DREAMBOOK)
        a.findViewById<View>(R.id.button_select_dream_book).findViewById<View>(R.id.button).performClick()
        settle(1)
        val list = current(a)!!.requireView().let { v -> listOf(v).recyclers().first() }
        list.getChildAt(0).findViewById<View>(R.id.container).performClick()
        settle(2)
    }

    private fun List<View>.recyclers(): List<RecyclerView> = flatMap { v ->
        if (v is RecyclerView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.recyclers() else emptyList()
    }

    @Test
    fun aDreamSentGetsItsReadingShown() {
        skipFirstScreens()
        val a = start()
        openChat(a)
        a.findViewById<EditText>(R.id.textInputEditText).setText("I was flying over water")
        settle(1)
        a.findViewById<View>(R.id.sendButton).performClick()
        settle(3)
        val seen = texts(a.window.decorView)
        assertTrue(seen.toString(), seen.any { it.contains("reads your dream so:") })
    }
}
