@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import android.content.pm.PackageManager

object b_2 {
    fun b(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}

// The text field's value, edit commands and editing buffer (ui-text's EditProcessor), app/ui/StateHolder and UndoHistory.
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
