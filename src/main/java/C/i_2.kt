package C

/** The database's open helper callback, among other roles. */
typealias i_2 = app.db.internal.DatabaseCallback
