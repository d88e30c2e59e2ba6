@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.db.internal

/** The text field's selection manager. */
typealias LoadedTypeface = androidx.compose.foundation.text.selection.TextFieldSelectionManager
