package app.ui2

import android.database.Cursor
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import app.compose.composeWith

object b_2 {
    @JvmStatic
    fun Q(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun C(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}

object TextResources {
    fun text(id: Int, composer: Composer) = composeWith(composer) { stringResource(id) }
}

object TransitionRenderer {
    fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
