@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.compose.composeWith

object ImageResources {
    fun painter(id: Int, composer: Composer) = composeWith(composer) { painterResource(id) }
}

/** A drawable resource's painter, as a bar item holds its icons. */
class IconResource(private val painter: Painter) : Painter() {
    override val intrinsicSize get() = painter.intrinsicSize

    override fun DrawScope.onDraw() = with(painter) { draw(size) }

    companion object {
        fun of(id: Int, composer: Composer) = IconResource(ImageResources.painter(id, composer))
    }
}

typealias ImagePainter = androidx.compose.ui.graphics.painter.BitmapPainter

/** The painter's filter quality (0 none, 1 low, 2 medium, 3 high). */
var ImagePainter.quality: Int
    get() = filterQuality.value
    set(value) { filterQuality = androidx.compose.ui.graphics.FilterQuality(value) }
