/*
 * Leading-margin span that reserves no margin and acts only while drawing the last line of a
 * layout, and only when that line is ellipsized. In that case it shifts the canvas horizontally by
 * the sum of two ellipsis offsets that ComposeUtils computes from the layout, the line and the
 * paint.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui.util.ComposeUtils
import y0.u_2

class EllipsisMarginSpan : LeadingMarginSpan {

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // Lines before the last one return before any offset is measured.
        if (line != layout.lineCount - 1) return
        u_2.a
        if (layout.getEllipsisCount(line) <= 0) return

        val ellipsisLeft = ComposeUtils.getEllipsisOffsetLeft(layout, line, paint)
        val left = ellipsisLeft + ComposeUtils.getEllipsisOffsetRight(layout, line, paint)
        if (left != 0f) {
            canvas!!.translate(left, 0f)
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }
}
