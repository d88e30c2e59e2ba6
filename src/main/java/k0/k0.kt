package k0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun E.a(pass: j_2) = awaitPointerEvent(pass)

val i_2.a get() = changes

val s_2.a get() = id

val s_2.c get() = position

val s_2.d get() = pressed

typealias E = AwaitPointerEventScope

typealias i_2 = PointerEvent

typealias j_2 = PointerEventPass

object r_2 {
    fun a(id: PointerId, other: PointerId) = id == other
}

typealias s_2 = PointerInputChange

fun s_2.a() = consume()
