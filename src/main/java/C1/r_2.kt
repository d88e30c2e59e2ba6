package C1

/** The open helper that copies a pre-packaged database file; this database uses none. */
class r_2
