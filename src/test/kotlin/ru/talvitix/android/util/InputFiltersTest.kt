/*
 * Checks EmailFilter and NameFilter on a real EditText. Input filters act on setText, append and
 * insert alike, so each test covers whole texts as well as later edits.
 */
package ru.talvitix.android.util

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputFiltersTest {

    /**
     * The given filter becomes the field's only filter.
     */
    private fun field(filter: CustomInputFilter) =
        EditText(ApplicationProvider.getApplicationContext()).apply { filters = arrayOf(filter) }

    @Test
    fun `the e-mail field keeps only what an address is made of`() {
        val email = field(EmailFilter())
        email.setText("ivan petrov@@mail.ru!")
        assertEquals("ivanpetrov@mail.ru", email.text.toString())
    }

    @Test
    fun `the e-mail field takes a second at-sign or a leading one nowhere`() {
        val email = field(EmailFilter())
        email.setText("@anna")
        assertEquals("anna", email.text.toString())
        // The first at-sign is kept; the second, in "@mail@ru", is dropped, giving anna@mailru.
        email.text.append("@mail@ru")
        assertEquals("anna@mailru", email.text.toString())
        // An at-sign is refused at the start of the text even when the field already holds one.
        email.text.insert(0, "@")
        assertEquals("anna@mailru", email.text.toString())
    }

    @Test
    fun `a name keeps single separators inside it only`() {
        val name = field(NameFilter())
        name.setText("-Anna  Maria--Lee1")
        assertEquals("Anna Maria-Lee", name.text.toString())
    }
}
