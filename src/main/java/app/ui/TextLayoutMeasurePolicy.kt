/*
 * Measures a text field's text with no child layouts. It reuses the cached layout from textState
 * when every layout input matches, and otherwise builds a new MultiParagraph from the delegate's
 * intrinsics. A new result is written back into textState, reported through measureTextLayout and
 * followed by updateAfterLayout. The single-line minimum height is assigned on every measure, the
 * layout reports the text size and its first and last baselines, and maxIntrinsicWidth returns the
 * text's unwrapped width.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlin.math.roundToInt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy

/** Measure policy that lays out the text of a text field and reports its size and baselines. */
class TextLayoutMeasurePolicy(
    val textState: LegacyTextFieldState,
    val measureTextLayout: (TextLayoutResult) -> Unit,
    val value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val density: Density,
    val lineLimit: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The cache is read without read observation, so this measure does not subscribe to
        // layoutResult, which it writes itself further down.
        val cache = Snapshot.withoutReadObservation { textState.layoutResult?.value }
        val delegate = textState.textDelegate
        val direction = layoutDirection
        val mode = delegate.overflow
        // singleLine holds the delegate's softWrap flag; below, the case of singleLine false with
        // no Ellipsis is the one that lays text out at unbounded width.
        val singleLine = delegate.softWrap
        val maxLines = delegate.maxLines

        // Previous layout, reused when its inputs still match and the constraints it depends on are unchanged.
        var rememberedResult: TextLayoutResult? = null
        if (cache != null) {
            val multiParagraph = cache.multiParagraph
            // A paragraph whose resolved fonts are stale is never reused, so such a change forces
            // a fresh layout.
            if (!multiParagraph.intrinsics.hasStaleResolvedFonts) {
                val prev = cache.layoutInput
                // The style needs to match only in its layout-affecting attributes; the rebuilt
                // input takes the delegate's current style, so other style changes carry over
                // without a relayout.
                if (prev.text == delegate.text && prev.style.hasSameLayoutAffectingAttributes(delegate.style) &&
                    prev.placeholders == delegate.placeholders && prev.maxLines == maxLines &&
                    prev.softWrap == singleLine && prev.overflow == mode && prev.density == delegate.density &&
                    prev.layoutDirection == direction && prev.fontFamilyResolver == delegate.fontFamilyResolver
                ) {
                    val prevConstraints = prev.constraints
                    // minWidth must always match. Because && binds before ||, maxWidth and
                    // maxHeight must also match unless singleLine is false and overflow is not
                    // Ellipsis, which is the case laid out at unbounded width anyway.
                    if (constraints.minWidth == prevConstraints.minWidth &&
                        (!singleLine && mode != TextOverflow.Ellipsis ||
                            constraints.maxWidth == prevConstraints.maxWidth && constraints.maxHeight == prevConstraints.maxHeight)
                    ) {
                        val input = TextLayoutInput(
                            prev.text,
                            delegate.style,
                            prev.placeholders,
                            prev.maxLines,
                            prev.softWrap,
                            prev.overflow,
                            prev.density,
                            prev.layoutDirection,
                            prev.fontFamilyResolver,
                            constraints
                        )
                        // The old paragraph is wrapped with the new constraints, and its
                        // rounded-up size is clamped into them.
                        val size = constraints.constrain(IntSize(multiParagraph.width.ceilToIntPx(), multiParagraph.height.ceilToIntPx()))
                        rememberedResult = TextLayoutResult(input, multiParagraph, size)
                    }
                }
            }
        }

        val combinedResult = rememberedResult ?: run {
            // layoutIntrinsics runs first so that paragraphIntrinsics is set; the error branches
            // below guard only that order.
            delegate.layoutIntrinsics(direction)
            val minWidth = constraints.minWidth
            // The width is unbounded when singleLine is false and overflow is not Ellipsis, or
            // when the constraints have no width bound; otherwise it is maxWidth.
            var horizontalSize = if (!singleLine && mode != TextOverflow.Ellipsis || !constraints.hasBoundedWidth) {
                Int.MAX_VALUE
            } else {
                constraints.maxWidth
            }
            // With singleLine false and Ellipsis overflow, the text is limited to one line; in
            // every other case it is limited to the delegate's maxLines.
            val lines = if (!singleLine && mode == TextOverflow.Ellipsis) 1 else maxLines
            // Unless the range is a single value, the width becomes the intrinsic width rounded up
            // and clamped to [minWidth, horizontalSize]; for example, minWidth 0, a bound of 200
            // and an intrinsic of 120.3 give 121, while an intrinsic of 350 gives 200.
            if (minWidth != horizontalSize) {
                val intrinsics = delegate.paragraphIntrinsics ?: error("layoutIntrinsics must be called first")
                horizontalSize = intrinsics.maxIntrinsicWidth.ceilToIntPx().coerceIn(minWidth, horizontalSize)
            }
            val intrinsics = delegate.paragraphIntrinsics ?: error("layoutIntrinsics must be called first")
            val multiParagraph = MultiParagraph(
                intrinsics,
                Constraints(maxWidth = horizontalSize, maxHeight = constraints.maxHeight),
                lines,
                mode == TextOverflow.Ellipsis
            )
            val size = constraints.constrain(IntSize(multiParagraph.width.ceilToIntPx(), multiParagraph.height.ceilToIntPx()))
            val input = TextLayoutInput(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                delegate.overflow,
                delegate.density,
                direction,
                delegate.fontFamilyResolver,
                constraints
            )
            TextLayoutResult(input, multiParagraph, size)
        }

        val width = combinedResult.size.width
        val height = combinedResult.size.height
        // Only a result that differs from the cached one is stored, marked fresh, reported and
        // followed by updateAfterLayout, in that order.
        if (cache != combinedResult) {
            textState.layoutResult = TextLayoutResultProxy(combinedResult)
            textState.layoutResultStale = false
            measureTextLayout(combinedResult)
            updateAfterLayout(textState, value, offsetMapping)
        }

        // A single-line field keeps at least the height of its first line.
        val firstLineBottom = if (lineLimit == 1) combinedResult.getLineBottom(0).ceilToIntPx() else 0
        // Any lineLimit other than 1 sets the minimum height to 0 dp, and the value is assigned on
        // every measure, whether the result was reused or not.
        textState.minHeightForSingleLineField = with(density) { firstLineBottom.toDp() }

        // Nothing is placed, since there are no children, and the baselines are rounded to whole
        // pixels.
        return layout(
            width,
            height,
            mapOf(
                FirstBaseline to combinedResult.firstBaseline.roundToInt(),
                LastBaseline to combinedResult.lastBaseline.roundToInt()
            )
        ) {}
    }

    /**
     * The height is ignored: the result is the text's maximum intrinsic width, rounded up, after
     * the intrinsics are laid out for the current direction.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        textState.textDelegate.layoutIntrinsics(layoutDirection)
        val intrinsics = textState.textDelegate.paragraphIntrinsics ?: error("layoutIntrinsics must be called first")
        return intrinsics.maxIntrinsicWidth.ceilToIntPx()
    }
}
