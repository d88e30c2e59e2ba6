package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

object Alignments {
    val TOP_START = Alignment.TopStart
    val START = Alignment.Start
    val CENTER_HORIZONTALLY = Alignment.CenterHorizontally
    val CENTER_START = Alignment.CenterStart
}

object EmptyModifier {
    val INSTANCE = Modifier
}

// Alignment and Modifier under the names app.ui.compose uses
typealias Modifier = androidx.compose.ui.Modifier

typealias HorizontalAlignment = Alignment.Horizontal

typealias ShapeHolder = Alignment

object AlignmentRegistry {
    val centerHorizontally = Alignment.CenterHorizontally
}

object ModifierCompanion {
    val empty = Modifier
}

object Clip {
    fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape) = modifier.clip(shape)
}

object Composables {
    fun string(id: Int, composer: androidx.compose.runtime.Composer) = a.a_2.W(id, composer)

    /** A place's cover (its emoji) on a full-width band of [color], [height] dp tall; a click runs [onClick]. */
    fun banner(
        cover: String, onClick: () -> Unit, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?, color: Long,
        height: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.compose.composeWith(composer) { Banner(cover, onClick, modifier, shape, color, height) }
}
