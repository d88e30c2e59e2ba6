package ui

import androidx.compose.ui.Modifier

object Composables {
    fun string(id: Int, composer: androidx.compose.runtime.Composer) = a.a_2.W(id, composer)

    /** A place's cover (its emoji) on a full-width band of [color], [height] dp tall; a click runs [onClick]. */
    fun banner(
        cover: String, onClick: () -> Unit, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?, color: Long,
        height: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.compose.composeWith(composer) { Banner(cover, onClick, modifier, shape, color, height) }
}
