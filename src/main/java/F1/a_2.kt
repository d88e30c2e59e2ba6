package F1

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias a_2 = SupportSQLiteOpenHelper

fun SupportSQLiteOpenHelper.A() = writableDatabase
