@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

/**
 * Several roles share this class, as in the compiled program; [e] picks the role. Role 5 is the
 * SQLite open-helper factory that the database configuration names.
 */
open class h(@JvmField val e: Int) {
    /** Platform typefaces role: the default typeface of [weight] and [style]. */
    fun h(style: androidx.compose.ui.text.font.FontStyle, weight: androidx.compose.ui.text.font.FontWeight) =
        androidx.compose.ui.text.font.PlatformTypefaces().createDefault(weight, style)

    /** Platform typefaces role: the typeface of [family] with [weight] and [style]. */
    fun i(family: androidx.compose.ui.text.font.GenericFontFamily, weight: androidx.compose.ui.text.font.FontWeight, style: androidx.compose.ui.text.font.FontStyle) =
        androidx.compose.ui.text.font.PlatformTypefaces().createNamed(family, weight, style)
}
