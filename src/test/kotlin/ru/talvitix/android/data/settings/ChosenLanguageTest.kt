/*
 * Checks that the language chosen through Lingver comes back after a simulated restart, and that a
 * locale the app has no texts for is replaced by English. A restart is modelled by changing the
 * JVM default locale and calling Lingver.init again. SettingsRepositoryImpl and the app's
 * resources configuration are then checked against what was stored. The JVM default locale is
 * saved and put back after each test, because changing it affects every later test in the same
 * JVM.
 */
package ru.talvitix.android.data.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.util.ext.getCurrentLanguage
import ru.talvitix.android.util.ext.initAvailableLocale

@RunWith(RobolectricTestRunner::class)
class ChosenLanguageTest {

    /**
     * The Robolectric application that Lingver stores the locale for and updates.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Read when the class is built, before any test changes it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreDefaultLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun `the chosen language is kept after a restart`() = runBlocking {
        Lingver.init(app)
        // What the language screen does with the chosen item (LanguageLocale.setLocale).
        Lingver.getInstance().setLocale(app, Language.Russian.language)

        // A new start, in the system's language: App.onCreate initialises Lingver again.
        Locale.setDefault(Locale.ENGLISH)
        // Initialising again after changing the system locale shows that the stored choice wins
        // over the system language.
        Lingver.init(app)

        assertEquals(Language.Russian, SettingsRepositoryImpl(Lingver.getInstance()).getLanguage())
        // The resources configuration has been switched to the stored language as well.
        assertEquals("ru", app.resources.configuration.locales[0].language)
    }

    @Test
    fun `a language the app has no texts for falls back to English on resume`() = runBlocking {
        Lingver.init(app)
        // German is set directly; the app has no texts for it.
        Lingver.getInstance().setLocale(app, Locale.GERMAN)

        // MainActivity.onResume
        Lingver.getInstance().initAvailableLocale(app)

        // After initAvailableLocale, both Lingver's current language and the repository report
        // English.
        assertEquals(Language.English.language, Lingver.getInstance().getCurrentLanguage())
        assertEquals(Language.English, SettingsRepositoryImpl(Lingver.getInstance()).getLanguage())
    }
}
