/*
 * Runs one of many unrelated one-argument callbacks, chosen by the integer `kind` fixed at
 * construction. Each branch casts the per-call argument p1 and the captured `owner` and `extra` to
 * the types it needs, so a `kind` paired with the wrong objects fails with a ClassCastException.
 * The branches cover text-field change reporting, key handling, font resolution and typeface
 * caching, view-model updates for the map, group, service and unit screens, lazy-list content,
 * drawing, insets, popups and placement. No state is shared between branches or kept between calls
 * beyond the three constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import A.H0_2
import A.W0_2
import A.Y0_2
import A.Y_2
import A.f0_2
import A.i0_2
import A.p_2
import A.t_2
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ExcludeInsets
import G.b2_2
import G.k1_2
import app.category.CategoryItemContent
import app.units.UnitEditViewModel
import app.group.GroupComposables
import app.group.GroupViewModel
import app.group.RenameJob
import app.list.ListComposables
import app.map.ItemSelectionJob
import app.map.MapViewModel
import app.model.Category
import app.model.Entry
import app.model.Family
import app.model.MapItem
import app.model.Service
import app.service.ServiceListSingletons
import app.service.ServiceViewModel
import app.util.Toasts
import A.a
import A.c
import B0.a
import B0.b
import B0.c
import C.g
import C0.a
import C0.b
import C0.c
import C0.d
import C0.e
import C0.f
import C0.h
import C0.h_2
import C0.i
import C0.j
import C1.b
import C1.c
import D0.a_3
import D0.b
import G.a
import I.b
import I.d
import I.h
import I.j
import I.r
import I.y
import K0.e
import O0.m
import a0.a_3
import a0.t
import androidx.compose.ui.node.W
import app.layer.i
import app.layer.t
import app.layer.v
import c0.N
import c0.l
import k0.a
import k0.c
import q0.a
import q0.b
import U.g
import U.t
import v.b
import g0.a
import O0.setPositionProvider
import D0.e

import android.content.Context
import android.view.InputDevice

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.material3.tokens.RadioButtonTokens
import kotlin.coroutines.Continuation
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.text.caches.LruCache
import androidx.compose.ui.text.caches.SimpleArrayMap
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Latch
import androidx.collection.MutableScatterSet
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.foundation.lazy.LazyListIntervalContent

/**
 * Extends Lambda with arity 1 and also implements (Any?) -> Any?, so one instance can go wherever
 * a one-argument function is expected. The same class serves every callback shape, which is why
 * all three constructor values are untyped.
 */
