/*
 * Click actions on the list's reorder mode, chosen by kind, that decide whether leaving the mode
 * needs a confirmation. isEnabledNow reports whether the listed rows still match the repository.
 * When they do not, kind 0 (while in the mode), 2 and 3 raise toggle to show the confirm instead
 * of leaving.
 */
package app.library.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StateToggleAction(
    val state: ToggleStateViewModel,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (state.isEnabled.value) {
                    if (!state.isEnabledNow()) {
                        state.toggle.value = true
                    } else {
                        state.setEnabled(false)
                        state.refresh()
                    }
                } else {
                    state.refresh()
                }
            }
            1 -> {
                if (!state.isEnabledNow()) {
                    // Reloads in the background only when rows differ from the saved ones, then
                    // leaves the mode either way.
                    state.viewModelScope.launch(block = ReloadAllLambda(state))
                }
                state.setEnabled(false)
            }
            2, 3 -> {
                if (state.isEnabledNow()) {
                    state.setEnabled(false)
                } else {
                    state.toggle.value = true
                }
            }
            4 -> { state.refresh() }
            5 -> {
                // Hides the confirm and leaves the mode; setEnabled(false) refreshes, which lists
                // the rows as saved again.
                state.toggle.value = false
                state.setEnabled(false)
            }
            6, 7 -> {
                state.toggle.value = false
            }
            else -> { state.refresh() }
        }
    }
}
