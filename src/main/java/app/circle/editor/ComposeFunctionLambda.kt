/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * composer. Each public constructor fixes caseIndex to 0, 1 or 2 and packs its arguments into arg1
 * to arg6 plus onAction, and invoke casts them back from the same slots. A constructor and its
 * invoke branch must therefore change together. The Int passed to invoke is ignored; the flags
 * come from changedFlags, recorded at construction.
 */
package app.circle.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.Transition
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import app.location.model.DataMarkerGroup
import app.maputil.MapComposeHelpers
import app.ui2.TransitionRenderer
import app.library.ui.ViewModelCallback
import androidx.compose.ui.focus.FocusRequester
import runtime.RuntimeSupport
import runtime.StateValue

// Re-runs one of three composables with the arguments it was first called with
internal class ComposeFunctionLambda private constructor(
    private val caseIndex: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val onAction: (Any?) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        first: StateValue,
        second: StateValue,
        third: StateValue,
        fourth: StateValue,
        fifth: StateValue,
        focusTarget: FocusRequester,
        onAction: (Any?) -> Unit,
        changedFlags: Int
    ) : this(0, first, second, third, fourth, fifth, focusTarget, onAction, changedFlags)

    /**
     * Although onAction comes third in this parameter list, the three callbacks are stored in arg3
     * to arg5 and the insets in arg6, and case 1 of invoke casts them in that stored order.
     */
    constructor(
        items: List<*>,
        settings: DataMarkerGroup?,
        onAction: (Any?) -> Unit,
        firstCallback: ViewModelCallback,
        secondCallback: ViewModelCallback,
        thirdCallback: ViewModelCallback,
        insets: PaddingValues,
        changedFlags: Int
    ) : this(1, items, settings, firstCallback, secondCallback, thirdCallback, insets, onAction, changedFlags)

    /**
     * Here the transition goes to arg1 and the modifier, taken third, to arg2, matching the
     * argument order of the a_2.a call in the last branch.
     */
    constructor(
        transition: Transition<*>,
        onAction: (Any?) -> Unit,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        block: Function2<*, *, *>,
        content: ComposableLambda,
        changedFlags: Int
    ) : this(2, transition, modifier, enter, exit, block, content, onAction, changedFlags)

    override fun invoke(composer: Composer, value: Int) {
        when (caseIndex) {
            0 -> {
                // Every branch first combines changedFlags with 1 and passes the result through
                // RuntimeSupport.updateChangedFlags before calling its composable.
                val changed = RuntimeSupport.updateChangedFlags(changedFlags or 1)
                TransitionRenderer.render(
                    arg1 as StateValue,
                    arg2 as StateValue,
                    arg3 as StateValue,
                    arg4 as StateValue,
                    arg5 as StateValue,
                    arg6 as FocusRequester,
                    onAction,
                    composer,
                    changed
                )
            }
            1 -> {
                val changed = RuntimeSupport.updateChangedFlags(changedFlags or 1)
                MapComposeHelpers.AddressesScreen(
                    arg1 as List<*>,
                    arg2 as DataMarkerGroup?,
                    onAction,
                    arg3 as ViewModelCallback,
                    arg4 as ViewModelCallback,
                    arg5 as ViewModelCallback,
                    arg6 as PaddingValues,
                    composer,
                    changed
                )
            }
            else -> {
                // The primary constructor is private and the public ones pass only 0, 1 or 2, so
                // this branch always runs with caseIndex 2.
                val changed = RuntimeSupport.updateChangedFlags(changedFlags or 1)
                androidx.compose.animation.a_2.a(
                    arg1 as Transition<*>,
                    onAction,
                    arg2 as Modifier,
                    arg3 as EnterTransition,
                    arg4 as ExitTransition,
                    arg5 as Function2<*, *, *>,
                    arg6 as ComposableLambda,
                    composer,
                    changed
                )
            }
        }
    }
}
