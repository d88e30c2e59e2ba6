/*
 * Supplies the Random that the randoms holder returns from get.
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    val randoms = RandomThreadLocal(0)

    override fun getRandom(): Random = randoms.get()
}
