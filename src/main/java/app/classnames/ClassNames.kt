package app.classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val nameCache = ConcurrentHashMap<KClass<*>, String>()

/**
 * Get the fully qualified class name for a KClass reference.
 * Caches the result for subsequent calls.
 */
fun KClass<*>.className(): String {
  // Two concurrent callers may both miss and store the name, but they store the same value.
  var name = nameCache[this]
  if (name == null) {
    name = java.name
    nameCache[this] = name
  }
  return name
}
