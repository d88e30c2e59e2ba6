package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** LayoutIdKt under its minified name. */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any) = modifier.layoutId(layoutId)
}
