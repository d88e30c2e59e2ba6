package support

/** The database's open helper delegate: its tables and their schema. */
typealias FontRequestCache = A.f0_2

object Outlines {
    /** Stands where the compiled program ran a migration of a class it had removed. */
    @JvmStatic
    fun checkMigration(migration: Any?) {}
}
