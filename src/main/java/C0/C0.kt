@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package C0

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import kotlinx.coroutines.CoroutineScope
import runtime.privateField
import androidx.compose.ui.text.font.FontListFontFamily

val FontWeight.Companion.n get() = Medium

val FontWeight.Companion.h get() = W400

val FontWeight.Companion.i get() = W500

val FontWeight.e get() = weight

fun FontWeight.a(other: FontWeight) = compareTo(other)

// Their fields are private in the library, so they are read by name. The font family resolver: its font list adapter (d) with the async cache (a) and scope (b), the platform loader
// (a), the platform adapter (e) and the default typeface (f).

val FontFamilyResolverImpl.a get() = platformFontLoader

val FontFamilyResolverImpl.d get() = privateField("fontListFontFamilyTypefaceAdapter") as FontListFontFamilyTypefaceAdapter

val FontFamilyResolverImpl.e get() = privateField("platformFamilyTypefaceAdapter") as PlatformFontFamilyTypefaceAdapter

@Suppress("UNCHECKED_CAST")
val FontFamilyResolverImpl.f get() = privateField("createDefaultTypeface") as (TypefaceRequest) -> Any

val FontListFontFamilyTypefaceAdapter.a get() = privateField("asyncTypefaceCache") as AsyncTypefaceCache

val FontListFontFamilyTypefaceAdapter.b get() = privateField("asyncLoadScope") as CoroutineScope

val PlatformFontFamilyTypefaceAdapter.h_2 get() = privateField("platformTypefaceResolver")

fun PlatformFontLoader.d(font: Font) = loadBlocking(font)

val TypefaceRequest.a get() = fontFamily

val TypefaceRequest.b get() = fontWeight

val TypefaceRequest.c get() = fontStyle

val TypefaceRequest.d get() = fontSynthesis

val FontListFontFamily.j get() = fonts

val Font.b get() = weight

val Font.c get() = style

val Font.e get() = loadingStrategy

object w_2 {
    fun a(first: FontStyle, second: FontStyle) = first == second
}

// The async typeface cache: its lock (d), result cache (b) and permanent cache (c).

val AsyncTypefaceCache.b get() = privateField("resultCache")

val AsyncTypefaceCache.c get() = privateField("permanentCache")

val AsyncTypefaceCache.d get() = privateField("cacheLock")!!

/** The cache key of [font]. */
fun k_2(font: Font) = AsyncTypefaceCache.Key(font, null)

val AsyncTypefaceCache.AsyncTypefaceResult.a get() = result

fun TypefaceResult.a() = cacheable

/** Loads [fonts] one after another, [initial] standing until one loads. */
fun i_2(
    fonts: List<Font>, initial: Any?, request: TypefaceRequest, cache: AsyncTypefaceCache,
    onCompletion: (Any?) -> Any?, loader: PlatformFontLoader,
) = AsyncFontListLoader(fonts, initial, request, cache, { onCompletion(it) }, loader)

/** The job that runs [loader]. */
class t_2(private val loader: AsyncFontListLoader, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.load()
}

val FontWeight.Companion.l get() = Light

val FontWeight.Companion.m get() = Normal
