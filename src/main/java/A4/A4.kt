@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package A4

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.input.MarkerEditorFab

/** What a list row hands its entry to when clicked. */
typealias G_2 = (Any?) -> Any?

/** Composable bodies; [kind] picks one. 3: the marker editor's button, while the position is not being edited. */
class B_2(val kind: Int, val first: Any?, val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 3 && !((second as MutableState<*>).value as Boolean)) MarkerEditorFab(first as app.map2.MapViewModel, null, composer, 0, 2)
        if (kind == 29) app.compose.composeWith(composer) { androidx.compose.material3.Icon(first as androidx.compose.ui.graphics.painter.Painter, second as String?) }
    }

    /** 24: a lazy layout's measure, run with the item content factory [first] in the measure scope of [second]. */
    @Suppress("UNCHECKED_CAST")
    fun measure(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        with(LazyLayoutMeasureScopeImpl(first as LazyLayoutItemContentFactory, scope)) {
            (second as (LazyLayoutMeasureScope, Constraints) -> MeasureResult)(this, constraints)
        }
}
