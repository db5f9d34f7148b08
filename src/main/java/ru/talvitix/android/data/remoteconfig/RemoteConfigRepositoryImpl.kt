package ru.talvitix.android.data.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.talvitix.android.R
import timber.log.Timber

/**
 * Интервал между повторными запросами конфигурации (в секундах).
 */
private const val REMOTE_CONFIG_FETCH_INTERVAL_SECONDS = 30L

/**
 * Таймаут для запроса конфигурации (в секундах).
 */
private const val REMOTE_CONFIG_FETCH_TIMEOUT_SECONDS = 10L

/**
 * Реализация [RemoteConfigRepository] для работы с Firebase Remote Config.
 * Класс управляет получением конфигурационных параметров, включая endpoint для API,
 * и уведомляет слушателей об изменении конфигурации.
 */
class RemoteConfigRepositoryImpl @Inject constructor() : RemoteConfigRepository {

    /**
     * The list is not synchronized, and a listener added twice is notified twice.
     * MutableList.remove drops only its first occurrence.
     */
    private val listeners = mutableListOf<RemoteConfigListener>()

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * A fetch within 30 s of the last successful one returns cached values. A fetch that takes
     * longer than 10 s fails.
     */
    private val configSettings = remoteConfigSettings {
        this.minimumFetchIntervalInSeconds = REMOTE_CONFIG_FETCH_INTERVAL_SECONDS
        this.fetchTimeoutInSeconds = REMOTE_CONFIG_FETCH_TIMEOUT_SECONDS
    }


    /**
     * Settings and defaults are applied asynchronously and not awaited before the fetches below
     * start.
     */
    init {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default_values)
        Timber.i("Start of API address request from RemoteConfig")
        fetchAndActivateRemoteConfig(remoteConfig)
        // The task result is true only when this call activated new values. Listeners are notified
        // once, when this call or the fetch above activates new values. A listener added after that
        // misses it and must call getRemoteAppEndpoint.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.i("Remote Config fetched and activated successfully")
                val updated = task.result
                if (updated) {
                    val endpointKey = REMOTE_CONFIG_PROD_KEY
                    val newBaseUrl = remoteConfig.getString(endpointKey)
                    notifyListeners(newBaseUrl)
                }
            } else {
                Timber.e("Error fetching remote config: ${task.exception}")
            }
        }
    }

    /**
     * Асинхронно загружает конфигурационные данные и активирует их при успешной загрузке.
     * @param remoteConfig экземпляр FirebaseRemoteConfig.
     * @return задача загрузки конфигурации с добавленным обработчиком завершения
     */
    private fun fetchAndActivateRemoteConfig(remoteConfig: FirebaseRemoteConfig): Task<Void> {
        // runBlocking waits only until fetch() returns its Task, not until the fetch finishes. The
        // completion listener runs later.
        return runBlocking {
            withContext(Dispatchers.IO) {
                remoteConfig.fetch()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Timber.i("API_ENDPOINT was received from RemoteConfig")
                            // The activate() result is not awaited. Until it completes, getString
                            // keeps returning the earlier values or the XML defaults.
                            remoteConfig.activate().addOnCompleteListener { activateTask ->
                                if (activateTask.isSuccessful && activateTask.result == true) {
                                    notifyListeners(remoteConfig.getString(REMOTE_CONFIG_PROD_KEY))
                                }
                            }
                        } else {
                            Timber.e("Error while get remote config: ${task.exception?.message}")
                        }
                    }
            }
        }
    }

    override fun getRemoteAppEndpoint(): String {
        val endpointKey = REMOTE_CONFIG_PROD_KEY
        val baseUrl = remoteConfig.getString(endpointKey)
        Timber.i("Get remote endpoint config: $baseUrl")
        return baseUrl
    }

    private fun notifyListeners(baseUrl: String) {
        listeners.forEach { listener -> listener.onRemoteConfigUpdate(baseUrl) }
    }

    override fun addListener(listener: RemoteConfigListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: RemoteConfigListener) {
        listeners.remove(listener)
    }


    companion object {
        /**
         * Ключ для дебагового endpoint-а.
         * */
        const val REMOTE_CONFIG_DEBUG_KEY = "API_ENDPOINT_DEBUG"

        /**
         * Ключ для продуктого endpoint-а.
         * */
        const val REMOTE_CONFIG_PROD_KEY = "API_ENDPOINT_PROD"


    }
}
