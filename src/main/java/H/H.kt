@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

/** The radio button's size. */
object s_2 {
    val a = androidx.compose.material3.tokens.RadioButtonTokens.IconSize
}

/** The bottom app bar's height. */
object b_2 {
    val b = androidx.compose.material3.tokens.BottomAppBarTokens.ContainerHeight.value
}

/** The navigation bar item's defaults, loaded before the indicator is drawn. */
object p_2 {
    val a = androidx.compose.material3.NavigationBarItemDefaults
}
