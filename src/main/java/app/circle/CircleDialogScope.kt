package app.circle

import androidx.compose.runtime.Composer
import app.input.CircleDialog
import app.location.model.FullDataCircle

/** Recomposes [CircleDialog] with the arguments it was called with. */
class CircleDialogScope(
    val title: String, val actionLabel: String, val circle: FullDataCircle, val onDismiss: (() -> Unit)?, val onConfirm: Function1<*, *>?,
    val containerColor: Long, val tonalElevation: Float, val openPro: () -> Unit, val changed: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        CircleDialog(title, actionLabel, circle, onDismiss, onConfirm, containerColor, tonalElevation, openPro, composer, changed or 1, defaults)
}
