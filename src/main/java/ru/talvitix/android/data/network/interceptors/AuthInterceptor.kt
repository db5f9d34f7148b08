/*
 * Adds a Bearer Authorization header with the stored token to each request that lacks a
 * No-Authentication header, and leaves that header on the request.
 */
package ru.talvitix.android.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.talvitix.android.data.preferences.Prefs

class AuthInterceptor(private val prefs: Prefs) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (request.header("No-Authentication") == null) {
            val token = prefs.authToken
            // A null or empty token sends the request unchanged.
            if (!token.isNullOrEmpty()) {
                request =
                    request.newBuilder().addHeader("Authorization", String.format("Bearer %s", token)).build()
            }
        }

        return chain.proceed(request)
    }

}
