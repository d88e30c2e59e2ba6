/*
 * Stores the arguments of one of two list cards and renders that card when invoked. A marker item
 * is used for kind 0 and a circle item for kind 1; the two public constructors are the only
 * setters of kind.
 */
package app.library.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.circle.CircleItem
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.ui3.UiHelpers as Helpers3

/**
 * The fields are untyped so both cards can share them; for the circle card, marker holds the title
 * and modifier holds the circle.
 */
class MarkerCardLambda private constructor(
    val kind: Int,
    val marker: Any,
    val modifier: Any?,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val onLongClick: Function1<*, Unit>,
    val flags: Int
) : @Composable () -> Unit {

    constructor(
        marker: MapMarker,
        modifier: Modifier?,
        onClick: () -> Unit,
        enabled: Boolean,
        onLongClick: (MapMarker) -> Unit,
        flags: Int
    ) : this(0, marker, modifier, onClick, enabled, onLongClick, flags)

    /**
     * Kind 1 puts the title in marker, the circle in modifier and onChange in onLongClick.
     */
    constructor(
        title: String,
        circle: FullDataCircle,
        onClick: () -> Unit,
        onChange: (FullDataCircle) -> Unit,
        enabled: Boolean,
        flags: Int
    ) : this(1, title, circle, onClick, enabled, onChange, flags)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                Helpers3.MarkerItem(
                    marker as MapMarker,
                    modifier as Modifier?,
                    onClick,
                    enabled,
                    onLongClick as (MapMarker) -> Unit
                )
            }

            else -> {
                // Casts back what the circle constructor stored; CircleItem takes the change
                // callback before enabled, the reverse of the constructor's order.
                CircleItem(
                    marker as String,
                    modifier as FullDataCircle,
                    onClick,
                    onLongClick as (FullDataCircle) -> Unit,
                    enabled
                )
            }
        }
    }
}
