package details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import model.Entry

/** The entry that the details rows show, the entries beside it, and whether its info row is highlighted. */
class DetailsViewModel : ViewModel() {
    val entry = mutableStateOf<Entry?>(null)
    val entries = mutableStateOf<List<Entry>>(emptyList())
    val highlighted = mutableStateOf(false)

    /** The number of the row whose action was last asked for (14..19), or null. */
    val openedAction = mutableStateOf<Int?>(null)

    fun summary() = entry.value?.attachment

    fun setActive(active: Boolean) {
        entry.value = entry.value?.copy(active = active)
    }
}

/** The row actions: 17 switches the highlight, 19 drops the attachment, the others open their row's action. */
class DetailsAction(private val viewModel: DetailsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> viewModel.highlighted.value = !viewModel.highlighted.value
            19 -> viewModel.entry.value = viewModel.entry.value?.copy(attachment = null)
            else -> viewModel.openedAction.value = kind
        }
    }
}

/** 7: the active switch. */
class DetailsToggle(private val viewModel: DetailsViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = viewModel.setActive(checked)
}

/** 5, 6: shows what [state] stands for. */
class StateToggle(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
