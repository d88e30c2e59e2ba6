@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.selection

typealias SelectionController = androidx.compose.foundation.text.selection.TextFieldSelectionManager
