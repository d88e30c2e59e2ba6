package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

typealias SupportDatabase = SupportSQLiteDatabase

fun SupportSQLiteDatabase.runQuery(query: SupportSQLiteQuery) = query(query)
