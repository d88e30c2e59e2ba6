@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

import androidx.compose.ui.draw.CacheDrawScope

typealias CacheScope = CacheDrawScope

/** The density, size and direction that the cache is built for. */
val CacheScope.params get() = cacheParams

typealias CanvasDrawable = android.graphics.drawable.BitmapDrawable
