package C1

/** The open helper that closes an idle database; this database uses none. */
class a_2
