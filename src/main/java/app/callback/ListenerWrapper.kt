package app.callback

import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem

/** The emoji picker's listener: hands the picked emoji on to [delegate]. */
class ListenerWrapper(kind: Int, private val delegate: (Any?) -> Any?) : Consumer<EmojiViewItem> {
    override fun accept(value: EmojiViewItem) {
        delegate(value.emoji)
    }
}
