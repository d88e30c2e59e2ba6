@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.boundsInRoot

object U_2 {
    /** The materializer of [modifier], in the form compiled code calls it (updater, composer, changed). */
    fun i(modifier: Modifier) = materializerOf(modifier) as Any as ComposableLambda
}

typealias F_2 = MeasurePolicy

typealias E = androidx.compose.ui.layout.IntrinsicMeasurable

fun E.v() = parentData

typealias p_2 = androidx.compose.ui.layout.LayoutCoordinates

fun p_2.h(relativeToLocal: androidx.compose.ui.geometry.Offset) = localToWindow(relativeToLocal)

/** The bounds of [coordinates] in the root. */
fun U_2.e(coordinates: p_2) = coordinates.boundsInRoot()