class SwitchLambda(val kind: Int, val owner: Any?, val extra: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The suppression covers the unchecked casts to function and generic collection types in kinds
     * 0, 6, 7, 8, 18 and 19.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The value of the chosen branch is the result of invoke. Most branches yield Unit, kinds
        // 1 and 2 yield a Boolean, kind 6 yields a TypefaceResult and kind 11 a String. Kinds 3,
        // 14 and 27 return whatever their last call returns.
        return when (kind) {
            // Text-field change: owner is the value currently shown and extra is the change
            // callback.
            0 -> {
                val newPoint = p1 as TextFieldValue

                val currentPoint = owner as TextFieldValue?
                val callBack = extra as Function1<TextFieldValue, Any?>

                // Uses equals, so reporting a value equal to the current one never reaches the
                // callback. If owner is null, any new value differs and is passed on.
                if (currentPoint != newPoint) {
                    callBack(newPoint)
                }

                Unit
            }

            // Back handling during selection returns true only when three checks hold: W0_2.a()
            // reports Y_2.Selection, the native key code is 4, and n2.a_2.x accepts the event type
            // with 1. In every other case it returns false and changes nothing.
            1 -> {
                val event = (p1 as KeyEvent).nativeKeyEvent

                val selectionHandleManager =
                    owner as W0_2

                if (selectionHandleManager.a()
                    == Y_2.Selection &&
                    event.keyCode == 4
                ) {

                    // Rebuilds the Compose KeyEvent from the native event so its type can be read.
                    val actionType =
                        KeyEvent(event).type

                    if (n2.a_2.x(
                            actionType, 1
                        )
                    ) {

                        val focusManager =
                            extra as TextFieldSelectionManager

                        // Passes null to g on the manager held in extra, then reports the event as
                        // handled.
                        focusManager.g(null)

                        true
                    } else false

                } else false
            }

            // D-pad navigation is handled only for events whose device is known, supports
            // SOURCE_DPAD, is not virtual, and passes n2.a_2.x with 2. Any other event returns
            // false.
            2 -> {

                val event = (p1 as KeyEvent).nativeKeyEvent

                // The device can be null, and the null check below then makes the branch return
                // false before any other test runs.
                val device = event.device

                if (device != null &&
                    device.supportsSource(
                        InputDevice.SOURCE_DPAD
                    ) &&
                    !device.isVirtual &&
                    n2.a_2.x(
                        KeyEvent(event).type,
                        2
                    )
                ) {

                    val manager =
                        owner as FocusManager

                    // 5, 6, 3 and 4 are the up, down, left and right focus directions
                    when {

                        // The key codes are tried in order and the first match wins. For the four
                        // direction codes the branch returns whatever moveFocus returns.
                        i0_2.j(19, event) ->
                            (manager as FocusManager).moveFocus(FocusDirection.Up)

                        i0_2.j(20, event) ->
                            (manager as FocusManager).moveFocus(FocusDirection.Down)

                        i0_2.j(21, event) ->
                            (manager as FocusManager).moveFocus(FocusDirection.Left)

                        i0_2.j(22, event) ->
                            (manager as FocusManager).moveFocus(FocusDirection.Right)

                        // Code 23 returns true whether or not a keyboard request was actually
                        // sent.
                        i0_2.j(23, event) -> {

                            val selectionManager =
                                extra as W0_2

                            // With no input held in c, or no value in session.b, nothing is
                            // requested, but the event still counts as handled.
                            val input = selectionManager.c
                            if (input != null) {
                                val session = (input as TextInputSession).a
                                if (session.b.get() != null) {
                                    // Sends D0.z_2.ShowKeyboard through session.a only after the
                                    // non-null check on session.b.
                                    session.a.a(D0.z_2.ShowKeyboard)
                                }
                            }

                            true
                        }

                        else -> false
                    }

                } else false
            }

            // p1 is ignored. The result is a new H0_2 built from 0, the owner and the continuation
            // held in extra.
            3 -> {
                val requestContext =
                    owner as I.c0_2

                val continuation =
                    extra as Continuation<Any?>

                H0_2(
                    0,
                    requestContext,
                    continuation
                )
            }

            // Applies an optional offset to a layer: owner is a nullable Float and extra picks the
            // axis.
            4 -> {
                val layer =
                    p1 as app.layer.F_2

                // A null owner means no offset, so both the axis value and the value passed to i
                // become 0.
                val density =
                    owner as Float?

                val offset = density ?: 0f

                val orientation =
                    extra as Orientation

                // Vertical writes the offset through v and any other orientation through t. For
                // example, owner 12f with Vertical gives v(12f) and i(8f), while null with
                // Horizontal gives t(0f) and i(0f).
                if (orientation ==
                    Orientation
                        .Vertical
                ) {

                    layer.v(
                        offset
                    )
                } else {

                    layer.t(
                        offset
                    )
                }

                // The value passed to i depends only on whether an offset was given, not on its
                // size.
                layer.i(
                    if (density != null)
                        8f
                    else
                        0f
                )

                Unit
            }

            // Pointer handling: the change's c and the captured extra go to f0_2.m. a() is called
            // on the change only when m returns true.
            5 -> {

                val result = p1 as PointerInputChange

                val sessionType = result.c

                val data = extra as Any

                val sendResult =
                    (owner as f0_2)
                        .m(
                            sessionType,
                            data
                        )

                if (sendResult) {
                    result.a()
                }

                Unit
            }

            // Resolves a TypefaceRequest against the resolver in owner. p1 is the callback handed
            // to any background load. The result is TypefaceResult.Immutable when a typeface is
            // ready now, or TypefaceResult.Async when some fonts still have to load.
            6 -> {

                val callback = p1 as (Any?) -> Any?

                val loaders = owner as FontFamilyResolverImpl

                // The handler supplies the typeface cache in a and the coroutine scope in b used
                // for background loads.
                val handler = loaders.d

                val target = extra as TypefaceRequest

                val platformLoader = loaders.a

                // Called with the request when no font in the chosen list yields a typeface.
                val job = loaders.f

                val controller = target.a

                var loadFontResult: Any? = null

                // Only a FontListFontFamily goes through font matching. Any other family leaves
                // loadFontResult null and falls through to the fallback after this block.
                if (controller is FontListFontFamily) {

                    // Starts as the family's full font list. It is narrowed below only if a
                    // narrower subset is non-empty.
                    var restAdaptation: List<*> = controller.j

                    val loadingStrategy = target.b

                    val variationSettings = target.c

                    // Fonts matching both the requested weight and style
                    var cache = ArrayList<Any?>(restAdaptation.size)
                    // Keeps fonts whose weight b equals the request by == and whose c passes
                    // C0.w_2.a against target.c.
                    for (index in 0 until restAdaptation.size) {
                        val item = restAdaptation[index]
                        val candidate = item as Font
                        if (candidate.b == loadingStrategy && C0.w_2.a(candidate.c, variationSettings)) {
                            cache.add(item)
                        }
                    }

                    // With no exact match, a nearest-weight search picks one weight, and every
                    // font of that weight becomes a candidate.
                    if (cache.isEmpty()) {

                        // Narrows to fonts passing the c check alone. If none pass, the full list
                        // stays so the weight search still has candidates.
                        val localCache = ArrayList<Any?>(restAdaptation.size)
                        for (index in 0 until restAdaptation.size) {
                            val item = restAdaptation[index]
                            if (C0.w_2.a((item as Font).c, variationSettings)) {
                                localCache.add(item)
                            }
                        }
                        if (!localCache.isEmpty()) {
                            restAdaptation = localCache
                        }

                        // The sign of this comparison with FontWeight.h, and the one with
                        // FontWeight.i below, chooses between the light, bold and regular
                        // searches. e is the numeric weight used for every distance test.
                        val boldAxis = loadingStrategy.a(FontWeight.h)

                        val requestWeightAdjustment = loadingStrategy.e

                        if (boldAxis < 0) {
                            // Light request: prefer the closest lighter weight
                            var lighter: FontWeight? = null
                            var heavier: FontWeight? = null
                            // In one pass, lighter ends as the heaviest weight below the request
                            // and heavier as the lightest weight at or above it. An exact match
                            // sets both and stops the loop.
                            for (index in 0 until restAdaptation.size) {
                                val weight = (restAdaptation[index] as Font).b
                                if (weight.e < requestWeightAdjustment) {
                                    if (lighter == null || weight.e > lighter.e) {
                                        lighter = weight
                                    }
                                } else {
                                    // At this point weight.e is not below the request, so <= means
                                    // an exact match.
                                    if (weight.e <= requestWeightAdjustment) {
                                        lighter = weight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || weight.e < heavier.e) {
                                        heavier = weight
                                    }
                                }
                            }
                            // Example: request 300 with fonts of 100, 200 and 500 chooses 200,
                            // while fonts of only 500 and 700 leave lighter null and choose 500.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Rebuilds the candidates as every font carrying the chosen weight, so
                            // several fonts can share it. An empty list chooses nothing, and the
                            // loop below goes straight to the fallback.
                            cache = ArrayList(restAdaptation.size)
                            for (index in 0 until restAdaptation.size) {
                                val item = restAdaptation[index]
                                if ((item as Font).b == lighter) {
                                    cache.add(item)
                                }
                            }
                        } else {
                            // Taken when the request compares above FontWeight.i.
                            val minWeight = FontWeight.i
                            if (loadingStrategy.a(minWeight) > 0) {
                                // Bold request: prefer the closest heavier weight
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                // Uses the same search as the light case, but the preference is
                                // reversed after the loop.
                                for (index in 0 until restAdaptation.size) {
                                    val weight = (restAdaptation[index] as Font).b
                                    if (weight.e < requestWeightAdjustment) {
                                        if (lighter == null || weight.e > lighter.e) {
                                            lighter = weight
                                        }
                                    } else {
                                        if (weight.e <= requestWeightAdjustment) {
                                            lighter = weight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || weight.e < heavier.e) {
                                            heavier = weight
                                        }
                                    }
                                }
                                // Example: request 700 with fonts of 400, 600 and 900 chooses 900,
                                // while fonts of only 400 and 600 choose 600.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                cache = ArrayList(restAdaptation.size)
                                for (index in 0 until restAdaptation.size) {
                                    val item = restAdaptation[index]
                                    if ((item as Font).b == lighter) {
                                        cache.add(item)
                                    }
                                }
                            } else {
                                // Regular request: search weights up to the limit first, then above it
                                var lighter: FontWeight? = null
                                // Used for requests between the two limits.
                                var heavier: FontWeight? = null
                                // Only weights at or below FontWeight.i are considered here. Among
                                // them, the closest at or above the request wins, then the closest
                                // below it.
                                for (index in 0 until restAdaptation.size) {
                                    val weight = (restAdaptation[index] as Font).b
                                    if (weight.e <= minWeight.e) {
                                        if (weight.e < requestWeightAdjustment) {
                                            if (lighter == null || weight.e > lighter.e) {
                                                lighter = weight
                                            }
                                        } else {
                                            if (weight.e <= requestWeightAdjustment) {
                                                lighter = weight
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || weight.e < heavier.e) {
                                                heavier = weight
                                            }
                                        }
                                    }
                                }
                                // Example: request 450 with fonts of 300 and 500, both at or below
                                // FontWeight.i, chooses 500. With only 300 it chooses 300.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                cache = ArrayList(restAdaptation.size)
                                for (index in 0 until restAdaptation.size) {
                                    val item = restAdaptation[index]
                                    if ((item as Font).b == lighter) {
                                        cache.add(item)
                                    }
                                }
                                // Runs only when no font at or below FontWeight.i was found, and
                                // repeats the search over weights at or above FontWeight.i.
                                if (cache.isEmpty()) {
                                    val lowerBound: FontWeight? = FontWeight.i
                                    var below: FontWeight? = null
                                    var above: FontWeight? = null
                                    for (index in 0 until restAdaptation.size) {
                                        val weight = (restAdaptation[index] as Font).b
                                        if (lowerBound == null || weight.e >= lowerBound.e) {
                                            if (weight.e < requestWeightAdjustment) {
                                                if (below == null || weight.e > below.e) {
                                                    below = weight
                                                }
                                            } else {
                                                if (weight.e <= requestWeightAdjustment) {
                                                    below = weight
                                                    above = below
                                                    break
                                                }
                                                if (above == null || weight.e < above.e) {
                                                    above = weight
                                                }
                                            }
                                        }
                                    }
                                    // As in the first pass, the closest weight at or above the
                                    // request wins. The closest below is used only when nothing is
                                    // above.
                                    if (above != null) {
                                        below = above
                                    }
                                    cache = ArrayList(restAdaptation.size)
                                    for (index in 0 until restAdaptation.size) {
                                        val item = restAdaptation[index]
                                        if ((item as Font).b == below) {
                                            cache.add(item)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Walks the chosen fonts in order and stops at the first one that yields a
                    // typeface. Async fonts that are not cached are skipped and remembered along
                    // the way.
                    val fontCache = handler.a
                    val size = cache.size
                    var index = 0
                    // Async fonts that are not cached yet are collected here and loaded in the background
                    var pending: MutableList<Font>? = null
                    // The loop repeats only through continue. Both outcomes after a font is
                    // resolved, or after the list runs out, end in break.
                    while (true) {
                        val resolved: Pair<MutableList<Font>?, Any?>
                        if (index < size) {
                            val font = cache[index] as Font
                            // The loading type in font.e is tested against 0, 1 and 2 through
                            // a.a_2.A. Type 0 takes the else branch further down, and any other
                            // value throws.
                            val loadingType = font.e
                            if (!a.a_2.A(loadingType, 0)) {
                                if (a.a_2.A(loadingType, 1)) {
                                    // Optional local font: a failed load counts as a missing font
                                    val entry = synchronized(fontCache.d) {
                                        val key = C0.k_2(font)
                                        var found = (fontCache.b as LruCache<Any?, Any?>).a(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                                        if (found == null) {
                                            found = (fontCache.c as SimpleArrayMap<Any?, Any?>).a(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                                        }
                                        found
                                    }
                                    val typeface: Any?
                                    if (entry != null) {
                                        typeface = entry.a
                                    } else {
                                        // runCatching turns any failure of the platform loader
                                        // into null. The outcome, null or not, is then recorded
                                        // through B1.d_2.A.
                                        typeface = runCatching { platformLoader.d(font) }.getOrNull()
                                        B1.d_2.A(fontCache, font, platformLoader, typeface)
                                    }
                                    // A missing optional font moves on to the next candidate
                                    // instead of failing the request.
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    // pending travels with the result, so async fonts met earlier
                                    // are still loaded in the background.
                                    resolved = Pair(pending, a.b_2.T(target.d, typeface, font, target.b, target.c))
                                } else {
                                    if (!a.a_2.A(loadingType, 2)) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    // For an async font the cache is only read here. Loading
                                    // happens later in the job started below.
                                    val key = C0.k_2(font)
                                    val entry = synchronized(fontCache.d) {
                                        var found = (fontCache.b as LruCache<Any?, Any?>).a(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                                        if (found == null) {
                                            found = (fontCache.c as SimpleArrayMap<Any?, Any?>).a(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                                        }
                                        found
                                    }
                                    // No entry yet means the font has not loaded. It is queued and
                                    // the search continues with the next font.
                                    if (entry == null) {
                                        if (pending == null) {
                                            pending = mutableListOf(font)
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val typeface = entry.a
                                    // A cached entry holding no typeface is skipped.
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    resolved = Pair(pending, a.b_2.T(target.d, typeface, font, target.b, target.c))
                                }
                            } else {
                                // For type 0 any loader exception or null typeface throws
                                // IllegalStateException, ending the whole resolution instead of
                                // trying later fonts.
                                val entry = synchronized(fontCache.d) {
                                    val key = C0.k_2(font)
                                    var found = (fontCache.b as LruCache<Any?, Any?>).a(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                                    if (found == null) {
                                        found = (fontCache.c as SimpleArrayMap<Any?, Any?>).a(key) as AsyncTypefaceCache.AsyncTypefaceResult?
                                    }
                                    found
                                }
                                val typeface: Any?
                                if (entry != null) {
                                    typeface = entry.a
                                } else {
                                    typeface = try {
                                        platformLoader.d(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    // Records the newly loaded typeface in the cache so later
                                    // requests find it under the same C0.k_2 key.
                                    B1.d_2.A(fontCache, font, platformLoader, typeface)
                                }
                                if (typeface == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                resolved = Pair(pending, a.b_2.T(target.d, typeface, font, target.b, target.c))
                            }
                        } else {
                            // All candidates were used up, so the typeface comes from job, still
                            // paired with any async fonts found.
                            resolved = Pair(pending, job.invoke(target))
                        }

                        val pendingFonts = resolved.first
                        val initialTypeface = resolved.second
                        // With nothing pending the answer is final. For example, a list of one
                        // cached async font plus one type 0 font resolves to Immutable only if the
                        // async font's cached typeface is non-null.
                        if (pendingFonts == null) {
                            loadFontResult = TypefaceResult.Immutable(initialTypeface, true)
                            break
                        }
                        // Example: an uncached async font A followed by a type 0 font B gives
                        // pending [A] with B's typeface as the initial value, and the request
                        // becomes Async.
                        val asyncLoader = C0.i_2(pendingFonts, initialTypeface, target, handler.a, callback, platformLoader)
                        // CoroutineStart.UNDISPATCHED makes the load begin on the calling thread
                        // and run until its first suspension before launch returns.
                        handler.b.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = C0.t_2(asyncLoader, null) as suspend CoroutineScope.() -> Unit
                        )
                        loadFontResult = TypefaceResult.Async(asyncLoader)
                        break
                    }
                }

                // Reached only when the family is not a FontListFontFamily. A null or DefaultFontFamily family uses the
                // default typeface, a GenericFontFamily goes to typefaces.i, and any other type throws.
                if (loadFontResult == null) {
                    // The fallback resolver supplies typefaces through its h_2 member.
                    val fallback = loaders.e
                    val family = target.a
                    // A null family counts as the default family.
                    val isDefault = family == null || family is DefaultFontFamily
                    val typefaces = fallback.h_2 as f2.h
                    val style = target.c
                    val weight = target.b
                    val fallbackResult: TypefaceResult.Immutable? = if (isDefault) {
                        TypefaceResult.Immutable(typefaces.h(style, weight), true)
                    } else if (family is GenericFontFamily) {
                        TypefaceResult.Immutable(typefaces.i(family, weight, style), true)
                    } else {
                        null
                    }
                    // A family that is neither default nor generic throws here.
                    loadFontResult = fallbackResult ?: throw IllegalStateException("Could not load font")
                }

                loadFontResult
            }

            // Updates the typeface cache after a resolution. All access is under the lock h, so it
            // is serialised with other users of that lock.
            7 -> {
                val result = p1 as TypefaceResult
                val cacheOwner = owner as Y0_2
                val key = extra as TypefaceRequest
                synchronized(cacheOwner.h) {
                    // When result.a() is true the result is stored under the request. Otherwise
                    // any entry for the request is removed through c.
                    if (result.a()) {
                        (cacheOwner.i as LruCache<Any?, Any?>).b(key, result)
                    } else {
                        (cacheOwner.i as LruCache<Any?, Any?>).c(key)
                    }
                }
                Unit
            }

            // Converts p1 to an Int, maps it through androidx.lifecycle.J_2.c, and passes the
            // result with extra to the two-argument function in owner.
            8 -> {
                (owner as Function2<Any?, Any?, Any?>).invoke(
                    androidx.lifecycle.J_2.c((p1 as Number).toInt()), extra
                )
                Unit
            }
            // Map item selection: selectedItem is cleared, then ItemSelectionJob is launched for
            // the item in the view model's scope.
            9 -> {
                val item = p1 as MapItem
                var viewModel = owner as MapViewModel
                viewModel.selectedItem.value = null

                // launch returns without waiting, so the toast below can appear before the job has
                // finished.
                viewModel.viewModelScope.launch(
                    block = ItemSelectionJob(viewModel, item, null) as suspend CoroutineScope.() -> Unit
                )

                // The toast text comes from a string resource on the Context in extra, and it is
                // shown only when showToastOnSelect is true.
                if (viewModel.showToastOnSelect.value) {
                    val context = extra as Context
                    val txt = context.getString(2131820780)
                    Toasts.show(
                        0, context, txt
                    )
                }
                Unit
            }

            // Picker choice: haptic feedback a(0) fires first, then the picker is hidden and the
            // item becomes the selection.
            10 -> {
                val post = p1 as MapItem

                val onResult = owner as HapticFeedback

                onResult.a(0)

                val state = extra as MapViewModel
                state.pickerVisible.value = false
                state.selectedItem.value = post

                Unit
            }

            // Builds one log line for an EditCommand. The prefix is " > " when p1 is the very
            // instance held in owner (compared with ===) and three spaces otherwise, so the lines
            // stay aligned.
            11 -> {

                val base = p1 as androidx.compose.ui.text.input.EditCommand
                val label =
                    if ((owner as androidx.compose.ui.text.input.EditCommand?) === base) " > " else "   "

                // Commit and composing-text commands report only the text length and cursor
                // position. An example shape is CommitTextCommand(text.length=5,
                // newCursorPosition=1).
                val description =
                    if (base is androidx.compose.ui.text.input.CommitTextCommand) {
                        val builder = StringBuilder("CommitTextCommand(text.length=")
                        builder.append(base.a_3.e.length)
                        builder.append(", newCursorPosition=")
                        p_2.l(builder, base.b, ')')
                    } else if (base !is androidx.compose.ui.text.input.SetComposingTextCommand) {
                        if (base is SetComposingRegionCommand || base is DeleteSurroundingTextCommand ||
                            (base is DeleteSurroundingTextInCodePointsCommand || base is SetSelectionCommand)
                        ) {
                            // These four command types are rendered by their own toString.
                            base.toString()
                        } else if (base is androidx.compose.ui.text.input.FinishComposingTextCommand) {
                            "FinishComposingTextCommand()"
                        } else if (base is androidx.compose.ui.text.input.DeleteAllCommand) {
                            "DeleteAllCommand()"
                        } else {
                            // simpleName is null for an anonymous class, which gets the fixed
                            // placeholder.
                            val name = base::class.simpleName
                            "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                        }
                    } else {
                        val builder = StringBuilder("SetComposingTextCommand(text.length=")
                        builder.append(base.a_3.e.length)
                        builder.append(", newCursorPosition=")
                        p_2.l(builder, base.b, ')')
                    }

                "$label$description"
            }

            // p1 is an index into the list in extra. The picker is hidden before the entry is
            // looked up, so an index that get rejects fails after the picker is already closed.
            12 -> {
                var tryCount = (p1 as Number).toInt()
                var mutableStateFlow = owner as GroupViewModel

                mutableStateFlow.pickerVisible.value = false

                var map =
                    extra as List<*>

                var selectedAccount = map.get(tryCount) as Entry

                // Selection is made by the entry's id, not by its position.
                mutableStateFlow.select(selectedAccount.id)

                Unit
            }

            // Rename: the dialog is hidden first, then RenameJob is launched with the chosen
            // title.
            13 -> {
                var value =
                    p1 as String

                var mutableStateFlow =
                    owner as GroupViewModel

                mutableStateFlow.renameVisible.value = false

                var newTitle = value.trim()

                // Blank input keeps the title in extra. For example, "  " trims to empty and is
                // replaced, while " Home " becomes "Home".
                if (newTitle.isEmpty()) {

                    newTitle = extra as String
                }

                mutableStateFlow.viewModelScope.launch(
                    block = RenameJob(mutableStateFlow, newTitle, null) as suspend CoroutineScope.() -> Unit
                )

                Unit
            }

            // Adds the k1_2 view in owner to its container s with its own layout params t, applies
            // the LayoutDirection from extra through h, and returns t_2(1, owner).
            14 -> {
                var layoutParams2 = (owner as k1_2).t

                (owner as k1_2).s.addView(
                    owner, layoutParams2
                )

                (owner as k1_2).h(extra as LayoutDirection)

                t_2(1, owner as k1_2)
            }

            // Draw callback: the colour comes from the state object in owner and a Dp from the one
            // in extra. Both are read at draw time, so each redraw uses their current values.
            15 -> {
                val drawBehind =
                    p1 as DrawScope

                // b2_2.c is converted to pixels with N and used as the knob size in both draw
                // calls.
                val knobRadius =
                    drawBehind.N(b2_2.c)

                val nodeLayoutResult =
                    (owner as I.a1_2).value
                        as Color

                val value =
                    nodeLayoutResult.a_3

                // The first draw uses RadioButtonTokens.IconSize / 2 in pixels minus half the knob
                // size, together with a c0.h value built from the knob size.
                DrawScope.l(
                    drawBehind,
                    value,
                    drawBehind.N(
                        RadioButtonTokens.IconSize / 2f
                    ) -
                            knobRadius / 2f,
                    0L,
                    c0.h(
                        knobRadius,
                        0f,
                        0,
                        0,
                        30
                    ),
                    108
                )

                val verticalThumbOffset =
                    (extra as I.a1_2)
                        .value
                        as Dp

                // The second draw happens only when the Dp in extra is greater than zero. A value
                // of 0 dp draws just the first shape.
                if (verticalThumbOffset.e.compareTo(0f) > 0) {

                    val settingsItem =
                        (owner as I.a1_2)
                            .value
                            as Color

                    DrawScope.l(
                        drawBehind,
                        settingsItem.a_3,
                        drawBehind.N(
                            verticalThumbOffset.e
                        ) -
                                knobRadius / 2f,
                        0L,
                        c0.g_2.a,
                        108
                    )

                }

                Unit
            }

            // Stores into owner's state a new ExcludeInsets made from the insets in extra with
            // those in p1 excluded. Each call replaces the previous value rather than adding to
            // it.
            16 -> {
                var new = p1 as WindowInsets

                var old = extra as WindowInsets

                var combined = ExcludeInsets(
                    old,
                    new
                )

                (owner as MutableWindowInsets).a.value = combined

                Unit
            }

            17 -> {
                // Adds one lazy-list item per element of the list in owner, each drawn by
                // ListComposables(0, owner, extra). The count is the list size when this runs, so
                // later changes to the list need a new call.
                v.LazyListScopeDefaults.c(
                    p1 as LazyListIntervalContent,
                    (owner as List<*>).size,
                    Q.a_2(
                        true,
                        155965080,
                        ListComposables(
                            0,
                            owner,
                            extra as A4.G_2
                        )
                    )
                )

                Unit
            }

            // Removes the awaiter held in extra's reference from pool.j, under pool.h's lock.
            18 -> {
                val pool = owner as I.h

                val awaiterRef = extra as Ref.ObjectRef<*>

                synchronized(pool.h) {

                    var localRecords = pool.j
                    // An unset reference throws UninitializedPropertyAccessException with the
                    // lateinit message. The lock is released as the exception leaves the
                    // synchronized block.
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property awaiter has not been initialized"
                        )
                    localRecords.remove(
                        awaiter as I.g_2
                    )
                }

                Unit
            }

            // Removes the continuation in extra from queue.c, under queue.b's lock, so it is no
            // longer among those the queue holds.
            19 -> {
                var queue =
                    owner as Latch

                var superviseDrainState =
                    extra as CancellableContinuation<*>

                synchronized(queue.b) {
                    (queue.c as MutableList<Any?>).remove(superviseDrainState)
                }

                Unit
            }

            // Shutdown completion for the object in owner: under its lock b it records a close
            // cause in d, then sets r to I.u0_2.ShutDown.
            20 -> {
                val cause = p1 as Throwable?

                val recomposer = owner as I.A0_2

                val error = extra as Throwable?

                synchronized(recomposer.b) {
                    // The cause recorded is extra. When extra is null, d is set to null no matter
                    // what p1 holds.
                    var closeCause = error
                    if (closeCause != null) {
                        var suppressed = cause
                        if (suppressed != null) {
                            // p1 is attached to the cause through w2.c_2.r only when it is
                            // non-null and not a CancellationException. For example, extra as an
                            // IOException with p1 as a CancellationException records the
                            // IOException alone.
                            if (suppressed is CancellationException)
                                suppressed = null
                            if (suppressed != null)
                                w2.c_2
                                    .r(closeCause, suppressed)
                        }
                    } else {
                        closeCause = null
                    }

                    recomposer.d = closeCause

                    recomposer.r.value =
                        I.u0_2.ShutDown
                }

                Unit
            }

            // Passes p1 to y on the object in owner. When extra holds a set, p1 is also added to
            // it, and a null set is skipped.
            21 -> {

                val module = owner as I.x_2

                module.y(p1)

                val consumerModules = extra as MutableScatterSet<Any?>?

                consumerModules?.add(
                    p1
                )

                Unit
            }

            // Builds a lazy list: one leading item drawn by GroupComposables(owner, 2), then one
            // item per Category entry drawn by CategoryItemContent.
            22 -> {
                val activityScope = p1 as LazyListIntervalContent

                val injectedModule =
                    owner as I.c0_2

                val activityRetainedContent =
                    GroupComposables(
                        injectedModule,
                        2
                    )

                v.LazyListScopeDefaults.a(
                    activityScope,
                    Q.a_2(
                        true,
                        -1377033526,
                        activityRetainedContent
                    )
                )

                val activityRetainedModules =
                    Category.entries

                // The item count is Category.entries.size, so every enum constant gets a row.
                activityScope.b(
                    activityRetainedModules.size,
                    null,
                    C.I_2(
                        2,
                        activityRetainedModules
                    ),

                    Q.a_2(
                        true,
                        -632812321,
                        CategoryItemContent(
                            activityRetainedModules,
                            extra as Context,
                            injectedModule,
                        )
                    )
                )
                Unit
            }

            // Service toggle: the checked state is written to SharedPreferences under the
            // service's key, then the services list is rebuilt.
            23 -> {
                var checked =
                    p1 as Boolean

                var viewModel =
                    owner as ServiceViewModel

                val service = extra as Service

                val settings = viewModel.settings

                // Both branches write the same key. The only difference is the value, so the
                // stored flag always matches p1.
                if (checked) {

                    // apply() updates the preferences in memory at once and writes to disk
                    // asynchronously, so the list rebuilt below sees the new value.
                    settings.store.preferences.edit().putBoolean(
                        service.key,
                        true
                    ).apply()

                } else {

                    settings.store.preferences.edit().putBoolean(
                        service.key,
                        false
                    ).apply()

                }

                var listSource =
                    Service.entries

                var mappedSources =
                    ArrayList<Any?>()

                // Fills a new ArrayList from K.a_2(1, Service.entries). Assigning a new instance,
                // not editing the old list, is what makes observers of services see a change.
                val iterator = K.a_2(1, listSource)
                while (iterator.hasNext()) {
                    mappedSources.add(iterator.next() as Service)
                }

                viewModel.services.value =
                    mappedSources

                Unit
            }

            24 -> {
                // Adds one item per element of the owner list, each drawn through F0.c_2(4,
                // viewModel).
                v.LazyListScopeDefaults.c(
                    p1 as LazyListIntervalContent,
                    (owner as List<*>)
                        .size,
                    Q.a_2(
                        true,
                        1169392728,
                        F0.c_2(
                            4,
                            extra as ServiceViewModel
                        )
                    )
                )

                // The trailing item is added after the per-service rows, so it is always last.
                v.LazyListScopeDefaults.a(
                    p1,
                    ServiceListSingletons.trailingItem
                )

                Unit
            }

            // Opens one of two dialogs for the Family in extra: option 0 opens the primary dialog
            // and option 1 the secondary. Any other value changes nothing.
            25 -> {

                val option = (p1 as Number).toInt()

                var queue = extra as Family

                var viewModel = owner as UnitEditViewModel

                if (option != 0) {
                    if (option == 1) {

                        // Visibility is set before the family, so an observer can briefly see the
                        // dialog as visible with the old family still in place.
                        viewModel.secondaryDialogVisible.value = true

                        viewModel.secondaryDialogFamily.value =
                            queue
                    }
                } else {

                    viewModel.primaryDialogVisible.value = true

                    viewModel.primaryDialogFamily.value = queue
                }

                Unit
            }

            // Combines p1 with extra through g, in that order, and passes the result to W on the
            // node in owner.
            26 -> {

                (owner as androidx.compose.ui.node.a_2).W(
                    (p1 as Modifier)
                        .g(extra as Modifier)
                )

                Unit
            }

            // Gives the popup in owner the position provider from extra, calls m on it, and
            // returns the result of O0.f_2().
            27 -> {

                val item = owner as PopupLayout

                item.setPositionProvider(
                    extra as PopupPositionProvider
                )

                item.m()

                O0.f_2()
            }

            28 -> {

                // Places the Placeable in owner at (0, 0), passing the t member of the ZIndexNode
                // in extra.
                n0.PlacementScopes.c(p1 as Placeable.PlacementScope,
                    owner as Placeable,
                    0,
                    0,
                    (extra as ZIndexNode).t
                )

                Unit
            }

            else -> {

                // Handles every kind not matched above, including negative ones. It places the
                // Placeable in owner at (0, 0), passing the BlockGraphicsLayerModifier's t and 4.
                n0.PlacementScopes.j(
                    p1 as Placeable.PlacementScope,
                    owner as Placeable,
                    0,
                    0,
                    (extra as BlockGraphicsLayerModifier).t,
                    4
                )

                Unit
            }

        }
    }
}
