/*
 * Draws a small clickable map control: a rounded, shadowed card holding a 42 dp box rotated by the
 * negative of the stored angle, with an "N" label at the box's top edge and a 24 dp marker icon at
 * its centre. The constructor fixes the modifier, shape, coroutine scope, camera state and angle,
 * and each invoke builds the control from them, so a new instance is needed to show a different
 * angle. Tapping anywhere on the card runs a ScopeCameraAction built with 3, the scope and the
 * camera state.
 */
package app.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ScopeCameraAction
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

/**
 * Object form of an AnimatedVisibilityScope content lambda. The shape, scope, camera state and
 * angle are held as fields so content can draw the panel with one call.
 */
class AnimatedLocationPanel(private val modifier: Modifier,
                              private val alignment: RoundedCornerShape,
                              private val scope: CoroutineScope,
                              private val mapCallbacks: CameraPositionState,
                              private val size: Float) {

    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The shadow is given the same shape with clip set to true, and the clip that follows
        // keeps the clickable's touch ripple inside the rounded corners.
        val gg = modifier
            .shadow(4.dp, alignment, true, Color.Black, Color.Black)
            .clip(alignment)
            .clickable(onClick = ScopeCameraAction(3, scope, mapCallbacks))

        // The background comes after the clip in gg, so it fills only the rounded area even though
        // it uses RectangleShape; the 2 dp padding then insets the rotating box from the card
        // edge.
        Box(
            modifier = gg
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .padding(2.dp)
        ) {
            // Counter-rotated by the given angle
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .rotate(-size), contentAlignment = Alignment.Center
            ) {
                // Filling the rotated box puts the N at its top edge, so the letter turns around
                // the centre with the icon; for example, an angle of 90 turns the box by -90
                // degrees and the N ends up on the left.
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        "N",
                        modifier = Modifier.align(Alignment.TopCenter),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 8.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.map_marker),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    tint = MaterialTheme.colorScheme.primary
                )
            }

        }
    }

}
