package androidx.compose.animation

import androidx.compose.ui.Modifier

object b_2 {
    fun a(modifier: Modifier) = modifier.animateContentSize()
}
