package A3

/** What A.r0 body 2 shows in its bottom app bar (A.V0_2 kind 2): the text [a]. */
class m_2(val a: String)
