/*
 * Checks how UserRepositoryImpl clears the stored sign-in when a MockWebServer answers. The
 * repository is built directly from Retrofit with the app's AuthInterceptor and shared Moshi, and
 * Prefs points at the server's URL. Each test puts a token, and sometimes a profile, in prefs,
 * queues one response and expects Unauthorized with both cleared. Property initializers run in the
 * order written: the server starts before prefs reads its URL, and prefs is ready before the
 * repository is built.
 */
package ru.talvitix.android.data.network.users

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import ru.talvitix.android.data.network.interceptors.AuthInterceptor
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.MoshiHolder

/**
 * How UserRepositoryImpl ends a session on the server's answers (the sign-in and profile round
 * trip itself is in SignInTest), with the backend answered on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {

    /**
     * Started at construction so that server.url is ready for the next initializer.
     */
    private val server = MockWebServer().apply { start() }
    private val prefs = Prefs(ApplicationProvider.getApplicationContext()).apply { apiEndpoint = server.url("/").toString() }
    /**
     * create() is the reified Retrofit extension; its type comes from the constructor parameter.
     */
    private val repository = UserRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(prefs.apiEndpoint)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.instance))
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build())
            .build()
            .create(),
        prefs,
        MoshiHolder.instance
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * MockWebServer serves queued responses in order, one per request, with a JSON content type so
     * the Moshi converter reads the body.
     */
    private fun answer(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body).setHeader("Content-Type", "application/json"))

    /**
     * A full profile body that the tests alter for each case.
     */
    private val profileJson = """{"id":7,"phoneNumber":"+79990001122","firstName":"Anna","lastName":"Ivanova",
        "email":"anna@example.org","birthDate":"1990-05-01","mailingFlag":true,"gdpr":true,"personalDataFlag":true}"""

    @Test
    fun `a saved profile without the personal data flag ends the session`() = runBlocking {
        // A stored token, so there is a session for the answer to end.
        prefs.authToken = "t-123"
        // The server's saved profile comes back with the personal data flag off.
        answer(profileJson.replace("\"personalDataFlag\":true", "\"personalDataFlag\":false"))
        try {
            repository.updateProfile(Profile(id = 7, firstName = "Anna", personalDataFlag = false))
            // fail() throws AssertionError, not Unauthorized, so it is not caught and the test
            // fails.
            fail("Unauthorized expected")
        } catch (e: Unauthorized) {
            assertNull(prefs.authToken)
            assertNull(prefs.profile)
        }
    }

    @Test
    fun `a rejected token clears the stored sign-in`() = runBlocking {
        // Both a token and a profile are stored, so the test can see that each is cleared.
        prefs.authToken = "old"
        prefs.profile = Profile(id = 1, firstName = "A", lastName = "B")
        // A 401 with an empty JSON body, the answer for a refused token.
        answer("{}", code = 401)
        try {
            repository.getProfile()
            fail("Unauthorized expected")
        } catch (e: Unauthorized) {
            assertNull(prefs.authToken)
            assertNull(prefs.profile)
        }
    }
}
