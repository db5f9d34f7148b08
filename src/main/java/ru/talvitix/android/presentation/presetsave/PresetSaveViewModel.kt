/*
 * Keeps the state of the custom preset being saved. Head and foot come from the passed preset and
 * the name comes from user input. Saving stores all three through the interactor, logs an
 * analytics event and navigates back.
 */
package ru.talvitix.android.presentation.presetsave

import com.github.terrakok.modo.back
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics

class PresetSaveViewModel @Inject constructor(
	preset: CustomPreset,
	private val ergomotionInteractor: ErgomotionInteractor,
	private val analytics: Analytics,
) :
	BaseViewModel<PresetSaveState>(PresetSaveState(preset.head, preset.foot)) {

	/**
	 * Runs in the error-handled scope. If saveCustomPosition throws, the event is not logged and
	 * the screen stays open.
	 */
	fun saveClicked(): Job = vmScopeErrorHandled.launch {
		ergomotionInteractor.saveCustomPosition(CustomPreset(state.head, state.foot, state.name))
		analytics.logEvent("preset_save")
		modo.back()
	}

	fun nameChanged(name: String) {
		// The name is trimmed on every change, so the saved name never has leading or trailing
		// spaces.
		updateState { it.copy(name = name.trim()) }
	}
}
