package ru.talvitix.android.presentation.devicesinfo

/**
 * callbacks for video and run demo
 */
interface DemoAction {
    /**
     * Start the demo; the fragment forwards this click to its view model.
     */
    fun runDemo()

    /**
     * Open the video; does nothing when no browser is available.
     */
    fun watchVideo()
}
