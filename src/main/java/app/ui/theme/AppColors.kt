package app.ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    /** An inactive item's colour. */
    val neutral = Color.Gray
}
