/*
 * Wraps SupportSQLiteDatabase's transaction and query members in short-named extensions. Each one
 * passes straight through to the member it names.
 */
package G1

import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

fun SupportSQLiteDatabase.M() = inTransaction()
fun SupportSQLiteDatabase.N() = isWriteAheadLoggingEnabled
fun SupportSQLiteDatabase.n() = beginTransactionNonExclusive()
fun SupportSQLiteDatabase.c() = beginTransaction()
/**
 * endTransaction commits only if R ran after the matching begin (c or n). Otherwise the
 * transaction's changes roll back.
 */
fun SupportSQLiteDatabase.y() = endTransaction()
fun SupportSQLiteDatabase.R() = setTransactionSuccessful()
fun SupportSQLiteDatabase.O(query: SupportSQLiteQuery) = query(query)
fun SupportSQLiteDatabase.P(query: SupportSQLiteQuery, signal: CancellationSignal) = query(query, signal)
