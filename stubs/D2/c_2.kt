// Stand-in for Play Core's logger of the review service: [h] is its tag.
package D2

class c_2(val h: String) {
    companion object {
        val a = c_2("ReviewService")
    }
}
