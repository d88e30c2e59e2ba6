package C1

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.telvano.mapcircleapp.data.database.AppDataBase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The invalidation tracker of [a] (Room's InvalidationTracker). Nothing observes the tables, so
 * no triggers are set up, and a refresh clears the modification log.
 */
class l_2(
    @JvmField val a: AppDataBase,
    shadowTables: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String
) {
    /** Set while a refresh is queued. */
    @JvmField val e = AtomicBoolean(false)
    val lock = Any()
    var initialized = false
    var cleanupStatement: SupportSQLiteStatement? = null

    /** The refresh that endTransaction queues. */
    @JvmField val l = Runnable {
        if (e.compareAndSet(true, false)) {
            synchronized(lock) { cleanupStatement?.executeUpdateDelete() }
        }
    }

    /** Sets up the triggers of the observed tables; there are none. */
    fun syncTriggers(db: SupportSQLiteDatabase) {}
}
