package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

object e_2 {
    val a = CircleShape
}

/** RoundedCornerShape of [radius] dp. */
fun e_2.a(radius: Float) = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
