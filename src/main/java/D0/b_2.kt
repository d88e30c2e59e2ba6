/*
 * Gives short names to text input internals: package info flags, a TextFieldValue's text and
 * packed selection, applying an edit command to an EditingBuffer, the buffer's length, composition
 * and selection, and the text and cursor position of commit and composing commands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import android.content.pm.PackageManager
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

object b_2 {
    /**
     * A flags value of 0 asks for no extra package info; PackageInfoFlags exists only from API 33.
     */
    fun b(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}

val androidx.compose.ui.text.input.TextFieldValue.a_3 get() = annotatedString

val androidx.compose.ui.text.input.TextFieldValue.b get() = selection.packedValue

fun EditCommand.a(buffer: EditingBuffer) = applyTo(buffer)

/** The buffer's text (its toString) and length ([b]). */
val EditingBuffer.a get() = this

fun EditingBuffer.b() = length

fun EditingBuffer.c() = composition

val EditingBuffer.b get() = selectionStart

val EditingBuffer.c get() = selectionEnd

typealias z_2 = textinput.KeyboardAction

val CommitTextCommand.a_3 get() = annotatedString

val CommitTextCommand.b get() = newCursorPosition

val SetComposingTextCommand.a_3 get() = annotatedString

val SetComposingTextCommand.b get() = newCursorPosition

val androidx.compose.ui.text.AnnotatedString.e get() = text
