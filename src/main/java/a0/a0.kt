/*
 * Short accessors over Compose graphics internals: colours packed into Long, an AndroidPaint's
 * framework paint with setters for its shader, style, stroke width, join and cap, and a
 * BlockGraphicsLayerModifier's layer block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier

/**
 * Color.value is a ULong, and toLong keeps the same 64 bits, so two packed colours are equal
 * exactly when the Colors are.
 */
val Color.a_3 get() = value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.f get() = Transparent.value.toLong()

/** Whether two packed colours are the same. */
fun Color.Companion.c(first: Long, second: Long) = first == second

val AndroidPaint.h get() = asFrameworkPaint()

/**
 * A null shader removes any shader from the paint.
 */
fun AndroidPaint.p(shader: android.graphics.Shader?) { this.shader = shader }

/** 0 fills, 1 strokes. */
fun AndroidPaint.v(style: Int) { this.style = if (style == 0) androidx.compose.ui.graphics.PaintingStyle.Fill else androidx.compose.ui.graphics.PaintingStyle.Stroke }

fun AndroidPaint.u(width: Float) { strokeWidth = width }

fun AndroidPaint.t(join: androidx.compose.ui.graphics.StrokeJoin) { strokeJoin = join }

fun AndroidPaint.q(cap: androidx.compose.ui.graphics.StrokeCap) { strokeCap = cap }

val BlockGraphicsLayerModifier.t get() = layerBlock
