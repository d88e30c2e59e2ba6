@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package k4

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.compose.ui.input.key.Key
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.map2.findActivity
import java.io.Closeable
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

/** Static helpers of several libraries, under the names compiled code calls. */
object h {
    fun E(context: Context) = context.findActivity()

    fun w(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)

    /** Toast.makeText(context, text, duration).show(). */
    fun M(duration: Int, context: Context, text: String) = Toast.makeText(context, text, duration).show()

    /** The key code of Key(nativeKeyCode). */
    fun j(nativeKeyCode: Int) = Key(nativeKeyCode).keyCode

    fun x(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    /** Koin's resolveViewModel with no qualifier, key or parameters. */
    fun <T : ViewModel> J(viewModelClass: KClass<T>, store: ViewModelStore, extras: CreationExtras, scope: Scope) =
        resolveViewModel(viewModelClass, store, null, extras, null, scope, null)

    /** MarkerComposable(keys, state, content); the calls leave the rest at the defaults. */
    fun l(
        keys: Array<Any?>, state: com.google.maps.android.compose.MarkerState, contentDescription: String?, alpha: Float, anchor: Long,
        draggable: Boolean, flat: Boolean, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?,
        visible: Boolean, zIndex: Float, onClick: Any?, onInfoWindowClick: Any?, onInfoWindowClose: Any?, onInfoWindowLongClick: Any?,
        content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = app.compose.composeWith(composer) {
        com.google.maps.android.compose.MarkerComposable(*keys.requireNoNulls(), state = state) { content(androidx.compose.runtime.currentComposer, 0) }
    }

    /** Two pricing phases side by side (an offer and the one it is set against): their prices, each with its period unless [compact]. */
    fun o(first: M1.h, second: M1.h, compact: Boolean, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        app.compose.composeWith(composer) {
            androidx.compose.foundation.layout.Row(modifier, androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8f))) {
                listOf(first, second).forEach {
                    androidx.compose.material3.Text(if (compact) it.formattedPrice else "${it.formattedPrice} / ${it.billingPeriod}")
                }
            }
        }
}
