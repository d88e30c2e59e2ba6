package C1

import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * The database configuration (Room's DatabaseConfiguration): what the builder collected for the
 * open helper and the database.
 */
class d_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val openHelperFactory: Any,
    @JvmField val migrations: o_2,
    @JvmField val e: List<Any>,
    @JvmField val g: Int,
    @JvmField val migrationsNotRequiredFrom: Set<Int>,
    @JvmField val l_3: List<Any>,
    @JvmField val m: List<Any>,
) {
    /** Main-thread queries are not allowed. */
    @JvmField val f = false

    /** The executor of the database's background work. */
    @JvmField val h: Executor = Dispatchers.IO.asExecutor()

    /** A migration is required unless it starts from a version listed as not requiring one. */
    fun isMigrationRequired(fromVersion: Int, toVersion: Int) = fromVersion !in migrationsNotRequiredFrom
}
