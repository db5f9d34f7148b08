package ru.talvitix.android.presentation.monitoringdevicesinfo

import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.backTo
import com.github.terrakok.modo.backToRoot
import ru.talvitix.android.presentation.core.navigation.Screens

/**
 * Tells the demo where closing it should return.
 */
object DemoClose {

    enum class Mode {
        ROOT,
        DEVICES_INFO
    }

    // Leaves the demo: back to the devices info screen, otherwise to the root of the stack
    fun close(modo: Modo, demoCloseMode: Mode?) {
        // A null mode takes the else branch, so it leaves to the root just like ROOT.
        when (demoCloseMode) {
            Mode.DEVICES_INFO -> modo.backTo(Screens.DevicesInfo.id)
            else -> modo.backToRoot()
        }
    }

}
