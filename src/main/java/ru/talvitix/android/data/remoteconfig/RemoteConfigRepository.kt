package ru.talvitix.android.data.remoteconfig

/**
 * Интерфейс репозитория для управления remote конфигурационными данными И слушателями
 * */
interface RemoteConfigRepository {

    /**
     * Метод для получения текущего endpoint-а для продуктова API.
     *
     * @return Строка с текущим эндпоинтом продуктового API.
     * */
    fun getRemoteAppEndpoint(): String

    /**
     * Метод, добавляющий слушателя, который будет получать обновления конфигурации (URL основного endpoint-а API)
     * @param listener слушатель который при получении новой конфигурации вызовет свой метод [RemoteConfigListener.onRemoteConfigUpdate]
     * */
    fun addListener(listener: RemoteConfigListener)


    /**
     * Метод, удаляющий слушателя обновлений конфигурации.
     * Будет удалён только в том случае, если был добавлен ранее
     * @param listener слушатель который был добавлен в [RemoteConfigRepository]
     * */
    fun removeListener(listener: RemoteConfigListener)
}
