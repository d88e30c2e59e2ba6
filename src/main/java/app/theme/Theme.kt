package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The tint of the app's action icons. */
@Composable
fun iconTint() = MaterialTheme.colorScheme.onSurfaceVariant

object ColorLocals {
    /** Tab colours; unless provided, unspecified, so what uses them takes the content colour. */
    val colorSet = androidx.compose.runtime.staticCompositionLocalOf {
        val unspecified = androidx.compose.ui.graphics.Color.Unspecified
        androidx.compose.material3.NavigationBarItemColors(unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified)
    }
}

object Separators {
    fun draw(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.HorizontalDivider(modifier, thickness, color, composer, changed, defaults)
}
