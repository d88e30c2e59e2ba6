@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.startup

import android.content.Context
import androidx.emoji2.emojipicker.BundledEmojiListLoader
import androidx.emoji2.emojipicker.EmojiPickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Whether EmojiCompat is ready for the pickers. */
var EmojiPickerView.Companion.started: Boolean
    get() = emojiCompatLoaded
    set(value) {
        emojiCompatLoaded = value
    }

/** The picker's own coroutine scope (private in the library, so read by reflection). */
val EmojiPickerView.scope: CoroutineScope
    get() = EmojiPickerView::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(this) as CoroutineScope

/** Loads the bundled emoji list, then shows [picker] on the main thread (showEmojiPickerView, private in the library). */
class StartupTask(val context: Context?, completion: Continuation<*>?, val picker: EmojiPickerView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BundledEmojiListLoader.load(context!!)
        withContext(Dispatchers.Main) {
            EmojiPickerView::class.java.getDeclaredMethod("showEmojiPickerView").apply { isAccessible = true }.invoke(picker)
        }
    }
}
