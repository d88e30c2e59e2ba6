/*
 * Creates the typeface request cache with a maximum size of 16, and forwards get, put and remove
 * on it, plus a keyed get on a SimpleArrayMap, under short names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package B0

import androidx.compose.ui.text.caches.LruCache
import androidx.compose.ui.text.caches.SimpleArrayMap

/** The typeface request cache's sixteen results. */
fun b_2() = LruCache<Any?, Any?>(16)

fun LruCache<Any?, Any?>.a(key: Any?) = get(key)

fun LruCache<Any?, Any?>.b(key: Any?, value: Any?) = put(key, value)

fun LruCache<Any?, Any?>.c(key: Any?) = remove(key)

fun SimpleArrayMap<Any?, Any?>.a(key: Any?) = get(key)
