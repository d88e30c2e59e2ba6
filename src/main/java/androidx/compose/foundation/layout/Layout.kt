@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composeWith

/** PaddingKt under its minified name; sizes in dp. */
object b_2 {
    @JvmStatic
    fun g(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    @JvmStatic
    fun h(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** Padding on each side; a defaulted side is 0, as the compiled calls pass it. */
    /** Bit 1 of [default] leaves out [horizontal], bit 2 [vertical]. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) =
        i(modifier, if (default and 1 != 0) 0f else horizontal, if (default and 2 != 0) 0f else vertical)

    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** PaddingValues(start, top, end, bottom); a set bit of [defaults] makes that side 0. */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = PaddingValues(
        if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

    /** width(IntrinsicSize.Max). */
    @JvmStatic
    fun l(modifier: Modifier) = modifier.width(IntrinsicSize.Max)
}

/** SizeKt under its minified name; sizes in dp. */
object c_2 {
    /** fillMaxWidth. */
    @JvmField
    val a = Modifier.fillMaxWidth() as FillElement

    /** fillMaxSize. */
    @JvmField
    val c = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun g(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic
    fun j(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic
    fun a(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

    /** heightIn; bit 2 of [default] leaves [max] unbounded. */
    @JvmStatic
    fun b(modifier: Modifier, min: Float, max: Float, default: Int) =
        modifier.heightIn(min.dp, if (default and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
}

/** Box's measure policy, as compiled code calls it (with its composer). */
fun rememberBoxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean, composer: androidx.compose.runtime.Composer) =
    app.compose.composeWith(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

/** The measure policy of a Column, from compiled code. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer) =
    composeWith(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

/** The measure policy of a Row, from compiled code. */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer) =
    composeWith(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
