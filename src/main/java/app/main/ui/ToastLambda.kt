/*
 * An effect body that shows the location-error string as a toast only when the view model's
 * errorMessage value equals false. Any other value shows nothing.
 */
package app.main.ui

import android.content.Context
import app.maputil.showToast
import com.telvano.mapcircleapp.R
import kotlinx.coroutines.CoroutineScope

class ToastLambda(private val viewModel: MainViewModel, private val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show a toast when the flag is false
        val errorMessage = viewModel.errorMessage.value
        if (errorMessage == false) {
            val message = context.getString(R.string.location_error)
            showToast(1, context, message)
        }
    }
}
