package C1

import androidx.sqlite.db.SupportSQLiteStatement
import com.telvano.mapcircleapp.data.database.AppDataBase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A statement of [database] that is compiled once and reused (Room's SharedSQLiteStatement): [d]
 * gives its SQL and [b] binds an entity to it. [handle] runs it for one entity, for deletes and
 * updates.
 */
abstract class f_2(@JvmField val database: AppDataBase, unused: Boolean) {
    private val lock = AtomicBoolean(false)
    private val statement by lazy { database.compileStatement(d()) }

    abstract fun b(statement: SupportSQLiteStatement, entity: Any)

    abstract fun d(): String

    /** The shared statement, or a new one while the shared one is in use. */
    fun acquire(): SupportSQLiteStatement {
        database.assertNotMainThread()
        return if (lock.compareAndSet(false, true)) statement else database.compileStatement(d())
    }

    fun release(statement: SupportSQLiteStatement) {
        if (statement === this.statement) lock.set(false)
    }

    /** Runs the statement for [entity] and returns the number of rows it changed. */
    fun handle(entity: Any): Int {
        val statement = acquire()
        try {
            b(statement, entity)
            return statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }
}
