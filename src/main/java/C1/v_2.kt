package C1

/** The transaction executor; the database runs its transactions on the caller's thread. */
class v_2
