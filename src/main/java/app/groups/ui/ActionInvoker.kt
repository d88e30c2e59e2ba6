/*
 * Runs the given callback in one of two ways, picked by mode. Mode 0 starts loadSettings in the
 * view model's coroutine scope and then runs the callback. Any other mode opens the exit
 * confirmation while the view model is busy, and runs the callback otherwise.
 */
package app.groups.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionInvoker(
    private val viewModel: GroupEditorViewModel,
    private val callback: () -> Any?,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when(mode) {
             0 -> {
                viewModel.viewModelScope.launch { loadSettings(viewModel) }
                // launch returns at once, so the callback runs without waiting for loadSettings to
                // finish.
                callback()
            }
            else -> {
                if (viewModel.isBusy.value) {
                    viewModel.isExitConfirmOpen.value = true
                } else {
                    callback()
                }
            }
        }
    }
}
