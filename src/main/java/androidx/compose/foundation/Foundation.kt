package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt and ClickableKt under their minified names. */
object a_2 {
    /** Modifier.background with a packed colour (Color.value). */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable; bit 0 of [defaults] leaves it enabled. */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int) =
        modifier.clickable(enabled || defaults and 1 != 0, onClick = onClick)
}

/** Modifier.combinedClickable, as a modifier to chain on. */
@OptIn(ExperimentalFoundationApi::class)
fun b_2(
    enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?, onLongClickLabel: String?,
    onLongClick: (() -> Any?)?, onDoubleClick: (() -> Any?)?, onClick: () -> Any?,
) = Modifier.combinedClickable(
    enabled, onClickLabel, role, onLongClickLabel, onLongClick?.let { { it() } }, onDoubleClick?.let { { it() } },
) { onClick() }
