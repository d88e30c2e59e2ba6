package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

object e_2 {
    val a = CircleShape
}

/** RoundedCornerShape of [radius] dp. */
fun e_2.a(radius: Float) = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)

/** RoundedCornerShape of the corners in dp (top start, top end, bottom end, bottom start). */
fun e_2.c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int) =
    androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
