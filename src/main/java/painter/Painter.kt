@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.compose.composeWith
import androidx.compose.ui.graphics.painter.BitmapPainter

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

/** Painter under the names that the compiled painters override: alpha [a], colour filter [b], packed intrinsic size [c], drawing [d]. */
abstract class b_2 : Painter() {
    abstract fun a(value: Float)

    abstract fun b(value: ColorFilter?)

    abstract fun c(): Long

    abstract fun d(drawScope: DrawScope)

    override fun applyAlpha(alpha: Float) = true.also { a(alpha) }

    override fun applyColorFilter(colorFilter: ColorFilter?) = true.also { b(colorFilter) }

    override val intrinsicSize get() = c().let { Size(unpackFloat1(it), unpackFloat2(it)) }

    override fun DrawScope.onDraw() = d(this)
}

/** The painter's filter quality (0 none, 1 low, 2 medium, 3 high). */
var BitmapPainter.quality: Int
    get() = filterQuality.value
    set(value) { filterQuality = androidx.compose.ui.graphics.FilterQuality(value) }
