@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package B2

import androidx.compose.ui.input.pointer.InternalPointerEvent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** Hears that a task completed. */
interface b_2 {
    fun g(interest: j_2)
}

typealias j_2 = Task<*>
typealias e_2 = TaskCompletionSource<*>

fun e_2.a(error: Exception) = trySetException(error)

typealias h = InternalPointerEvent

val h.c get() = changes
