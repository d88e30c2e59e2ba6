package B0

typealias b_2 = androidx.collection.LruCache<Any, Any>

/** The typeface request cache's sixteen results. */
fun b_2() = b_2(16)
