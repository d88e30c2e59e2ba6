@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.composeWith

// Colours travel as the packed Long of Color, as compiled code holds them.
val g0_2.a get() = primary.value.toLong()

typealias g0_2 = ColorScheme

val u3_2.h get() = titleMedium

object i0_2 {
    val a = LocalColorScheme
}

val g0_2.n get() = background.value.toLong()

/** Icon(painter, contentDescription, modifier, tint). */
object N0_2 {
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Icon(painter, contentDescription, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong())) }
}

val g0_2.o get() = onBackground.value.toLong()

val g0_2.p_3 get() = surface.value.toLong()

/** Text(text, modifier, color, fontWeight, textAlign, style); a set bit of [default] keeps that argument's default. */
object s3_2 {
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeWith(composer) {
        Text(
            text, modifier ?: Modifier, if (default and 4 == 0) Color(color.toULong()) else Color.Unspecified,
            fontWeight = if (default and 32 == 0) fontWeight as FontWeight? else null,
            textAlign = if (default and 512 == 0) textAlign as TextAlign? else null, style = style ?: LocalTextStyle.current,
        )
    }
}

typealias u3_2 = Typography

object v3_2 {
    val a = LocalTypography
}

object Y0_2 {
    /** DropdownMenuItem; null arguments take the defaults. */
    fun b(
        text: ComposableLambda, onClick: Function0<*>, modifier: Modifier?, leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?, enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        DropdownMenuItem({ text(currentComposer, 0) }, { onClick() }, modifier ?: Modifier, leadingIcon, trailingIcon, enabled, colors ?: MenuDefaults.itemColors(),
            contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding, interactionSource)
    }

    /** HorizontalDivider; bit 1 of [default] leaves out the modifier, 2 the thickness, 4 the colour. */
    fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        if (default and 6 == 6) HorizontalDivider(modifier ?: Modifier)
        else if (default and 4 != 0) HorizontalDivider(modifier ?: Modifier, thickness.dp)
        else HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }
}

/** A full-width row that [onClick] toggles, holding [content]. */
object x2_2 {
    @Composable
    fun b(onClick: () -> Unit, content: @Composable () -> Unit) = Row(Modifier.fillMaxWidth().clickable(onClick = onClick)) { content() }
}

// app.map.ActionLambda kind 5: the bottom sheet's "expand" semantics action
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias s2_2 = androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias t2_2 = androidx.compose.material3.SheetValue

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal val s2_2.c get() = anchoredDraggableState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal val androidx.compose.material3.internal.AnchoredDraggableState<t2_2>.c get() = confirmValueChange

/** Expands [sheet]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class q1_2(private val sheet: s2_2, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheet.expand()
}

object F1_2 {
    /** The dialog container colour, packed. */
    @Composable
    fun a(): Long = androidx.compose.material3.AlertDialogDefaults.containerColor.value.toLong()
}

// The drag state and its scope (foundation's draggable), app/ui/StateHolder kind 8.
typealias D_2 = androidx.compose.foundation.gestures.DraggableState

suspend fun D_2.b(priority: androidx.compose.foundation.MutatePriority, block: suspend androidx.compose.foundation.gestures.DragScope.() -> Unit) =
    drag(priority, block)

/** Drags [state] by the pixels given. */
class C_2(private val state: D_2) : androidx.compose.foundation.gestures.DragScope {
    override fun dragBy(pixels: Float) = state.dispatchRawDelta(pixels)
}

/** The drag that hands each delta [forEachDelta] gives to the drag scope. */
class B_2(private val holder: Any?, private val forEachDelta: s.T_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (androidx.compose.foundation.gestures.DragScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.foundation.gestures.DragScope) = forEachDelta { scope.dragBy(it) }
}
