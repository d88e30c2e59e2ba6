package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import runtime.call

object ImageResources {
    fun painter(id: Int, composer: Composer) = composer.call { painterResource(id) }
}
