/*
 * Replacement span that draws nothing and measures itself from the paint's font metrics, storing
 * an ascent and a width. getSize must run first, because it sets laidOut, and getWidth and
 * getAscent throw IllegalStateException until then. The metrics that getSize writes back into fm
 * let the layout size the line around the placeholder.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {

    lateinit var fontMetrics: FontMetricsInt

    @JvmField
    var ascent = 0

    @JvmField
    var width = 0

    @JvmField
    var laidOut = false

    fun getWidth(): Int {
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    fun getAscent(): Int {
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return ascent
    }

    // 따로 그려야할 게 없으므로 비워둔다.
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: FontMetricsInt?
    ): Int {
        laidOut = true

        val textSize = paint.textSize
        fontMetrics = paint.getFontMetricsInt()

        // Fails with IllegalArgumentException when descent does not exceed ascent, since that
        // would give a zero or negative line height.
        require(fontMetrics.descent > fontMetrics.ascent) { "Invalid fontMetrics: line height can not be negative." }
        ascent = ceil(0f).toInt()
        width = ceil(0f).toInt()

        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading

            // Makes the ascent reach at least the width above the baseline. With width 0, only a
            // positive ascent is pulled back to 0, and top and bottom then widen to cover the
            // ascent and descent.
            if (fm.ascent > -getWidth()) fm.ascent = -getWidth()

            fm.top = min(fontMetrics.top, fm.ascent)
            fm.bottom = max(fontMetrics.bottom, fm.descent)
        }

        // The size reported to the layout is the ascent field, which is 0 after the assignments
        // above.
        return getAscent()
    }
}
