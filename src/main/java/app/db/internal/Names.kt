@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.db.internal

// Compose foundation's text field selection manager.
typealias LoadedTypeface = androidx.compose.foundation.text.selection.TextFieldSelectionManager
