package actions

import app.circle.editor.AddressSearchViewModel

/** A click that calls on a view model; [kind] picks the call. Kind 12: the address search runs again. */
class ViewModelLambda(private val kind: Int, private val viewModel: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (viewModel as AddressSearchViewModel).searchAddresses()
        }
    }
}
