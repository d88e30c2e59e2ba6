package C1

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/** A query with no arguments (Room's RoomSQLiteQuery). */
class q_2(sql: String) : SupportSQLiteQuery by SimpleSQLiteQuery(sql) {
    /** Hands the query back once its cursor is closed. */
    fun y() {}

    companion object {
        @JvmStatic
        fun s(sql: String) = q_2(sql)
    }
}
