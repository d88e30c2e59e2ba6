/*
 * Writes an Int into the captured MutableIntState from the single argument. With tag 0 it stores
 * the x of an IntOffset; otherwise it stores the argument as a Number, truncated by toInt, so 3.7
 * becomes 3.
 */
package app.motion

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

class PagerPageLambda(
    val pagerState: MutableIntState,
    val loading: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (loading) {
            0 -> {
                val intOffset = p1 as IntOffset
                pagerState.intValue = intOffset.x
            }
            else -> {
                val value = (p1 as Number).toInt()
                pagerState.intValue = value
            }
        }
    }
}
