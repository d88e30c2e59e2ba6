@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf

object U_2 {
    /** The materializer of [modifier], in the form compiled code calls it (updater, composer, changed). */
    fun i(modifier: Modifier) = materializerOf(modifier) as Any as ComposableLambda
}

typealias F_2 = MeasurePolicy

typealias p_2 = androidx.compose.ui.layout.LayoutCoordinates
