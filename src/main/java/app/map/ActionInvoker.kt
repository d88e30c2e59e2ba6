/*
 * Calls onClick when index is 0 and onClickOnLocation for any other index.
 */
package app.map

class ActionInvoker(
    private val actions: CurrentMarkerInfoActions,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> actions.onClick()
            else -> actions.onClickOnLocation()
        }
    }
}
