/*
 * Small composable pieces, picked by a variant number: a text label or one of three icons, one of
 * them drawn with the theme's iconTint. The companion holds one shared instance for each variant,
 * so callers can pass these ready-made pieces instead of building new ones.
 */
package app.groups.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.iconTint

class ScreenContent(
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when(variant) {
             0 -> {
                Text(stringResource(2131820778))
            }
             1 -> {
                Icon(painterResource(2131230917), null)
            }
             2 -> {
                Icon(painterResource(2131230878), null, tint = iconTint())
            }
            else -> {
                // Variant 3 and any value not matched above draw this icon.
                Icon(painterResource(2131230893), null)
            }
        }
    }

    companion object {
        @JvmField
        val LABEL = ScreenContent(0)

        @JvmField
        val ICON = ScreenContent(1)

        @JvmField
        val TINTED_ICON = ScreenContent(2)

        @JvmField
        val SECOND_ICON = ScreenContent(3)
    }
}
