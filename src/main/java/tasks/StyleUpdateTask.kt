package tasks

import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue
import kotlin.coroutines.Continuation

/** After a style was chosen: the preview ([previewLight]) shows the theme whose style it was ([editingLight]). */
class StyleUpdateTask(
    private val editingLight: MutableValue,
    private val previewLight: MutableValue,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previewLight.value = editingLight.value
    }
}
