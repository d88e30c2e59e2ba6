@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import android.content.pm.PackageManager

object b_2 {
    fun b(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}

// The text field's value, edit commands and editing buffer (ui-text's EditProcessor), app/ui/StateHolder and UndoHistory.
// Text input: the field's value and the editor's commands.
typealias w_2 = androidx.compose.ui.text.input.TextFieldValue

typealias k_2 = androidx.compose.ui.text.input.EditCommand

typealias l_2 = androidx.compose.ui.text.input.EditingBuffer

/** TextFieldValue of [text] with the packed [selection]. */
fun w_2(text: androidx.compose.ui.text.AnnotatedString, selection: Long, composition: androidx.compose.ui.text.TextRange?) =
    androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(selection), composition)

val w_2.a_3 get() = annotatedString

val w_2.b get() = selection.packedValue

fun k_2.a(buffer: l_2) = applyTo(buffer)

/** The buffer's text (its toString) and length ([b]). */
val l_2.a get() = this

fun l_2.b() = length

fun l_2.c() = composition

val l_2.b get() = selectionStart

val l_2.c get() = selectionEnd

typealias o_2 = androidx.compose.ui.text.input.ImeOptions

typealias x_2 = androidx.compose.ui.text.input.TextInputService

typealias q_2 = androidx.compose.ui.text.input.OffsetMapping

typealias z_2 = textinput.KeyboardAction

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand

val a_2.a_3 get() = annotatedString

val a_2.b get() = newCursorPosition

typealias u_2 = androidx.compose.ui.text.input.SetComposingTextCommand

val u_2.a_3 get() = annotatedString

val u_2.b get() = newCursorPosition

typealias t_2 = androidx.compose.ui.text.input.SetComposingRegionCommand

typealias i_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

typealias j_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand

typealias v_2 = androidx.compose.ui.text.input.SetSelectionCommand

typealias m_2 = androidx.compose.ui.text.input.FinishComposingTextCommand

typealias h = androidx.compose.ui.text.input.DeleteAllCommand

val androidx.compose.ui.text.AnnotatedString.e get() = text
