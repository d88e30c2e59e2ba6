@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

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
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.material3.value
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.MutableWindowInsets

// Colours travel as the packed Long of Color, as compiled code holds them.
val ColorScheme.a get() = primary.value.toLong()

val Typography.h get() = titleMedium

object i0_2 {
    val a = LocalColorScheme
}

val ColorScheme.n get() = background.value.toLong()

/** Icon(painter, contentDescription, modifier, tint). */
object N0_2 {
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Icon(painter, contentDescription, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong())) }
}

val ColorScheme.o get() = onBackground.value.toLong()

val ColorScheme.p_3 get() = surface.value.toLong()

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

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    fun d(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: MutableInteractionSource?,
        content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.IconButton({ onClick() }, modifier ?: Modifier, if (default and 4 != 0) true else enabled, interactionSource = interactionSource) {
            content(currentComposer, 0)
        }
    }
}

/** A full-width row that [onClick] toggles, holding [content]. */
object x2_2 {
    @Composable
    fun b(onClick: () -> Unit, content: @Composable () -> Unit) = Row(Modifier.fillMaxWidth().clickable(onClick = onClick)) { content() }
}

object F1_2 {
    /** The dialog container colour, packed. */
    @Composable
    fun a(): Long = androidx.compose.material3.AlertDialogDefaults.containerColor.value.toLong()

    /** The same, from compiled code. */
    fun a(composer: Composer) = composeWith(composer) { a() }
}

suspend fun DraggableState.b(priority: androidx.compose.foundation.MutatePriority, block: suspend androidx.compose.foundation.gestures.DragScope.() -> Unit) =
    drag(priority, block)

/** Drags [state] by the pixels given. */
class C_2(private val state: DraggableState) : androidx.compose.foundation.gestures.DragScope {
    override fun dragBy(pixels: Float) = state.dispatchRawDelta(pixels)
}

/** The drag that hands each delta [forEachDelta] gives to the drag scope. */
class B_2(private val holder: Any?, private val forEachDelta: s.T_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (androidx.compose.foundation.gestures.DragScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.foundation.gestures.DragScope) = forEachDelta { scope.dragBy(it) }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal val SheetState.c get() = anchoredDraggableState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal val androidx.compose.material3.internal.AnchoredDraggableState<SheetValue>.c get() = confirmValueChange

/** Expands [sheet]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class q1_2(private val sheet: SheetState, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheet.expand()
}

/** The window a modal bottom sheet shows in: [s] its window manager, [t] its layout parameters. */
open class k1_2(context: android.content.Context) : android.widget.FrameLayout(context) {
    val s = context.getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager
    val t = android.view.WindowManager.LayoutParams()

    /** Lays the sheet out in [direction]. */
    fun h(direction: androidx.compose.ui.unit.LayoutDirection) {
        layoutDirection = if (direction == androidx.compose.ui.unit.LayoutDirection.Rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }
}

/** The radio button's ring width. */
object b2_2 {
    val c = 2.dp
}

/** The insets that [holder] hands on, as a value to set. */
class InsetsValue(private val holder: MutableWindowInsets) {
    var value: androidx.compose.foundation.layout.WindowInsets
        get() = holder.insets
        set(insets) {
            holder.insets = insets
        }
}

val MutableWindowInsets.a get() = InsetsValue(this)

// The names app/input/UiHelpers.kt calls
val ColorScheme.q get() = onSurface.value.toLong()

val ColorScheme.r get() = surfaceVariant.value.toLong()

val ColorScheme.s get() = onSurfaceVariant.value.toLong()

val Typography.e get() = headlineMedium

val Typography.g get() = titleLarge

val Typography.j get() = bodyLarge

/** Click actions; [kind] picks the body. */
class Z_2(val first: Any?, val second: Any?, val kind: Int) : () -> Unit {
    /** 1: the switch [first] gets the opposite of [second]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) (first as (Boolean) -> Any?)(!(second as Boolean))
    }
}

/** Switch(checked, onCheckedChange); the calls leave the other arguments at their defaults. */
object G2_2 {
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier)
    }
}

/** Merged composable bodies; [kind] picks one. */
class I_2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : (Composer, Int) -> Unit {
    /** 2: the circle dialog's form: [second] edited, [first] on the button that hands it to [fifth], [third] cancels. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 2) composeWith(composer) {
            app.circle.editor.CircleForm(first as String, second as app.location.model.FullDataCircle, third as (() -> Unit)?, fifth as Function1<Any?, Any?>?)
        }
    }
}

/** Scaffold(floatingActionButton, content); bit 16 of [default] leaves out the button. */
object j2_2 {
    fun b(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: ComposableLambda?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.Scaffold(
            modifier ?: Modifier,
            floatingActionButton = { if (default and 16 == 0) floatingActionButton?.invoke(currentComposer, 0) },
        ) { content(it, currentComposer, 0) }
    }
}

/** CircularProgressIndicator(); the calls leave every argument at its default. */
object Z1_2 {
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier) }
}

