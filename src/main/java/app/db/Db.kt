package app.db

typealias QueryListener = androidx.sqlite.db.SupportSQLiteQuery
