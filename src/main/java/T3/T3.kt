package T3

object m_2 {
    fun W0(items: Iterable<*>) = items.toList()
}

object n_2 {
    fun t0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