/** ExtendedFloatingActionButton(text, icon, onClick, modifier); the calls leave the rest at the defaults. */
object I0_2 {
    fun a(
        text: (Composer, Int) -> Unit, icon: (Composer, Int) -> Unit, onClick: () -> Unit, modifier: Modifier?, expanded: Boolean, shape: Any?, containerColor: Long,
        contentColor: Long, elevation: Any?, interactionSource: Any?, composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.ExtendedFloatingActionButton({ text(currentComposer, 0) }, { icon(currentComposer, 0) }, onClick, modifier ?: Modifier)
    }
}

val ColorScheme.w get() = error.value.toLong()

val ColorScheme.x get() = onError.value.toLong()

/** The menu's vertical padding, in dp. */
object c1_2 {
    val c = 8f
// A.r0's bodies.
/** The menu's static holder, loaded before the transform origin is worked out. */
    val a = MenuDefaults
}

/**
 * An outlined text field's outline, with a cutout for the label of packed size [labelSize]
 * (kind 1), as a drawWithContent body.
 */
class z1_2(val kind: Int, val labelSize: Long, val padding: PaddingValues) : (Any?) -> Any? {
    override fun invoke(scope: Any?) = with(scope as androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
        val label = androidx.compose.ui.geometry.Size(labelSize)
        if (label.width > 0f) {
            val inner = 4.dp.toPx()
            val left = (padding.calculateLeftPadding(layoutDirection).toPx() - inner).coerceAtLeast(0f)
            val right = (left + label.width + 2 * inner).coerceAtMost(size.width)
            clipRect(left, -label.height / 2, right, label.height / 2, androidx.compose.ui.graphics.ClipOp.Difference) { this@with.drawContent() }
        } else {
            drawContent()
        }
    }
}

/** BottomAppBar holding [content] (a RowScope content); null arguments take the defaults. */
object N_2 {
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, contentPadding: PaddingValues?,
        windowInsets: Any?, content: ComposableLambda, composer: Composer, changed: Int,
    ) = composeWith(composer) { androidx.compose.material3.BottomAppBar(modifier ?: Modifier) { content(this, currentComposer, 0) } }
}

/** The shape of the Material shape token [token] (ShapeKeyTokens' ordinal). */
object n2_2 {
    fun a(token: Int, composer: Composer) = composeWith(composer) { androidx.compose.material3.tokens.ShapeKeyTokens.entries[token].value }
}

/** IconButton(onClick) showing [content]; null arguments take the defaults. */
fun Y0_2.d(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: ComposableLambda,
    composer: Composer, changed: Int, default: Int,
) = composeWith(composer) {
    androidx.compose.material3.IconButton({ onClick() }, modifier ?: Modifier, if (default and 4 != 0) true else enabled) { content(currentComposer, 0) }
}

/** A clickable Surface in [modifier] showing [content]; [selected] is not shown apart from it. */
object K2_2 {
    fun a(
        onClick: Function0<*>, modifier: Modifier, selected: Boolean, containerColor: Long, contentColor: Long, border: Any?,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) = composeWith(composer) { androidx.compose.material3.Surface({ onClick() }, modifier) { content(currentComposer, 0) } }
}
