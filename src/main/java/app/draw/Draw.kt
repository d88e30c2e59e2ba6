@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

import androidx.compose.ui.draw.CacheDrawScope

/** The density, size and direction that the cache is built for. */
val CacheDrawScope.params get() = cacheParams
