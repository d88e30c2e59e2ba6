package keymap

/** Keys and their indexes: [indexOf] finds a key's slot in [values], or -1. */
class KeyIndexMap(capacity: Int) {
    private val slots = HashMap<Any?, Int>(capacity)
    var values = IntArray(capacity)
        private set

    fun indexOf(key: Any?) = slots[key] ?: -1

    operator fun set(key: Any?, value: Int) {
        val slot = slots.getOrPut(key) { slots.size }
        if (slot == values.size) values = values.copyOf(maxOf(1, slot * 2))
        values[slot] = value
    }
}

object KeyIndexMaps {
    val empty = KeyIndexMap(0)
}
