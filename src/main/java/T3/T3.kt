package T3

object m_2 {
    fun W0(items: Iterable<*>) = items.toList()
}

object n_2 {
    fun t0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Writes [items] into [buffer], one a line, each as [transform] gives it (the mask marks the defaults). */
fun m_2.I0(items: Iterable<*>, buffer: StringBuilder, transform: (Any?) -> CharSequence, @Suppress("UNUSED_PARAMETER") mask: Int) =
    items.joinTo(buffer, "\n", transform = transform)
