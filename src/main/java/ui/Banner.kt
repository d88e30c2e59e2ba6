/*
 * Draws a clickable, full-width coloured band with a text centred on it, sized and coloured from
 * plain numbers.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** [cover] centred on a band of the packed [color]; [shape] null rounds its corners by 24 dp. */
@Composable
fun Banner(cover: String, onClick: () -> Unit, modifier: Modifier, shape: Shape?, color: Long, height: Float) {
    // Clipping comes before the background and clickable, so both the fill and the press ripple
    // keep the shape. The long is the packed Compose Color value. The text is half the band's
    // height: with height 48f the band is 48 dp tall and the text 24 sp.
    Box(
        modifier.fillMaxWidth().height(height.dp).clip(shape ?: RoundedCornerShape(24.dp))
            .background(Color(color.toULong())).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) { Text(cover, fontSize = (height / 2).sp) }
}
