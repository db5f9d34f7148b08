package ru.talvitix.android.presentation.remotecontrol

private const val COMMAND_SEND_DELAY = 1000L

/**
 * VibrateAction hardcodes the same 255, so change both together.
 */
private const val VIBRATION_AMPLITUDE_MAX = 255
