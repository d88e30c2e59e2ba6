/*
 * Action on the startup view model: type 0 clears the loading flag and type 1 moves to page 1. Any
 * other type writes page 0 and then page 1 in that order, so it ends on page 1.
 */
package app.ui.compose

class ToggleLambda(
    private val state: StartupViewModel,
    private val type: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when (type) {
            0 -> {
                state.isLoadingState.value = false
            }
            1 -> {
                state.pageCountState.setIntValue(1)
            }
            else -> {
                state.pageCountState.setIntValue(0)
                state.pageCountState.setIntValue(1)
            }
        }
    }
}
