/*
 * Casts Compose's typed semantics property keys and action keys to keys of Any?, so that code
 * holding values untyped can write them into a SemanticsPropertyReceiver. Keys holds properties
 * and Slots holds actions. Properties and LabeledAction build AccessibilityAction values.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsPropertyKey

// A text field's semantics: the receiver (SemanticsPropertyReceiver), its keys and actions, each as a key of any value.

fun SemanticsPropertyKey<Any?>.write(receiver: SemanticsPropertyReceiver, value: Any?) = receiver.set(this, value)

/**
 * Because generics are erased, this cast never fails at run time. A value of the wrong type shows
 * up only where the property is read back.
 */
@Suppress("UNCHECKED_CAST")
private fun key(key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>) = key as SemanticsPropertyKey<Any?>

object Keys {
    val editableText = key(androidx.compose.ui.semantics.SemanticsProperties.EditableText)
    val textSelection = key(androidx.compose.ui.semantics.SemanticsProperties.TextSelectionRange)
    val disabled = key(androidx.compose.ui.semantics.SemanticsProperties.Disabled)
    val imeAction = key(androidx.compose.ui.semantics.SemanticsProperties.ImeAction)
}

object Slots {
    /**
     * Go by the right-hand sides: textLayout holds the SetText action, and setText holds
     * InsertTextAtCursor.
     */
    val textLayout = key(androidx.compose.ui.semantics.SemanticsActions.SetText)
    val setText = key(androidx.compose.ui.semantics.SemanticsActions.InsertTextAtCursor)
    val setSelection = key(androidx.compose.ui.semantics.SemanticsActions.SetSelection)
    val performImeAction = key(androidx.compose.ui.semantics.SemanticsActions.OnImeAction)
    val click = key(androidx.compose.ui.semantics.SemanticsActions.OnClick)
    val longClick = key(androidx.compose.ui.semantics.SemanticsActions.OnLongClick)
    val copy = key(androidx.compose.ui.semantics.SemanticsActions.CopyText)
    val cut = key(androidx.compose.ui.semantics.SemanticsActions.CutText)
    val paste = key(androidx.compose.ui.semantics.SemanticsActions.PasteText)
}

/**
 * The action is handed a list to fill with the text layout and returns whether it did. It is set
 * with a null label.
 */
object Properties {
    /** The action that hands out the text layout. */
    fun setFocusHandler(receiver: SemanticsPropertyReceiver, action: (MutableList<androidx.compose.ui.text.TextLayoutResult>) -> Boolean) =
        receiver.set(androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult, androidx.compose.ui.semantics.AccessibilityAction(null, action))
}

/** An accessibility action with its [label]. */
@Suppress("UNCHECKED_CAST")
fun LabeledAction(label: String?, action: Any?) = androidx.compose.ui.semantics.AccessibilityAction(label, action as Function<Boolean>?)
