package app.layer

import androidx.compose.ui.graphics.RectangleShape

object D_2 {
    val a = RectangleShape
}

typealias I_2 = (Int) -> Unit
