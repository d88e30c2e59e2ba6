/*
 * Packs several small callbacks into one function class, with the case number fixed at
 * construction choosing the behaviour, and the companion holding one instance per case. Cases 1
 * and 2, and every number above 6, each write one semantics property to the receiver. Case 4
 * returns true, the remaining cases do nothing, and every case except 4 returns Unit.
 */
package app.motion

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role

/** Several small single-argument callbacks, picked by [case]. */
internal class SheetCallbacksLambda(private val case: Int) : (Any?) -> Any {

    /**
     * The argument is cast to SemanticsPropertyReceiver only in the branches that write to it,
     * where any other type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        when (case) {
            0 -> {
            }
            1 -> {
                (arg as SemanticsPropertyReceiver).role = Role.Button
            }
            2 -> {
                (arg as SemanticsPropertyReceiver)[SemanticsProperties.Disabled] = Unit
            }
            3 -> {
            }
            4 -> {
                // This branch is the only non-Unit result; AlwaysConfirm relies on it.
                return true
            }
            5 -> {
            }
            6 -> {
            }
            else -> {
                (arg as SemanticsPropertyReceiver).isTraversalGroup = true
            }
        }
        return Unit
    }

    companion object {
        /**
         * Case 0 touches nothing, so HIDE below can reuse this instance as an empty semantics
         * block.
         */
        val NoSemantics = SheetCallbacksLambda(0)

        /** Sets nothing: the semantics of what is under a cleared node are hidden. */
        @Suppress("UNCHECKED_CAST")
        val HIDE = NoSemantics as SemanticsPropertyReceiver.() -> Unit
        val ButtonRoleSemantics = SheetCallbacksLambda(1)
        val DisabledSemantics = SheetCallbacksLambda(2)
        val BlankSemantics = SheetCallbacksLambda(3)

        /** Accepts every sheet value change. */
        val AlwaysConfirm = SheetCallbacksLambda(4)
        val IdleSemantics = SheetCallbacksLambda(5)
        val PlainSemantics = SheetCallbacksLambda(6)
        /**
         * Case 7 reaches the else branch, as would any number above 6.
         */
        val TraversalGroupSemantics = SheetCallbacksLambda(7)
    }
}
