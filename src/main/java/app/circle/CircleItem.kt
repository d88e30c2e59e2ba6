package app.circle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.location.model.FullDataCircle

/**
 * A circle's row: [title] beside a dot in the circle's colour, a tap running [onClick], and a switch handing [onChange]
 * the circle turned on or off, which only works while [enabled].
 */
@Composable
fun CircleItem(title: String, circle: FullDataCircle, onClick: () -> Unit, onChange: (FullDataCircle) -> Unit, enabled: Boolean) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable(onClick = onClick),
        leadingContent = { Box(Modifier.size(24.dp).background(Color(circle.color.toInt()), CircleShape)) },
        trailingContent = { Switch(circle.active, { onChange(circle.copy(active = it)) }, enabled = enabled) },
    )
}
