package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.compose.composeWith

object ImageResources {
    fun painter(id: Int, composer: Composer) = composeWith(composer) { painterResource(id) }
}
