package textfield

// The row a field sits in, and the field's modifier.
typealias FieldScope = androidx.compose.foundation.layout.RowScope
typealias FieldSpec = androidx.compose.ui.Modifier
