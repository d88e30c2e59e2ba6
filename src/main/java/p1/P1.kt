package p1

import androidx.emoji2.text.EmojiCompat

/** EmojiCompat.InitCallback under the names compiled code overrides: a() is onFailed, b() onInitialized. */
abstract class g_2 : EmojiCompat.InitCallback() {
    open fun a() {}

    open fun b() {}

    override fun onFailed(throwable: Throwable?) = a()

    override fun onInitialized() = b()
}
