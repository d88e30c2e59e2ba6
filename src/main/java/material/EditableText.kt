/*
 * Draws a single-line BasicTextField with no frame. The caller owns the text: an edit only reaches
 * onChange, so the field shows the change only once the caller passes the new text back.
 */
package material

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Text that the user edits in place, with no frame around it. */
@Composable
fun EditableText(
    text: String,
    onChange: (String) -> Unit,
    modifier: Modifier?,
    readOnly: Boolean,
    style: TextStyle?,
    placeholder: (@Composable () -> Unit)?,
) {
    // The decoration box draws the placeholder first, so the inner field is drawn on top of it
    // rather than in its place.
    BasicTextField(
        text,
        onChange,
        modifier ?: Modifier,
        readOnly = readOnly,
        textStyle = style ?: LocalTextStyle.current,
        singleLine = true,
        decorationBox = { field ->
            if (text.isEmpty() && placeholder != null) placeholder()
            field()
        },
    )
}
