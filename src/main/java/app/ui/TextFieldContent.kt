/*
 * Composes a text field's laid-out text and its handles. A Layout with no children, measured by
 * TextLayoutMeasurePolicy, lays out the text and writes the result into textState. The handle
 * composables are then chosen from textState's handle state and coordinates, and fieldState is
 * passed on to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.HandleState

/** Text field content composable. */
@Composable
fun TextFieldContent(
    fieldState: TextFieldSelectionManager,
    textState: LegacyTextFieldState,
    singleLine: Boolean,
    readOnly: Boolean,
    measureTextLayout: (TextLayoutResult) -> Unit,
    value: TextFieldValue,
    offsetMapping: OffsetMapping,
    density: Density,
    lineLimit: Int,
) {
    // A new policy is built on each recomposition, so measurement sees the current value, offset
    // mapping, density and line limit.
    val measurePolicy = TextLayoutMeasurePolicy(textState, measureTextLayout, value, offsetMapping, density, lineLimit)
    Layout(content = {}, measurePolicy = measurePolicy)
    // Handles are shown only while a handle is active and the field is attached.
    var showHandles = false
    if (textState.handleState != HandleState.None && textState.layoutCoordinates != null) {
        val coordinates = textState.layoutCoordinates!!
        // singleLine is part of the condition as well, so when singleLine is false the flag stays
        // false and SelectionHandles receives false.
        if (coordinates.isAttached && singleLine) {
            showHandles = true
        }
    }
    SelectionHandles(fieldState, showHandles)
    if (textState.handleState == HandleState.Cursor && !readOnly && singleLine) {
        CursorHandle(fieldState)
    }
}
