package F1

typealias c_2 = androidx.sqlite.db.SupportSQLiteQuery
