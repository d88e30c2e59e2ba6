@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

/** The radio button's size. */
object s_2 {
    val a = androidx.compose.material3.tokens.RadioButtonTokens.IconSize
}
