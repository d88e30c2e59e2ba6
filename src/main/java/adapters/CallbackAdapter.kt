package adapters

/** Hands each value on to [target]. */
class CallbackAdapter(private val kind: Int, private val target: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
