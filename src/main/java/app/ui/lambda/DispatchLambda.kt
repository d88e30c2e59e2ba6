/*
 * Runs one of several four-argument operations chosen by kind, each casting captured to the single
 * object that branch needs. Kind 0 resolves a typeface through a FontFamily.Resolver held by a
 * TypefaceLoader. Kind 2 builds an SQLiteCursor whose query has been bound from a
 * SupportSQLiteQuery. Kinds 1, 3 and 4 draw one lazy-list row each: they update the change flags,
 * skip when allowed, and otherwise emit the row. Every other kind hands off to a captured
 * three-argument composable. Each kind must be paired with the captured type its branch expects,
 * since a mismatch fails the cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.collections.CollectionsKt
import app.collections.ListUtils
import app.common.FontCache
import app.common.ItemsLambda
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import app.font.resolve
import app.font.typeface
import app.motion.color
import app.motion.endGroup
import runtime.isSkipping
import app.functions.ComposableFunction4
import app.functions.Function3
import app.graphics.FilterHolder
import androidx.compose.foundation.lazy.LazyItemScope
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.map2.MapTaskLambda
import app.map2.MapViewModel
import app.motion.ComposeUtilities
import androidx.compose.runtime.Composer
import app.selection.SelectionState
import app.shape.CornerShapes
import app.theme.ColorLocals
import androidx.compose.material3.NavigationBarItemColors
import app.theme.Separators
import app.ui.DistanceConverter
import app.ui.ItemClickLambda
import app.ui.Visibility
import app.ui.compose.ActionLambda
import app.ui2.TransitionRenderer
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any>(4) declares an arity of four, which matches the four parameters of invoke.
 */
class DispatchLambda(val kind: Int, val captured: Any) : Lambda<Any>(4), ComposableFunction4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        // The when has no else branch, so any kind outside 0 to 4, negative values included, falls
        // through to the delegating code after it.
        when (this.kind) {
            0 -> {
                val family = p1 as FontFamily
                val weight = p2 as FontWeight
                val style = (p3 as FontStyle).value
                val synthesis = (p4 as FontSynthesis).value
                val loader = this.captured as TypefaceLoader
                // Style and synthesis reach resolve as their underlying int values taken from
                // .value.
                val result = (loader.loadContext as FontFamily.Resolver).resolve(family, weight, style, synthesis)
                // A TypefaceResult.Immutable is returned as is. Any other result is wrapped in a FontCache
                // that links to the previous loader.cache, so the newest entry comes first.
                return if (result !is TypefaceResult.Immutable) {
                    // Chain the non-final result onto the loader's cache
                    val cache = FontCache(result, loader.cache)
                    // Each non-immutable result adds one node to the front of the chain, so the
                    // chain grows by one with every such call.
                    loader.cache = cache
                    cache.typeface as Typeface
                } else {
                    result.typeface as Typeface
                }
            }
            1 -> {
                val item = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Skip the item when the index is unchanged and the composer may skip
                val changed = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                // Worked case: incoming flags 128 plus an unchanged index gives 128 or 16 = 144,
                // which matches the mask test, so the group is skipped if the composer also allows
                // skipping. Incoming flags 0 give 16 or 32, which never equals 144.
                if ((changed and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = this.captured as MapViewModel
                    // placeState.value is asserted non-null here and on the next line, and an
                    // index past the circle list throws.
                    val circle = (holder.placeState.value!! as MapMarker).circles[index] as FullDataCircle
                    val marker = holder.placeState.value!! as MapMarker
                    // For a list of 3 circles, lastIndex is 2, so only index 2 gets isLast = 1.
                    val isLast = if (CollectionsKt.lastIndex(marker.circles) == index) 1 else 0
                    // The last circle passes 84f where every other circle passes 12f. The two
                    // lambdas built from holder, index and circle differ only in their trailing 0
                    // or 1.
                    app.maps.compose.MapComposeHelpers.CircleItem(circle, MapTaskLambda(holder, index, circle, 0), ItemClickLambda(holder, index, circle, 1), ActionLambda(index, 2, holder), TransitionRenderer.clip(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.j(ComposeUtilities.modifier, 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, if (isLast != 0) 84f else 12f, 7), CornerShapes.rounded(8)), composer, 0, 0)
                }
                return Unit
            }
            2 -> {
                val database = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val s = p3 as String
                val query = p4 as SQLiteQuery
                // Because apply runs first, the query's arguments are already bound when the
                // cursor constructor receives it.
                return SQLiteCursor(driver, s, query.apply {
                    // The wrapper lets SupportSQLiteQuery.bindTo write its arguments straight into
                    // the framework SQLiteQuery.
                    val wrapper = FrameworkSQLiteProgram(this)
                    (this@DispatchLambda.captured as SupportSQLiteQuery).bindTo(wrapper)
                })
            }
            3 -> {
                val item = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Skip the item when the index is unchanged and the composer may skip
                val changed = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                if ((changed and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = this.captured as MapMarker
                    // With 5 circles, index 2 shows concat(3, "+") in the colorSet color in place
                    // of a single distance.
                    val (label, color) = if (index == 2 && holder.circles.size > 3) {
                        // The two branches open groups with different keys, so their slot contents
                        // stay apart, and the endGroup below closes whichever one was opened.
                        composer.startReplaceableGroup(-114526505)
                        DistanceConverter.concat(holder.circles.size - 2, "+") to (composer.consume(ColorLocals.colorSet) as NavigationBarItemColors).color
                    } else {
                        composer.startReplaceableGroup(-114526273)
                        // The whole circle list is sorted with ItemsLambda(4) for every item that
                        // takes this branch, and the index selects from the sorted order.
                        val circle = (ListUtils.sortedWith(holder.circles, ItemsLambda(4))[index] as FullDataCircle)
                        "${app.ui.util2.UiHelpers.formatValue(circle.distance)} ${circle.unit.label}" to FilterHolder.colorOf(circle.color)
                    }
                    app.maputil.MapComposeHelpers.Label(label, color, null, composer, 0, 4)
                    composer.endGroup(false)
                }
                return Unit
            }
            4 -> {
                val item = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Skip the item when the index is unchanged and the composer may skip
                val changed = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                if ((changed and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = this.captured as SelectionState
                    val page = holder.pages[index] as app.location.model.Visibility
                    // Selection is tested with List.contains, so it depends on app.location.model.Visibility equality.
                    app.input.UiHelpers.PageRow(page, (holder.selected.value as List<*>).contains(page), Visibility(23, holder, page), composer, 0)
                    // A separator is drawn after every row, the last one included.
                    Separators.draw(null, 0.0f, 0L, composer, 0, 7)
                }
                return Unit
            }
        }
        val item = p1 as LazyItemScope
        (p2 as Number).toInt()
        val composer = p3 as Composer
        var flags = (p4 as Number).toInt()
        // When the item bits 0xe are clear, 4 is added if the item instance changed and 2 if it
        // did not.
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changedInstance(item)) 4 else 2)
        }
        // Skipping requires the masked flags to equal 130, for example incoming 128 combined with
        // an unchanged item (2).
        if ((flags and 0x28b) == 130 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            (this.captured as Function3<LazyItemScope, Composer, Int, Any?>).invoke(item, composer, flags and 0xe)
        }
        return Unit
    }
}
