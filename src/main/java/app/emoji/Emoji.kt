package app.emoji

import android.content.Context
import android.content.pm.PackageManager
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.lifecycle.J_2

typealias FontRequest = androidx.core.provider.FontRequest

typealias FontRequestEmojiCompatConfig = androidx.emoji2.text.FontRequestEmojiCompatConfig

/** [J_2] reading the signatures as emoji2 does from API 28 on. */
class FontProviderFactory(kind: Int) : J_2(kind) {
    override fun getSigningSignatures(packageManager: PackageManager, name: String) =
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28().getSigningSignatures(packageManager, name)
}

/** The font request and the context it is loaded in. */
class FontRequestCache(val context: Context, val request: FontRequest)

fun FontRequestEmojiCompatConfig(cache: FontRequestCache) = FontRequestEmojiCompatConfig(cache.context, cache.request)
