package i0

import androidx.compose.ui.input.key.type
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object c_2 {
    /** The Android context that Koin was started with. */
    @JvmStatic
    fun s(scope: Scope) = scope.androidContext()

    /** The type (down, up) of a key event. */
    fun K(event: android.view.KeyEvent) = androidx.compose.ui.input.key.KeyEvent(event).type
}

typealias b_2 = androidx.compose.ui.input.key.KeyEvent

val b_2.a get() = nativeKeyEvent
