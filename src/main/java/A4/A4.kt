package A4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.input.MarkerEditorFab

/** What a list row hands its entry to when clicked. */
typealias G_2 = (Any?) -> Any?

/** Composable bodies; [kind] picks one. 3: the marker editor's button, while the position is not being edited. */
class B_2(val kind: Int, val first: Any?, val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 3 && !((second as MutableState<*>).value as Boolean)) MarkerEditorFab(first as app.map2.MapViewModel, null, composer, 0, 2)
        if (kind == 29) app.compose.composeWith(composer) { androidx.compose.material3.Icon(first as androidx.compose.ui.graphics.painter.Painter, second as String?) }
    }
}
