/*
 * Kind 0 takes a permission result map and re-checks permissions into permissionGranted; any other
 * kind takes an exception and clears the locating flag.
 */
package app.circle.editor

class PermissionResultHandler(
    private val kind: Int,
    private val viewModel: MainViewModel,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as Map<*, *>
                viewModel.permissionGranted.value = viewModel.permissions.check()
            }
            else -> {
                p1 as Exception
                viewModel.locating.value = false
            }
        }
    }
}
