/*
 * Reads and writes GetProfileResponse JSON with a plain Moshi instance that has no reflection
 * factory, so only a generated adapter can handle the Kotlin class. The tests check decoding with
 * an unknown key, a round trip, the error when a required field is missing, and null for optional
 * fields that are absent.
 */
package ru.talvitix.android.data.network.users

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.talvitix.android.data.network.users.response.GetProfileResponse

class GetProfileResponseTest {

    /**
     * One adapter serves all tests; it has no state between calls.
     */
    private val adapter = Moshi.Builder().build().adapter(GetProfileResponse::class.java)

    @Test
    fun `profile body is read through its generated adapter`() {
        val profile = adapter.fromJson(
            """{"id":7,"phoneNumber":"+79990001122","firstName":"Anna","lastName":null,"mailingFlag":true,
               "gdpr":false,"personalDataFlag":true,"birthDate":"1990-05-01","unknown":{"x":1}}"""
        )!!
        // The unknown key is skipped, and properties the JSON lacks or gives as null read as null.
        assertEquals(GetProfileResponse(7, "+79990001122", "Anna", null, true, null, false, true, "1990-05-01"), profile)
        // Encoding the result and decoding it again must give an equal value.
        assertEquals(profile, adapter.fromJson(adapter.toJson(profile)))
    }

    @Test(expected = JsonDataException::class)
    fun `a missing required field is refused`() {
        // The JSON has no phoneNumber; the last test omits names and birthDate yet passes, so the
        // missing phone number is what makes the generated adapter throw.
        adapter.fromJson("""{"id":7,"mailingFlag":true,"gdpr":false,"personalDataFlag":true}""")
    }

    @Test
    fun `optional fields may be absent`() {
        val profile = adapter.fromJson("""{"id":1,"phoneNumber":"1","mailingFlag":false,"gdpr":true,"personalDataFlag":false}""")!!
        assertNull(profile.firstName)
        assertNull(profile.birthDate)
    }
}
