/*
 * Extends TextPaint, created anti-aliased with the given density, and remembers the last
 * decoration, shadow and draw style. Each setter ignores null and changes the paint only when the
 * new value differs from the remembered one. All paint updates for brushes and draw styles go
 * through paintState, an AndroidPaint that wraps this object.
 */
package app.ui.lambda

import app.layer.D_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import app.layer.K_2
import app.layer.a
import app.layer.b
import app.layer.c
import app.layer.g
import app.layer.d
import app.layer.y
import a.v
import a0.h
import a0.p
import a0.q
import a0.t
import a0.u
import a0.v
import c0.a
import c0.b
import c0.c
import c0.d
import I0.a
import I0.b

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

class CustomTextPaint(density: Float) : TextPaint(Paint.ANTI_ALIAS_FLAG) {
    @JvmField
    var drawStyle: DrawStyle? = null

    init {
        this.density = density
    }

    /**
     * Initialized after the init block, so it wraps this paint once density is already set.
     */
    @JvmField
    val paintState: AndroidPaint = AndroidPaint(this)

    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        // && binds tighter than ||, so this matches a K_2 whose a is not Color.g, or a ShaderBrush with
        // size other than Z.f_2.c. Other non-null brushes change nothing.
        if (brush is K_2 && brush.a != Color.g || brush is ShaderBrush && size != Z.f_2.c) {
            // A NaN alpha reuses the paint's current alpha scaled from 0–255 to 0–1, so 255 gives
            // 1.0 and 128 gives about 0.502. Any other alpha goes through a.a_2.v with bounds 0
            // and 1.
            brush?.a(if (alpha.isNaN()) (paintState.h as Paint).alpha / 255.0f else a.a_2.v(alpha, 0.0f, 1.0f), size, paintState)
        } else if (brush == null) {
            paintState.p(null)
        }
    }

    /**
     * Starts as TextDecoration.b. setDecoration compares against this value, so repeating the same
     * decoration does nothing.
     */
    @JvmField
    var decoration: TextDecoration = TextDecoration.b

    fun setDecoration(newDecoration: TextDecoration?) {
        if (newDecoration == null) return

        if (decoration != newDecoration) {
            decoration = newDecoration
            val mask = newDecoration.a
            // Bit 1 of the mask drives underline and bit 2 drives strikethrough. For example, mask
            // 3 sets both, mask 2 sets only strikethrough, and mask 0 clears both.
            isUnderlineText = (mask or 1) == mask
            val currentMask = decoration.a
            isStrikeThruText = (currentMask or 2) == currentMask
        }
    }

    /**
     * Starts as Shadow.d, which setShadow handles by clearing the shadow layer instead of setting
     * one.
     */
    @JvmField
    var shadow: Shadow = Shadow.d

    fun setShadow(newShadow: Shadow?) {
        if (newShadow == null) return

        if (shadow != newShadow) {
            shadow = newShadow
            if (newShadow == Shadow.d) {
                clearShadowLayer()
            } else {
                val current = shadow
                val blurRadius = current.c
                // A zero blur radius is replaced with Float.MIN_VALUE, because Android's
                // setShadowLayer removes the shadow when the radius is 0.
                setShadowLayer(
                    if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius,
                    Z.c_2.d(current.b),
                    Z.c_2.e(shadow.b),
                    D_2.y(shadow.a)
                )
            }
        }
    }

    fun setDrawStyle(newStyle: DrawStyle?) {
        newStyle ?: return

        if (drawStyle != newStyle) {
            drawStyle = newStyle
            // A style equal to c0.g_2.a gets v(0). A Stroke gets v(1), its a, b, d and c values,
            // and a null path effect. Any other style is stored without touching the paint.
            val isFill = newStyle == c0.g_2.a
            if (isFill) {
                paintState.v(0)
            } else if (newStyle is Stroke) {
                paintState.v(1)
                paintState.u(newStyle.a)
                (paintState.h as Paint).strokeMiter = newStyle.b
                paintState.t(newStyle.d)
                paintState.q(newStyle.c)
                (paintState.h as Paint).pathEffect = null
            }
        }
    }
}
