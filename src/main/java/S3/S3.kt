package S3

object k_2 {
    /** The Unit value, under the name compiled code reads it by. */
    val a = Unit
}

val Pair<Any?, Any?>.h get() = second
