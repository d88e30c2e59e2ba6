/*
 * Gives Material text, a progress indicator, the typography and colour locals, and the app bar
 * padding the names a settings screen calls. It also provides a setter for the selected index.
 * Text passes every argument unchanged to G.s3_2.b, while the indicator draws through composeWith
 * on the composer it is given. The file-level suppression allows references to members this module
 * cannot otherwise see, such as the Material locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import app.compose.composeWith
import runtime.IntValueState

// The Material parts under the names that MapSettingsContent uses

object TextViews {
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = G.s3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

/**
 * Any strokeCap other than 1, such as 0, draws butt ends.
 */
object ProgressIndicators {
    /** CircularProgressIndicator; [strokeCap] 1 rounds the ends. */
    fun indicator(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { CircularProgressIndicator(modifier, strokeCap = if (strokeCap == 1) StrokeCap.Round else StrokeCap.Butt) }
}

object TypographyLocals {
    val TYPOGRAPHY = LocalTypography
}

/**
 * The medium body style serves as the body text style.
 */
val Typography.bodyStyle get() = bodyMedium

object ColorLocals {
    val COLORS = LocalColorScheme
}

/**
 * surfaceVariant serves as the container colour.
 */
val ColorScheme.containerColor get() = surfaceVariant

object AppBarDefaults {
    /** The top app bar's padding before its first and after its last item. */
    const val HORIZONTAL_PADDING = 4f
}

/** Makes the index given the selected one. */
class IndexSetter(private val selected: IntValueState, kind: Int) : (Any?) -> Any? {
    /**
     * The argument must be an Int; any other value fails the cast with a ClassCastException.
     */
    override fun invoke(index: Any?) {
        selected.intValue = index as Int
    }
}
