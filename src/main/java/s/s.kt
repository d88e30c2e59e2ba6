package s

/** Hands each drag delta to the function it is given. */
typealias T_2 = suspend (suspend (Float) -> Unit) -> Unit

/** A drag: runs [forEachDelta] while dragging. */
interface V_2 {
    suspend fun b(forEachDelta: T_2)
}
