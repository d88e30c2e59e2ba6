/*
 * Supplies the calling thread's ThreadLocalRandom, which should not be shared across threads.
 */
package app.random.system

import app.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class SystemRandomProvider : RandomProvider() {

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
