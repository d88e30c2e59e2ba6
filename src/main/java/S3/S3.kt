package S3

object k_2 {
    /** The Unit value, under the name compiled code reads it by. */
    val a = Unit
}

val f_2.h get() = second

typealias f_2 = Pair<Any?, Any?>
