/*
 * Exposes the open helper's writable database through a short-named extension.
 */
package F1

import androidx.sqlite.db.SupportSQLiteOpenHelper

fun SupportSQLiteOpenHelper.A() = writableDatabase
