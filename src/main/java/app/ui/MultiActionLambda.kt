/*
 * Runs one of four zero-argument actions chosen by actionType. referenceObject and callbackObject
 * are the action's inputs, and isDiscard acts as its switch. The text-field constructor fixes type
 * 0 and the view constructor fixes type 2; type 1 and any other value need the primary
 * constructor. Each branch casts the stored objects when invoked, so a mismatched construction
 * fails only at that point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import graphics.ColorConversions
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerBase
import insets.ViewLink
import app.map.MapViewModel
import androidx.compose.ui.text.input.TextInputSession
import androidx.savedstate.SavedStateRegistryOwner
import textinput.KeyboardAction
import androidx.compose.material3.NavigationBarItemColors
import app.motion.activeColor
import app.motion.inactiveColor
import input.commandSink
import runtime.getValue
import runtime.setValue
import saveable.registry
import saveable.remove
import textinput.platform
import textinput.send
import textinput.session

/**
 * Zero-argument action whose behaviour is chosen by [actionType]:
 * - 0: request focus, or show the keyboard when already focused
 * - 1: hide the map dialog or pass the selected entry to the callback
 * - 2: status bar colour and appearance update
 * - otherwise: remove the key from the editor registry
 */
class MultiActionLambda(
    private val actionType: Int,
    private val referenceObject: Any?,
    private val callbackObject: Any?,
    private val isDiscard: Boolean
) : () -> Any? {

    /**
     * Stores the field state as referenceObject and the FocusRequester as callbackObject. Here
     * isDiscard true means an already focused field does not get its keyboard shown.
     */
    constructor(selection: LegacyTextFieldState, focusRequest: FocusRequester, isDiscard: Boolean) :
        this(0, selection, focusRequest, isDiscard)

    /**
     * The View goes to referenceObject and the colours to callbackObject, matching the casts in
     * branch 2.
     */
    constructor(view: View, isDiscard: Boolean, colors: NavigationBarItemColors) :
        this(2, view, colors, isDiscard)

    override fun invoke(): Any? {
        when (actionType) {
            0 -> {
                val showKeyboard = !isDiscard
                val selection = referenceObject as LegacyTextFieldState
                // For a focused field, the keyboard is shown only when isDiscard is false, a
                // controller exists and the sink has an open input session; otherwise nothing
                // happens. For an unfocused field, focus is requested whatever isDiscard is.
                if (selection.hasFocus) {
                    if (showKeyboard) {
                        val controller = selection.keyboardController
                        if (controller != null) {
                            // The cast requires the controller to be a
                            // DelegatingSoftwareKeyboardController; any other implementation
                            // throws here.
                            val commandSink = (controller as DelegatingSoftwareKeyboardController).commandSink
                            if (commandSink.session.get() as TextInputSession? != null) {
                                commandSink.platform.send(KeyboardAction.ShowKeyboard)
                            }
                        }
                    }
                } else {
                    val focusRequest = callbackObject as FocusRequester
                    focusRequest.requestFocus()
                }
                // Branch 0 returns true on every path, while the other branches return Unit.
                return true
            }
            1 -> {
                val discard = isDiscard
                val viewModel = referenceObject as MapViewModel
                if (discard) {
                    viewModel.dialogVisible.setValue(false)
                } else {
                    // The !! throws NullPointerException if no marker is selected when the dialog
                    // is not being discarded.
                    val entry = viewModel.currentMarker.getValue()!!
                    val callback = callbackObject as (Any?) -> Any?
                    callback.invoke(entry)
                }
                return Unit
            }
            2 -> {
                val view = referenceObject as View
                // Requires the view's context to be an Activity itself; a wrapped context fails
                // the cast.
                val activity = view.context as Activity
                val window = activity.window
                val colors = callbackObject as NavigationBarItemColors
                // isDiscard true selects the active colour and false the inactive one, and the
                // result is converted to an ARGB int for the window.
                val color = ColorConversions.toArgb(
                    if (isDiscard) {
                        colors.activeColor
                    } else {
                        colors.inactiveColor
                    }
                )
                window.statusBarColor = color
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewLink(27, view).view = view
                }
                // The controller implementation is picked by API level: 30 and above, 26 to 29, or
                // anything below 26. The chosen one then applies the appearance.
                val controller = (if (Build.VERSION.SDK_INT >= 30) {
                    InsetsControllerApi30(window)
                } else if (Build.VERSION.SDK_INT >= 26) {
                    InsetsControllerApi26(window)
                } else {
                    InsetsControllerBase(window)
                })
                controller.applyAppearance()
                return Unit
            }
            else -> {
                // When isDiscard is false this branch changes nothing and only returns Unit.
                if (isDiscard) {
                    val editorKey = referenceObject as SavedStateRegistryOwner
                    val key = callbackObject as String
                    editorKey.registry.remove(key)
                }
                return Unit
            }
        }
    }
}
