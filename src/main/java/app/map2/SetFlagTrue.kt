/*
 * Writes a fixed value into MarkerEditorViewModel.flagState when invoked: kind 0 writes true, and
 * every other kind, including negatives, writes false.
 */
package app.map2

import kotlin.jvm.internal.Lambda
import app.map2.MarkerEditorViewModel

/**
 * 状態フラグの ON/OFF を行う共通ラムダ。
 * kind = 0 → true
 * それ以外 → false
 */
class SetFlagTrue(
    val helper: MarkerEditorViewModel,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> helper.flagState.value = true
            else -> helper.flagState.value = false
        }
    }
}
