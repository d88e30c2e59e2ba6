/*
 * Wraps a SupportSQLiteOpenHelper that a subclass assigns to internalOpenHelper, and checks the
 * calling thread before using it. query and compileStatement first reject the main thread, unless
 * allowMainThreadQueries is set, and a thread that still carries a suspending-transaction value.
 * beginTransaction syncs the invalidation tracker's triggers on openHelper.A() before opening a
 * transaction. endTransaction queues a tracker refresh on internalQueryExecutor. runInTransaction
 * chains begin, mark-successful and end. Subclasses supply the tracker, the helper and the six
 * DAOs.
 */
package com.telvano.mapcircleapp.data.database

import C1.d_2
import C1.e_2
import C1.l_2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import F1.A
import G1.M
import G1.N
import G1.O
import G1.P
import G1.R
import G1.c
import G1.n
import G1.y
import android.database.Cursor
import android.os.CancellationSignal
import android.os.Looper
import app.data.dao.AddressDao
import app.data.dao.CircleDao
import app.data.dao.MarkerDao
import app.data.dao.MarkerGroupDao
import app.data.dao.MeasureUnitDao
import app.data.dao.MeasureUnitFamilyDao
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock

public abstract class AppDataBase {

    @Volatile
    public var database: SupportSQLiteDatabase? = null

    public lateinit var internalQueryExecutor: Executor

    public lateinit var internalOpenHelper: SupportSQLiteOpenHelper

    /**
     * When true, assertNotMainThread returns at once, so queries may run on the UI thread.
     */
    public var allowMainThreadQueries: Boolean = false

    public var callbacks: List<Any>? = null

    /**
     * This is built during base-class construction, before any subclass property is initialized,
     * so createInvalidationTracker must not depend on subclass state.
     */
    public val invalidationTracker: l_2 = createInvalidationTracker()

    public val autoMigrationSpecs: LinkedHashMap<Class<*>, Any> = LinkedHashMap()

    public val readWriteLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    /**
     * assertNotSuspendingTransaction treats a non-null value on the current thread as being inside
     * a suspending transaction.
     */
    public val suspendingTransactionContext: ThreadLocal<Any> = ThreadLocal()

    /**
     * Wrapped in a synchronized map so threads can share the cache without extra locking.
     */
    public val daoCache: MutableMap<Class<*>, Any> = Collections.synchronizedMap(LinkedHashMap())

    public val typeConverters: LinkedHashMap<Class<*>, Any> = LinkedHashMap()

    public fun assertNotMainThread() {
        if (allowMainThreadQueries) {
            return
        }
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.".toString())
        }
    }

    public fun assertNotSuspendingTransaction() {
        // Throws only when M() on openHelper.A() is false and this thread still holds a
        // suspending-transaction value.
        if (!openHelper.A().M() && suspendingTransactionContext.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString())
        }
    }

    @Throws(CloneNotSupportedException::class)
    public fun beginTransaction() {
        assertNotMainThread()
        assertNotMainThread()
        val db = openHelper.A()
        invalidationTracker.syncTriggers(db)
        if (db.N()) {
            db.n()
        } else {
            db.c()
        }
    }

    public open fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any>): List<Any> {
        return emptyList()
    }

    /**
     * Reads the lateinit field, so any use before internalOpenHelper is assigned throws
     * UninitializedPropertyAccessException.
     */
    public val openHelper: SupportSQLiteOpenHelper
        get() = internalOpenHelper

    public open fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
        return emptySet()
    }

    public open fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        return emptyMap()
    }

    public fun endTransaction() {
        openHelper.A().y()
        // Once the outermost transaction is over, schedule a single refresh of the invalidation tracker.
        if (!openHelper.A().M()) {
            val tracker = invalidationTracker
            // compareAndSet lets only the first caller that finds e false enqueue tracker.l; later
            // calls skip it until e is set back to false.
            if (tracker.e.compareAndSet(false, true)) {
                tracker.a.internalQueryExecutor.execute(tracker.l)
            }
        }
    }

    public fun query(sqlQuery: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor {
        assertNotMainThread()
        assertNotSuspendingTransaction()
        // The overload that takes a cancellation signal is used only when a signal is given.
        return if (cancellationSignal != null) openHelper.A()
            .P(sqlQuery, cancellationSignal) else openHelper.A().O(sqlQuery)
    }

    public fun setTransactionSuccessful() {
        openHelper.A().R()
    }

    public fun compileStatement(sql: String): androidx.sqlite.db.SupportSQLiteStatement {
        assertNotMainThread()
        assertNotSuspendingTransaction()
        return openHelper.A().compileStatement(sql)
    }

    /** Runs [body] in one transaction, which is kept only when it returns. */
    public fun <V> runInTransaction(body: java.util.concurrent.Callable<V>): V {
        // Called outside the try, so if beginning the transaction fails, endTransaction is not
        // run.
        beginTransaction()
        try {
            val result = body.call()
            setTransactionSuccessful()
            return result
        } finally {
            // Runs even when body throws, so the transaction is closed without having been marked
            // successful.
            endTransaction()
        }
    }

    public abstract val addressDao: AddressDao

    public abstract val circleDao: CircleDao

    public abstract fun createInvalidationTracker(): l_2

    public abstract fun createOpenHelper(configuration: d_2): SupportSQLiteOpenHelper

    public abstract val markerGroupDao: MarkerGroupDao

    public abstract val markerDao: MarkerDao

    public abstract val measureUnitDao: MeasureUnitDao

    public abstract val familyDao: MeasureUnitFamilyDao

    public companion object {
        // Walks through delegating helpers until one of the requested type is found.
        @JvmStatic
        public fun unwrapOpenHelper(clazz: Class<*>, openHelper: SupportSQLiteOpenHelper): Any? {
            if (clazz.isInstance(openHelper)) {
                return openHelper
            }
            // Only e_2 helpers are followed through their delegate; any other helper that does not
            // match ends the search with null.
            return if (openHelper is e_2) unwrapOpenHelper(clazz, openHelper.delegate) else null
        }
    }
}
