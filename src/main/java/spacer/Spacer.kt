package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

object Spacers {
    fun space(composer: Composer, modifier: Modifier) = composer.call { Spacer(modifier) }
}
