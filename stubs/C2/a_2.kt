// Stand-in for Play Core's review-service logger that D2.b_2 is built with.
package C2

class a_2 {
    companion object {
        val a = a_2()
    }
}
