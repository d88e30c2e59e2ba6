@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package B1

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader

object d_2 {
    /** Keeps the load result of [font] in [cache], for a while. */
    fun A(cache: AsyncTypefaceCache, font: Font, loader: PlatformFontLoader, result: Any?) = cache.put(font, loader, result, false)
}
