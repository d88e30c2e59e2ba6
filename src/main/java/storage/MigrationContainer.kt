package storage

/** The database configuration, which holds the migrations. */
typealias MigrationContainer = C1.d_2
