package i3

/** The text that A.r0 body 1 shows. */
class b_2(val a: String)
