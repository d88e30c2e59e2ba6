/*
 * Composable content chosen by kind: kinds 0–2 show the min, max and delta strings as Text, and
 * any other kind shows the my_location icon.
 */
package app.circle.editor

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class TextResourceContent(
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(stringResource(R.string.min))
            1 -> Text(stringResource(R.string.max))
            2 -> Text(stringResource(R.string.delta))
            else -> Icon(
                painter = painterResource(R.drawable.my_location),
                contentDescription = null
            )
        }
    }

    /**
     * Shared instances, one per kind, so callers can reuse them instead of allocating new ones.
     */
    companion object {
        val CONTENT_0 = TextResourceContent(kind = 0)
        val CONTENT_1 = TextResourceContent(kind = 1)
        val CONTENT_2 = TextResourceContent(kind = 2)
        val CONTENT_3 = TextResourceContent(kind = 3)
    }
}
