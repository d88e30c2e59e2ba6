package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.compose.composeWith
import app.groups.ui.GroupContentHandler

object f_2 {
    /** A tracked composable lambda remembered under [key]. */
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** The top-bar actions (a RowScope content) that [handler] draws. */
    fun b(composer: Composer, key: Int, handler: GroupContentHandler) =
        b(composer, key, { _: Any?, actionsComposer: Composer, _: Int -> composeWith(actionsComposer) { handler() } })
}

typealias a_2 = ComposableLambda

/** Invokes a three-argument composable lambda. */
fun ComposableLambda.d(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int) = invoke(p1, p2, p3, composer, changed)
