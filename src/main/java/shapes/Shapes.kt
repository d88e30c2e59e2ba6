package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    fun rounded(radius: Float) = RoundedCornerShape(radius.dp)

    val roundShape = CircleShape
}
