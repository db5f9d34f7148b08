/*
 * Drives the whole app through AppSession: it finds the English feed, picks Russian in the
 * profile's language screen, checks that Lingver now holds "ru", then goes back to the feed and
 * expects its Russian title.
 */
package ru.talvitix.android.presentation.changelanguage

import com.yariksoffice.lingver.Lingver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.profile.AppSession

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ChangeLanguageTest {

    private val session by lazy { AppSession() }

    @After
    fun tearDown() = session.stop()

    @Test
    fun `a language chosen in the profile is kept and the feed comes in it`() {
        session.start()
        assertTrue("Sleep basics" in session.texts())
        session.click(R.id.iv_profile)
        session.click(R.id.language_item)
        session.clickText("Russian")
        assertEquals("ru", Lingver.getInstance().locale.language)

        // After going back, the profile shows Russian as the chosen language.
        session.click(R.id.back)
        assertTrue("Russian" in session.texts())
        session.click(R.id.back_button)
        // Lets the feed's reload in the new locale finish before its texts are read.
        session.settle()
        // The feed notices the new locale and asks the server again, now in Russian.
        assertTrue(session.texts().toString(), "Основы сна" in session.texts())
    }
}
