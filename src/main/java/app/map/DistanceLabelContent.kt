/*
 * Shows a distance given in meters, converted to the chosen unit, as animated text. Value changes
 * use the contentTransitionD spec from MapTransitionLambda.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import app.layout.AlignmentRegistry
import app.location.model.CustomMeasureUnit
import app.ui.util2.UiHelpers

class DistanceLabelContent(
    private val meters: Int,
    private val distanceUnit: CustomMeasureUnit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // With 1500 meters and a ratio of 1000, d is 1.5, and the label reads "1.50" followed by
        // the unit symbol.
        val d = meters.toDouble() / distanceUnit.ratio

        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        UiHelpers.animatedContentTransition(
            String.format("%.2f", d) + " " + distanceUnit.symbol,
            transitionSpec = MapTransitionLambda.contentTransitionD,
            contentAlignment = AlignmentRegistry.start,
            label = "distance",
            content = UnitColors.content
        )
    }
}
