/*
 * Renders one list item chosen by kind: kinds 0 to 2 show the item as single-line, ellipsized text
 * in title or body style, kind 3 shows it as a pill-shaped badge, and any other kind draws a fixed
 * ColoredLabel from a string resource that ignores the item. The companion holds one shared
 * instance for each kind from 0 to 4.
 */
package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.list.ColoredLabel

class ListItemContentLambda(
  private val kind: Int
) : @Composable (Any, Any) -> Unit {
  @Composable
  override fun invoke(scope: Any, item: Any) {
      when (kind) {
          // Kinds 0 to 3 cast the item to String, so any other item type throws; kind 0 is the
          // only one that adds 32 dp of horizontal padding.
          0 -> Text(
              item as String,
              modifier = Modifier.padding(horizontal = 32.dp),
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.titleMedium
          )
          1 -> Text(
              item as String,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.bodyMedium
          )
          // Kind 2 draws exactly as kind 1; the two differ only in which companion instance a
          // caller picks.
          2 -> Text(
              item as String,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.bodyMedium
          )
          // The background comes after the circle clip and before the padding, so the 20% primary
          // tint fills the whole pill, including 8 dp on each side and 2 dp at the top.
          3 -> {
              val style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium)
              val color = MaterialTheme.colorScheme.primary
              Text(
                  item as String,
                  modifier = Modifier
                      .clip(CircleShape)
                      .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f), CircleShape)
                      .padding(horizontal = 8.dp)
                      .padding(top = 2.dp),
                  color = color,
                  style = style
              )
          }
          else -> ColoredLabel(
              stringResource(2131820655),
              MaterialTheme.colorScheme.surfaceVariant,
              Modifier.padding(4.dp)
          )
      }
  }

  companion object {
      @JvmField
      val titleText = ListItemContentLambda(0)

      @JvmField
      val bodyText = ListItemContentLambda(1)

      @JvmField
      val secondaryBodyText = ListItemContentLambda(2)

      @JvmField
      val badgeText = ListItemContentLambda(3)

      @JvmField
      val headerItem = ListItemContentLambda(4)
  }
}
