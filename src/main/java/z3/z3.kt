package z3

/** What an icon shows, said in words. */
typealias a_2 = String
