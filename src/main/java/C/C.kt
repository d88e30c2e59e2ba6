@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package C

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.SelectableInfo

fun TextFieldSelectionManager.o() = hideSelectionToolbar()

/** The lazy layout's key-index map of the items in [range]. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal fun i_2(range: IntRange, content: androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>) =
    androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(range, content)

/** Deselects, the cursor going to [position] when it is given. */
fun TextFieldSelectionManager.g(position: androidx.compose.ui.geometry.Offset?) = deselect(position)

/** The content type of the lazy items made from [entries]: none. */
class I_2(val e: Int, val entries: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

val SelectableInfo.e get() = textLayoutResult

/** Recomposes app.input.ServiceRow with the arguments it was called with; [kind] is the merged-class id. */
class d_2(val service: app.model.Service, val enabled: Boolean, val onToggle: A.m_2, val changed: Int, val kind: Int) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) = app.input.ServiceRow(service, enabled, onToggle, composer, changed or 1)
}
