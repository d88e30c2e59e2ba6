@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.db.program

typealias QueryWrapper = androidx.sqlite.db.framework.FrameworkSQLiteProgram
