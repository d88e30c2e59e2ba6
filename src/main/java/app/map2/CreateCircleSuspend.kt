package app.map2

import kotlinx.coroutines.CoroutineScope

import app.location.model.MapMarker

/** 作成したマーカーをリポジトリへ追加するコルーチン処理 */
class CreateCircleSuspend(
    val owner: CircleViewModel,
    val marker: MapMarker
) {
    /**
     * Suspends until insertCircle returns; a failure propagates to the launching coroutine.
     */
    suspend fun invoke(scope: CoroutineScope) {
        owner.repository.insertCircle(marker)
    }
}
