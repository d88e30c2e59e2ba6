package submit

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Hands the text of [field] to [onSubmit]: from the form's button (kind 1) or its keyboard action (kind 2). */
class SubmitAction(private val onSubmit: Function1<*, *>, private val field: MutableState<Any?>, private val kind: Int) :
    () -> Unit, (KeyboardActionScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSubmit as (String) -> Any?)((field.value as TextFieldValue).text)
    }

    override fun invoke(scope: KeyboardActionScope) = invoke()
}
