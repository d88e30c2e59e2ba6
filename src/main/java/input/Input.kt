package input

typealias EditCommandState = androidx.compose.ui.text.input.TextFieldValue
