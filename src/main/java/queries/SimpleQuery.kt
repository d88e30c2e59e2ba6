package queries

import androidx.sqlite.db.SimpleSQLiteQuery

/** A query with no arguments. */
fun SimpleQuery(sql: String, kind: Int) = SimpleSQLiteQuery(sql)
