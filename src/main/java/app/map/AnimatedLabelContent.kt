package app.map

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import app.layout.HorizontalAlignment
import app.motion.Text
import app.ui2.UiHelpers

object AnimatedLabelContent {
    /**
     * As an extension on AnimatedVisibilityScope, this can only run inside animated visibility
     * content.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Pads the first side by 8; mask 14 keeps the other three sides at their defaults
        Text(UiHelpers.getStringRes(R.string.pick_location), b_2.k(HorizontalAlignment.base, 8f, 0f, 0f, 0f, 14))
    }
}
