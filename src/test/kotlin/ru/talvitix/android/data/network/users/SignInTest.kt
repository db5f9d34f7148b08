/*
 * Signs in by phone and code through the app's NetworkModule against a BackendStub server, with
 * the results stored in Prefs. setUp stores the server's URL in prefs before Retrofit is built,
 * and the UserRepository gets the same prefs and Moshi. checkPhone has to come before
 * checkConfirmCode for the same phone. A correct code stores a token in prefs, and getProfile
 * stores the profile. The tests follow a new user's profile being completed, and a run of wrong
 * codes that ends with the phone blocked until resetPhoneNumber.
 */
package ru.talvitix.android.data.network.users

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.remoteconfig.RemoteConfigListener
import ru.talvitix.android.data.remoteconfig.RemoteConfigRepository
import ru.talvitix.android.di.app.NetworkModule
import ru.talvitix.android.util.OtpConfirmAttemptsException
import ru.talvitix.android.util.OtpConfirmException
import ru.talvitix.android.util.PhoneBlockedException
import ru.talvitix.backendstub.BackendStub

/** Sign-in by phone and code against the backend stand-in, through the app's network module. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * The server is started in setUp and stopped in tearDown.
     */
    private val backend = BackendStub()
    private lateinit var prefs: Prefs
    private lateinit var users: UserRepository

    @Before
    fun setUp() {
        // Shared with the repository, so the test reads the token and profile the repository
        // writes.
        prefs = Prefs(ApplicationProvider.getApplicationContext<Context>())
        prefs.apiEndpoint = backend.start()
        // Remote config has no endpoint here, so the app takes its apiEndpoint preference.
        val noRemoteConfig = object : RemoteConfigRepository {
            override fun getRemoteAppEndpoint() = ""
            override fun addListener(listener: RemoteConfigListener) {}
            override fun removeListener(listener: RemoteConfigListener) {}
        }
        val network = NetworkModule()
        val moshi = network.providesMoshi()
        val client = network.providesOkHttpClient(network.provideAuthInterceptor(prefs))
        val retrofit = network.providesRetrofit(network.providesMoshiConverterFactory(moshi), noRemoteConfig, client, prefs)
        // The repository is given the same Moshi used by the converter factory.
        users = network.provideUserRepository(network.provideUserService(retrofit), prefs, moshi)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun `a phone and its code sign in, and the completed profile keeps the session`() = runBlocking {
        // The code is asked for, then confirmed with the value the server accepts.
        users.checkPhone(PHONE)
        users.checkConfirmCode(PHONE, "4567")
        users.getProfile()
        // getProfile has stored the profile in prefs, which is where it is read from.
        val profile = prefs.profile!!
        assertEquals(PHONE, profile.phoneNumber)
        assertNull(profile.firstName)
        // A new user's profile is not completed yet, so the session doesn't count until sign-up.
        assertFalse(users.checkAuthorization())

        // Completes the stored profile with names and the personal data flag, keeping its id.
        users.updateProfile(profile.copy(firstName = "Anna", lastName = "Petrova", personalDataFlag = true))
        assertTrue(users.checkAuthorization())
        users.getProfile()
        assertEquals("Anna", prefs.profile!!.firstName)
        // The id stays the same, so the update changed the same account rather than creating a new
        // one.
        assertEquals(profile.id, prefs.profile!!.id)
    }

    @Test
    fun `wrong codes count down, then the phone is blocked until it is unblocked`() = runBlocking {
        users.checkPhone(PHONE)
        // assertEquals compares by equals, so the remaining-attempts count carried by the
        // exception has to match: 2 after the first wrong code, 1 after the second.
        expect(OtpConfirmAttemptsException(2)) { users.checkConfirmCode(PHONE, "0000") }
        expect(OtpConfirmAttemptsException(1)) { users.checkConfirmCode(PHONE, "1111") }
        // The third wrong code gives the plain error object, and the next checkPhone is refused as
        // blocked.
        expect(OtpConfirmException) { users.checkConfirmCode(PHONE, "2222") }
        expect(PhoneBlockedException) { users.checkPhone(PHONE) }
        // No token was stored at any point in the failed run.
        assertNull(prefs.authToken)

        // After the reset the same phone goes through checkPhone and the code again.
        users.resetPhoneNumber(PHONE)
        users.checkPhone(PHONE)
        users.checkConfirmCode(PHONE, "4567")
        assertTrue(prefs.authToken!!.isNotEmpty())
    }

    /**
     * fail() throws an AssertionError that the catch also takes, so a call that does not throw
     * still fails, through the assertEquals that follows.
     */
    private suspend fun expect(error: Throwable, call: suspend () -> Unit) {
        try {
            call()
            fail("expected $error")
        } catch (e: Throwable) {
            assertEquals(error, e)
        }
    }

    /**
     * The one phone number used by both tests.
     */
    private companion object {
        const val PHONE = "+79001234567"
    }
}
