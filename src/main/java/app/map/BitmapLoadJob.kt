/*
 * Suspend job that waits 500 ms, then loads a bitmap for the loader's source and size into
 * bitmapState. If loading returned a bitmap, it calls onFinished and then onBitmapReady with it;
 * if loading returned null, it sets errorState.
 */
package app.map

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.util.CommonHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BitmapLoadJob(
    val context: Context,
    val loader: LoaderHolder,
    val bitmapState: MutableState<Bitmap?>,
    val errorState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        bitmapState.value = CommonHelpers.loadBitmap(context, loader.source, loader.width, loader.height)
        if (bitmapState.value != null) {
            loader.onFinished.invoke()
            val loadedBitmap = bitmapState.value!!
            loader.onBitmapReady.invoke(loadedBitmap)
        } else {
            errorState.value = true
        }
    }

}
