@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package C

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

typealias O_2 = TextFieldSelectionManager

fun O_2.o() = hideSelectionToolbar()

/** Recomposes app.input.ServiceRow with the arguments it was called with; [kind] is the merged-class id. */
class d_2(val service: app.model.Service, val enabled: Boolean, val onToggle: A.m_2, val changed: Int, val kind: Int) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) = app.input.ServiceRow(service, enabled, onToggle, composer, changed or 1)
}
