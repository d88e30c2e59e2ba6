/*
 * Replays one of two composables, chosen by the loading tag that each public constructor fixes.
 * Tag 0 calls ModeSwitchItem, and tag 1 calls ModeSwitchScreen on the captured ModeSwitcher. The
 * private constructor stores every argument untyped, so invoke casts each field back to the type
 * its branch expects. In both branches the captured flags have bit 0 set before updateChangedFlags
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Fields share slots across tags. For example, disabled holds the tab indicator for tag 1 but the
 * item content for tag 0, and modifiedFraction_separator holds the screen content or the
 * interaction source.
 */
class ModeSwitchLambda private constructor(
    val loading: Int,
    val navigator: Any?,
    val enabled: Any?,
    val weight: Long,
    val width: Long,
    val disabled: Function3<*, *, *, *>,
    val toggleState: Boolean,
    val modifiedFraction_separator: Any?,
    val intSpec: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Sets tag 1; navigator is the ModeSwitcher whose ModeSwitchScreen is replayed.
     */
    constructor(
        navigator: ModeSwitcher,
        enabled: Modifier,
        weight: Long,
        width: Long,
        disabled: Function3<List<androidx.compose.material3.TabPosition>, Composer, Int, Unit>,
        toggleState: Boolean,
        modifiedFraction_separator: ComposableLambda,
        intSpec: Int,
    ) : this(1, navigator, enabled, weight, width, disabled, toggleState, modifiedFraction_separator, intSpec)

    /**
     * Sets tag 0. The Boolean comes before the two Longs here, unlike in the other constructor,
     * but the stored order is the same.
     */
    constructor(
        navigator: () -> Unit,
        enabled: Modifier,
        toggleState: Boolean,
        weight: Long,
        width: Long,
        modifiedFraction_separator: MutableInteractionSource,
        disabled: ComposableLambda,
        intSpec: Int,
    ) : this(0, navigator, enabled, weight, width, disabled, toggleState, modifiedFraction_separator, intSpec)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Any tag other than 0 takes the ModeSwitchScreen branch.
        when (loading) {
            0 -> {
                val changed = updateChangedFlags(intSpec or 0x1)
                val content = disabled as ComposableLambda
                ModeSwitchItem(
                    navigator as () -> Unit,
                    enabled as Modifier,
                    toggleState,
                    weight,
                    width,
                    modifiedFraction_separator as MutableInteractionSource,
                    content,
                    p1,
                    changed,
                )
            }
            else -> {
                val changed = updateChangedFlags(intSpec or 0x1)
                val indicator = disabled as Function3<List<androidx.compose.material3.TabPosition>, Composer, Int, Unit>
                val content = modifiedFraction_separator as ComposableLambda
                (navigator as ModeSwitcher).ModeSwitchScreen(
                    enabled as Modifier,
                    weight,
                    width,
                    indicator,
                    toggleState,
                    content,
                    p1,
                    changed,
                )
            }
        }
    }
}
