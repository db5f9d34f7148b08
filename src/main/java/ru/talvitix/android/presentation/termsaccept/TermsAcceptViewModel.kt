package ru.talvitix.android.presentation.termsaccept

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor
import ru.talvitix.android.domain.termsaccept.model.TermsAcceptModel
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.view.ButtonProgressState

/**
 * The consent screen: the personal-data box must be checked to accept, the ads box is optional.
 * Accepting sends both flags and closes the screen.
 */
class TermsAcceptViewModel @Inject constructor(
    @Suppress("unused") private val yandexAnalytics: YandexAnalytics,
    private val termsAcceptInteractor: TermsAcceptInteractor,
) : BaseViewModel<TermsAcceptState>(TermsAcceptState()) {

    private val tncUrl = MutableLiveData<String>()
    private val lpUrl = MutableLiveData<String>()
    private val adsUrl = MutableLiveData<String>()

    /**
     * The address each document link leads to after the server's redirects; empty until it is
     * known, and then the link opens its own address.
     */
    val tncUrlLiveData: LiveData<String> = tncUrl
    val lpUrlLiveData: LiveData<String> = lpUrl
    val adsUrlLiveData: LiveData<String> = adsUrl

    fun initUrls(tncUrl: String, lpUrl: String, adsUrl: String) {
        resolveRedirect(tncUrl, this.tncUrl)
        resolveRedirect(lpUrl, this.lpUrl)
        resolveRedirect(adsUrl, this.adsUrl)
    }

    fun agreementStateChanged(isChecked: Boolean) = updateState {
        it.copy(
            acceptedGdpr = isChecked,
            acceptButtonState = if (isChecked) ButtonProgressState.ACTIVE else ButtonProgressState.NONACTIVE
        )
    }

    fun adsStateChanged(isChecked: Boolean) = updateState { it.copy(acceptedAds = isChecked) }

    fun acceptTerms() {
        val current = state
        if (!current.acceptedGdpr || current.acceptButtonState == ButtonProgressState.PROGRESS) return
        updateState { it.copy(acceptButtonState = ButtonProgressState.PROGRESS) }
        vmScopeErrorHandled.launch {
            try {
                termsAcceptInteractor.sendAcceptedTerms(
                    TermsAcceptModel(personalDataFlag = current.acceptedGdpr, mailingFlag = current.acceptedAds)
                )
            } catch (e: Exception) {
                updateState { it.copy(acceptButtonState = ButtonProgressState.ACTIVE) }
                throw e
            }
            backPressed()
        }
    }

    /**
     * Follows the redirects of url and posts where they end; nothing is posted when that fails.
     */
    private fun resolveRedirect(url: String, target: MutableLiveData<String>) {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.instanceFollowRedirects = true
                    connection.requestMethod = "HEAD"
                    connection.responseCode
                    connection.url.toString()
                } finally {
                    connection.disconnect()
                }
            }.onSuccess { target.postValue(it) }
        }
    }
}
