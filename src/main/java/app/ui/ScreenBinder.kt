/*
 * Writes a text field's semantics into a SemanticsPropertyReceiver. This covers the displayed
 * text, the selection, a disabled marker, and labelled actions for layout, setting text, setting
 * selection, IME action, click, long click and clipboard operations. Each action object is built
 * from the field state, selection manager and flags held by the binder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import semantics.Keys
import semantics.LabeledAction
import semantics.Properties
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsPropertyKey
import semantics.Slots
import semantics.write
import textinput.action
import text.SelectionSpan
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import textinput.ImeOptionValue

/**
 * Fills a semantics receiver with the text field's properties and actions.
 */
class ScreenBinder(
    private val config: TransformedText,
    private val state: TextFieldValue,
    private val enabled: Boolean,
    private val insets: ImeOptions,
    private val visible: Boolean,
    private val selection: LegacyTextFieldState,
    private val layout: OffsetMapping,
    private val typeface: TextFieldSelectionManager,
    private val dismisser: FocusRequester
) : (Any?) -> Unit {
    override fun invoke(objArg: Any?) {
        val it = objArg as SemanticsPropertyReceiver
        // The text written comes from the transformed text in config, while the selection comes
        // from the untransformed state value.
        val text = config.text
        val textKey: SemanticsPropertyKey<Any?> = Keys.editableText
        val selectionKey: SemanticsPropertyKey<Any?> = Keys.textSelection
        textKey.write(it, text)
        val range = state.selection
        selectionKey.write(it, SelectionSpan(range))
        val unit = Unit
        // The disabled key is set only for a disabled field; an enabled field leaves it absent.
        if (!enabled) {
            it.set(Keys.disabled, unit)
        }
        Properties.setFocusHandler(it, SelectionAction(selection, 2))
        val isVisible = visible
        val layoutSlot = Slots.textLayout
        val layoutAction = LayoutAction(visible, enabled, selection, it)
        it.set(layoutSlot, LabeledAction(null, layoutAction))
        val setTextSlot = Slots.setText
        val textAction = TextAction(isVisible, enabled, selection, it, state)
        it.set(setTextSlot, LabeledAction(null, textAction))
        val setSelectionSlot = Slots.setSelection
        val rangeAction = SelectionRangeAction(layout, enabled, state, typeface, selection)
        it.set(setSelectionSlot, LabeledAction(null, rangeAction))
        val imeAction = insets.action
        val imeKey: SemanticsPropertyKey<Any?> = Keys.imeAction
        val imeSlot = Slots.performImeAction
        val imeHandler = ImeActionHandler(1, selection, insets)
        it.set(imeKey, ImeOptionValue(imeAction))
        it.set(imeSlot, LabeledAction(null, imeHandler))
        val focusRequest = dismisser
        val clickSlot = Slots.click
        // The click action gets visible as its isDiscard flag, so when visible is true a focused
        // field does not show the keyboard.
        val clickAction = MultiActionLambda(selection, focusRequest, isVisible)
        it.set(clickSlot, LabeledAction(null, clickAction))
        val longClickSlot = Slots.longClick
        val longClickAction = TypefaceAction(typeface, 1)
        it.set(longClickSlot, LabeledAction(null, longClickAction))
        // Copy is offered only for a non-collapsed selection, and cut also needs an enabled field
        // with visible false. For example, a selection from 2 to 5 in an enabled field with
        // visible false gets copy, cut and paste.
        if (!SelectionSpan.isCollapsed(state.selection)) {
            val copySlot = Slots.copy
            val copyAction = TypefaceAction(typeface, 2)
            it.set(copySlot, LabeledAction(null, copyAction))
            if (enabled && !isVisible) {
                val cutSlot = Slots.cut
                val cutAction = TypefaceAction(typeface, 3)
                it.set(cutSlot, LabeledAction(null, cutAction))
            }
        }
        // Paste depends only on enabled and visible, not on the selection, so a collapsed cursor
        // still gets it.
        if (enabled && !isVisible) {
            val pasteSlot = Slots.paste
            val pasteAction = TypefaceAction(typeface, 0)
            it.set(pasteSlot, LabeledAction(null, pasteAction))
        }
    }
}
