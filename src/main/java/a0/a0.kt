@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package a0

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

val r_2.a_3 get() = value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.f get() = Transparent.value.toLong()

/** Whether two packed colours are the same. */
fun Color.Companion.c(first: Long, second: Long) = first == second

// The Compose paint around a framework paint (ui-text's AndroidTextPaint).
typealias f_2 = androidx.compose.ui.graphics.AndroidPaint

val f_2.h get() = asFrameworkPaint()

fun f_2.p(shader: android.graphics.Shader?) { this.shader = shader }

/** 0 fills, 1 strokes. */
fun f_2.v(style: Int) { this.style = if (style == 0) androidx.compose.ui.graphics.PaintingStyle.Fill else androidx.compose.ui.graphics.PaintingStyle.Stroke }

fun f_2.u(width: Float) { strokeWidth = width }

fun f_2.t(join: androidx.compose.ui.graphics.StrokeJoin) { strokeJoin = join }

fun f_2.q(cap: androidx.compose.ui.graphics.StrokeCap) { strokeCap = cap }

typealias p_2 = androidx.compose.ui.graphics.Canvas

typealias m_2 = androidx.compose.ui.graphics.BlockGraphicsLayerModifier

val m_2.t get() = layerBlock

typealias n_2 = androidx.compose.ui.graphics.Brush

/** The colour of the packed value [color]. */
fun r_2(color: Long) = Color(color)
