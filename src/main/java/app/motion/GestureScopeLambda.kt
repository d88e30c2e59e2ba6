package app.motion

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Calls [onTap] for every tap detected in this pointer input scope. */
internal suspend fun PointerInputScope.detectTap(onTap: () -> Unit) {
    // Suspends until the pointer scope is cancelled. The tap offset is dropped.
    detectTapGestures { onTap() }
}
