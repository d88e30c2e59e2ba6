@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package C

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

typealias O_2 = TextFieldSelectionManager

fun O_2.o() = hideSelectionToolbar()

typealias m_2 = androidx.compose.foundation.text.selection.SelectableInfo

val m_2.e get() = textLayoutResult
