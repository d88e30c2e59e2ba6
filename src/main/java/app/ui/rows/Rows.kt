package app.ui.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.compose.composeWith

/** Where a row stands in its group: the first and the last round their outer corners. */
enum class RowPosition { FIRST, OTHER, LAST }

object Rows {
    /** A row of [title] over [subtitle]. */
    fun TitleRow(title: String, subtitle: String, position: RowPosition, modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) {
            val shape = when (position) {
                RowPosition.FIRST -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                RowPosition.LAST -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                RowPosition.OTHER -> RectangleShape
            }
            Surface((modifier ?: Modifier).fillMaxWidth(), shape, MaterialTheme.colorScheme.surfaceVariant) {
                Column(Modifier.padding(16.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
}
