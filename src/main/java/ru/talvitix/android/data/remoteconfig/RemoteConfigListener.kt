package ru.talvitix.android.data.remoteconfig

/**
 * Интерфейс слушателя для получения обновлений конфигурации (API endpoint) с сервера.
 * */
interface RemoteConfigListener {
    /**
     * Метод, вызываемый при получении новой конфигурации.
     * @param baseUrl Новый URL основного endpoint-а API.
     * */
    fun onRemoteConfigUpdate(baseUrl: String)
}
