@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

/** kotlin.random's platform Random (its internal AbstractPlatformRandom); subclasses hand over the java.util.Random. */
abstract class RandomProvider : kotlin.random.AbstractPlatformRandom() {
    abstract fun getRandom(): java.util.Random

    override val impl: java.util.Random
        get() = getRandom()
}

/** Holds one java.util.Random per thread; [kind] is the index of the merged class it was built as. */
class RandomThreadLocal(val kind: Int) : ThreadLocal<java.util.Random>() {
    override fun initialValue() = java.util.Random()
}
