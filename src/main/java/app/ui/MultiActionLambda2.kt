package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

/**
 * Two merged callbacks; [kind] picks the body. Kind 0 is the options page's actions (a route to open,
 * [RATE] or [SHARE]); kind 2 is a text field's edit-command handler.
 */
class MultiActionLambda2 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    constructor(navigator: NavController, context: Context, title: String, description: String) :
        this(navigator, context, title, description, 0)

    /** Edits [editBuffer] with the commands, hands the result on and tells the input session of it. */
    @Suppress("UNUSED_PARAMETER")
    constructor(editBuffer: Any?, valueChangeHandler: Any?, ref: Ref.ObjectRef<Any?>, kind: Int, unused: Boolean) :
        this(editBuffer, valueChangeHandler, ref, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (kind == 2) {
            val value = (first as EditProcessor).apply(p1 as List<EditCommand>)
            ((third as Ref.ObjectRef<Any?>).element as TextInputSession?)?.updateState(null, value)
            (second as (TextFieldValue) -> Unit)(value)
            return
        }
        val context = second as Context
        val intent = when (p1) {
            is String -> return (first as NavController).navigate(p1)
            // The review goes by mail, its subject naming the app and its version.
            RATE -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, fourth as String)
            else -> Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, third as String)
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val RATE = 0
        const val SHARE = 1
    }
}
