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

/** FontWeight and its constants, under their minified names. */
typealias A_2 = FontWeight

val FontWeight.Companion.n get() = Medium

val FontWeight.Companion.h get() = W400

val FontWeight.Companion.i get() = W500

val A_2.e get() = weight

fun A_2.a(other: A_2) = compareTo(other)

// Their fields are private in the library, so they are read by name. The font family resolver: its font list adapter (d) with the async cache (a) and scope (b), the platform loader
// (a), the platform adapter (e) and the default typeface (f).

typealias q_2 = FontFamilyResolverImpl

val q_2.a get() = platformFontLoader

val q_2.d get() = privateField("fontListFontFamilyTypefaceAdapter") as FontListFontFamilyTypefaceAdapter

val q_2.e get() = privateField("platformFamilyTypefaceAdapter") as PlatformFontFamilyTypefaceAdapter

@Suppress("UNCHECKED_CAST")
val q_2.f get() = privateField("createDefaultTypeface") as (TypefaceRequest) -> Any

val FontListFontFamilyTypefaceAdapter.a get() = privateField("asyncTypefaceCache") as AsyncTypefaceCache

val FontListFontFamilyTypefaceAdapter.b get() = privateField("asyncLoadScope") as CoroutineScope

val PlatformFontFamilyTypefaceAdapter.h_2 get() = privateField("platformTypefaceResolver")

fun PlatformFontLoader.d(font: Font) = loadBlocking(font)

typealias M_2 = TypefaceRequest

val M_2.a get() = fontFamily

val M_2.b get() = fontWeight

val M_2.c get() = fontStyle

val M_2.d get() = fontSynthesis

typealias s_2 = androidx.compose.ui.text.font.FontListFontFamily

val s_2.j get() = fonts

typealias m_2 = androidx.compose.ui.text.font.DefaultFontFamily

typealias B_2 = androidx.compose.ui.text.font.GenericFontFamily

typealias G_2 = Font

val G_2.b get() = weight

val G_2.c get() = style

val G_2.e get() = loadingStrategy

object w_2 {
    fun a(first: FontStyle, second: FontStyle) = first == second
}

// The async typeface cache: its lock (d), result cache (b) and permanent cache (c).

val AsyncTypefaceCache.b get() = privateField("resultCache")

val AsyncTypefaceCache.c get() = privateField("permanentCache")

val AsyncTypefaceCache.d get() = privateField("cacheLock")!!

/** The cache key of [font]. */
fun k_2(font: Font) = AsyncTypefaceCache.Key(font, null)

typealias j_2 = AsyncTypefaceCache.AsyncTypefaceResult

val j_2.a get() = result

typealias P_2 = TypefaceResult

fun P_2.a() = cacheable

typealias O_2 = TypefaceResult.Immutable

typealias N_2 = TypefaceResult.Async

/** Loads [fonts] one after another, [initial] standing until one loads. */
fun i_2(
    fonts: List<Font>, initial: Any?, request: TypefaceRequest, cache: AsyncTypefaceCache,
    onCompletion: (Any?) -> Any?, loader: PlatformFontLoader,
) = AsyncFontListLoader(fonts, initial, request, cache, { onCompletion(it) }, loader)

/** The job that runs [loader]. */
class t_2(private val loader: AsyncFontListLoader, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.load()
}

typealias o_2 = androidx.compose.ui.text.font.FontFamily.Resolver

val FontWeight.Companion.l get() = Light

val FontWeight.Companion.m get() = Normal
