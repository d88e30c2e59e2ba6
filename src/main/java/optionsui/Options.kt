package optionsui

import androidx.compose.runtime.Composer
import options.OptionsViewModel

/** A switch of the options: 1 secondary, 2 feature, 3 primary. */
class OptionsToggle(private val viewModel: OptionsViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            1 -> viewModel.secondaryToggle.value = checked
            2 -> viewModel.featureEnabled.value = checked
            else -> viewModel.primaryToggle.value = checked
        }
    }
}

/** A row click: 1, 2, 6 flip the switch of their row (as [OptionsToggle] 1, 2, 3), 3..5 open their row. */
class OptionsAction(private val viewModel: OptionsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.secondaryToggle.value = !viewModel.secondaryToggle.value
            2 -> viewModel.featureEnabled.value = !viewModel.featureEnabled.value
            6 -> viewModel.primaryToggle.value = !viewModel.primaryToggle.value
            else -> viewModel.openedRow.value = kind
        }
    }
}

/** The trailing part of an option row (and of the section card, 2): these rows have none. */
class OptionsTrailing(private val viewModel: OptionsViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
