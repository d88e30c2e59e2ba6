/*
 * An EmojiCompat init callback whose behavior depends on kind. For kind 0, success sets the target
 * state to true and stores ImmutableFlag(true) in the argument's h_2, while failure stores
 * ImmutableFlags.disabled there. Any other kind ignores failure; on success it marks
 * EmojiPickerView started and launches StartupTask on Dispatchers.IO.
 */
package app.ui.lambda

import A.f0_2

import I.c0_2

import android.content.Context

import androidx.emoji2.text.EmojiCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.emoji2.emojipicker.EmojiPickerView
import app.startup.StartupTask
import app.startup.scope
import app.startup.started

class DeferredAction(
    val kind: Int,
    val target: Any,
    val argument: Any?
) : EmojiCompat.InitCallback() {
    private fun reset() {}

    override fun onFailed(throwable: Throwable?) {
        when (kind) {
            0 -> {
                val flag = ImmutableFlags.disabled
                (argument as f0_2).h_2 = flag
            }
        }
    }

    override fun onInitialized() {
        when (kind) {
            0 -> {
                (target as androidx.compose.runtime.MutableState<Boolean>).value = true
                (argument as f0_2).h_2 = ImmutableFlag(true)
            }
            else -> {
                EmojiPickerView.started = true
                val manager = target as EmojiPickerView
                // target must be an EmojiPickerView and argument a Context or null, or these casts
                // throw ClassCastException.
                manager.scope.launch(Dispatchers.IO, block = StartupTask(argument as Context?, null, manager))
            }
        }
    }
}
