/*
 * Suspends while the editor's repository runs saveCircle on the marker. The scope is not read, and
 * an exception propagates to the caller.
 */
package app.map2

import kotlinx.coroutines.CoroutineScope

import app.location.model.MapMarker
import app.map2.MarkerEditorViewModel

/** マーカーでリポジトリの saveCircle を呼ぶコルーチン処理 */
class LaunchCircleSuspendAlt(val owner: MarkerEditorViewModel, val marker: MapMarker) {
    suspend fun invoke(scope: CoroutineScope) { owner.repository.saveCircle(marker) }
}
