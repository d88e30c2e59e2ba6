/*
 * Supplies the accessibility actions of a text field built on LegacyTextFieldState: reading its
 * layout, replacing or inserting text, setting the selection, performing the IME action, and the
 * paste, copy, cut and selection-mode actions. Text edits go through the private edit helper,
 * which prefers the active input session and otherwise hands a computed TextFieldValue to
 * onValueChange. A selection change skips that helper and goes straight to onValueChange. Actions
 * decline with false when the field is read-only or disabled, has no layout, or is asked for a
 * selection it already has.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.LegacyTextFieldState

// The text field's accessibility actions, which ScreenBinder hands its semantics.

/** Edits through the input session when there is one, else hands the new value on. */
private fun LegacyTextFieldState.edit(commands: List<EditCommand>, orElse: () -> TextFieldValue) {
    val session = inputSession
    // With a session, TextFieldDelegate applies the commands to the state's processor and reports
    // the result through valueChange. orElse is called only when there is no session, so the
    // fallback value is built just then.
    if (session != null) TextFieldDelegate.onEditCommand(commands, processor, valueChange, session) else change(orElse())
}

/**
 * onValueChange is cast through Any to the plain value callback that change and edit call.
 */
@Suppress("UNCHECKED_CAST")
private val LegacyTextFieldState.valueChange get() = (onValueChange as Any) as (TextFieldValue) -> Unit

private fun LegacyTextFieldState.change(value: TextFieldValue) = valueChange(value)

@Suppress("UNCHECKED_CAST")
private fun LegacyTextFieldState.imeActionPerformed(action: androidx.compose.ui.text.input.ImeAction) =
    ((onImeActionPerformed as Any) as (androidx.compose.ui.text.input.ImeAction) -> Unit)(action)

/** The field's text layout ([kind] 2). */
class SelectionAction(private val state: LegacyTextFieldState, private val kind: Int) : (MutableList<TextLayoutResult>) -> Boolean {
    override fun invoke(results: MutableList<TextLayoutResult>): Boolean {
        // Before the first layout there is nothing to report, so the action declines.
        val layout = state.layoutResult ?: return false
        results.add(layout.value)
        return true
    }
}

/** Replaces the whole text, unless the field is read-only or disabled. */
class LayoutAction(
    private val readOnly: Boolean, private val enabled: Boolean, private val state: LegacyTextFieldState, private val receiver: SemanticsPropertyReceiver,
) : (AnnotatedString) -> Boolean {
    override fun invoke(text: AnnotatedString): Boolean {
        if (readOnly || !enabled) return false
        // Deleting everything and then committing with cursor position 1 leaves the cursor after
        // the new text. The fallback value matches this: "abc" gives the cursor at 3.
        state.edit(listOf(DeleteAllCommand(), CommitTextCommand(text, 1))) { TextFieldValue(text.text, TextRange(text.text.length)) }
        return true
    }
}

/** Puts text in place of the selection, the cursor after it, unless the field is read-only or disabled. */
class TextAction(
    private val readOnly: Boolean, private val enabled: Boolean, private val state: LegacyTextFieldState,
    private val receiver: SemanticsPropertyReceiver, private val value: TextFieldValue,
) : (AnnotatedString) -> Boolean {
    override fun invoke(text: AnnotatedString): Boolean {
        if (readOnly || !enabled) return false
        // Finishing the composition first makes the commit replace the selection rather than a
        // pending composing span.
        state.edit(listOf(FinishComposingTextCommand(), CommitTextCommand(text, 1))) {
            val selection = value.selection
            // For example, "hello" with selection 1..4 and text "XY" gives "hXYo" with the cursor
            // at 3. min and max also cover a selection made backwards.
            TextFieldValue(value.text.replaceRange(selection.min, selection.max, text.text), TextRange(selection.min + text.length))
        }
        return true
    }
}

/** Selects from start to end (in the shown text unless relative to the original); a collapsed range ends selecting. */
class SelectionRangeAction(
    private val offsetMapping: OffsetMapping, private val enabled: Boolean, private val value: TextFieldValue,
    private val manager: TextFieldSelectionManager, private val state: LegacyTextFieldState,
) : (Int, Int, Boolean) -> Boolean {
    override fun invoke(from: Int, to: Int, relativeToOriginal: Boolean): Boolean {
        if (!enabled) return false
        // Unless relativeToOriginal is set, the offsets are in the shown text and are mapped back,
        // so the stored selection always uses offsets in the original text.
        val start = if (relativeToOriginal) from else offsetMapping.transformedToOriginal(from)
        val end = if (relativeToOriginal) to else offsetMapping.transformedToOriginal(to)
        // Asking for the current selection changes nothing, so the action reports false.
        if (start == value.selection.start && end == value.selection.end) return false
        // An end outside the text leaves selection mode and declines; 0..6 on a five-character
        // text is refused.
        if (minOf(start, end) < 0 || maxOf(start, end) > value.annotatedString.length) {
            manager.exitSelectionMode()
            return false
        }
        // Equal ends are only a cursor, so selection mode ends. The new value goes straight to
        // onValueChange, not through the input session.
        if (start == end) manager.exitSelectionMode() else manager.enterSelectionMode()
        state.change(TextFieldValue(value.annotatedString, TextRange(start, end)))
        return true
    }
}

/** Performs the field's IME action ([kind] 1). */
class ImeActionHandler(private val kind: Int, private val state: LegacyTextFieldState, private val options: ImeOptions) : () -> Boolean {
    override fun invoke(): Boolean {
        // Reports the action as handled whatever the callback does with it.
        state.imeActionPerformed(options.imeAction)
        return true
    }
}

/** The selection's actions by [kind]: 0 paste, 1 start selecting (long click), 2 copy, 3 cut. */
class TypefaceAction(private val manager: TextFieldSelectionManager, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        // Any kind other than 0, 1 or 2 cuts.
        when (kind) {
            0 -> manager.paste()
            1 -> manager.enterSelectionMode()
            2 -> manager.copy()
            else -> manager.cut()
        }
        return true
    }
}
