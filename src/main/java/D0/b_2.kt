package D0

import android.content.pm.PackageManager

object b_2 {
    fun b(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}

// Text input: the field's value and the editor's commands.

typealias w_2 = androidx.compose.ui.text.input.TextFieldValue

val w_2.a_3 get() = annotatedString

val w_2.b get() = selection

typealias q_2 = androidx.compose.ui.text.input.OffsetMapping

typealias z_2 = textinput.KeyboardAction

typealias k_2 = androidx.compose.ui.text.input.EditCommand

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
