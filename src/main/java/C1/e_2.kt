package C1

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** An open helper that wraps another one. */
interface e_2 {
    val delegate: SupportSQLiteOpenHelper
}
