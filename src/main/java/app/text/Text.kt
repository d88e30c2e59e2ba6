/*
 * Wraps Compose's text-selection handle pieces so app code can use them, reaching them through the
 * file's suppressed visibility checks. These pieces are the handle's position provider, its size,
 * its drawing modifier and its icon. HandleAnchor turns into an absolute alignment for the
 * library's HandlePositionProvider. HandleContent composes the icon under a given
 * ViewConfiguration. TextFieldRenderer is separate: it draws a label over a value and colours the
 * value by what a validator decides.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.text

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.drawSelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.window.PopupPositionProvider

/** The corner of the handle that sits on the selection's offset. */
enum class HandleAnchor(val alignment: Alignment) { TopLeft(AbsoluteAlignment.TopLeft), TopRight(AbsoluteAlignment.TopRight) }

/**
 * An absolute alignment does not flip with layout direction, so the anchored corner stays the same
 * in right-to-left layouts.
 */
fun HandlePositionProvider(anchor: HandleAnchor, offsetProvider: OffsetProvider): PopupPositionProvider =
    androidx.compose.foundation.text.selection.HandlePositionProvider(anchor.alignment, offsetProvider)

object UiLocals {
    val handleConfig = LocalViewConfiguration
}

object HandleMetrics {
    val width = HandleWidth

    val height = HandleHeight
}

object HandleDrawing {
    /** Draws the handle, pointing left when [isLeft]; [onDraw] runs before each drawing. */
    fun modifier(onDraw: () -> Unit, isLeft: Boolean) = Modifier.drawSelectionHandle({ onDraw(); true }, isLeft)
}

/** The handle's icon under [config], shown while the offset is known. */
@Composable
fun HandleContent(config: ViewConfiguration, modifier: Modifier, isLeft: Boolean, offsetProvider: OffsetProvider, isStartHandle: Boolean) =
    CompositionLocalProvider(LocalViewConfiguration provides config) {
        // The icon's visibility is passed as a lambda, so the offset is read whenever the icon
        // checks it, not once at composition; an unspecified offset hides the handle.
        SelectionHandleIcon(modifier, { offsetProvider.provide().isSpecified }, isLeft)
    }

object TextFieldRenderer {
    /** [label] over [value], the value in the error colour when [validator] refuses it. */
    fun render(label: String, value: String, validator: app.validation.FieldValidator, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.composeWith(composer) {
            androidx.compose.foundation.layout.Column(modifier) {
                androidx.compose.material3.Text(label, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                // Color.Unspecified lets Text fall back to its style or content colour, so only a
                // refused value gets a colour of its own.
                androidx.compose.material3.Text(
                    value,
                    color = if (validator.isValid(value)) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.material3.MaterialTheme.colorScheme.error,
                )
            }
        }
}
