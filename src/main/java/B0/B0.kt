@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package B0

/** The typeface request cache's sixteen results. */
fun b_2() = b_2(16)

typealias b_2 = androidx.compose.ui.text.caches.LruCache<Any?, Any?>

fun b_2.a(key: Any?) = get(key)

fun b_2.b(key: Any?, value: Any?) = put(key, value)

fun b_2.c(key: Any?) = remove(key)

typealias c_2 = androidx.compose.ui.text.caches.SimpleArrayMap<Any?, Any?>

fun c_2.a(key: Any?) = get(key)
