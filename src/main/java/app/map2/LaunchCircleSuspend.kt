/*
 * Suspends while the editor's repository runs updateMember on the marker. The scope is not read,
 * and a failure propagates to the caller.
 */
package app.map2

import kotlinx.coroutines.CoroutineScope

import app.location.model.MapMarker
import app.map2.MarkerEditorViewModel

/** マーカーでリポジトリの updateMember を呼ぶコルーチン処理 */
class LaunchCircleSuspend(val owner: MarkerEditorViewModel, val marker: MapMarker) {
    suspend fun invoke(scope: CoroutineScope) { owner.repository.updateMember(marker) }
}
