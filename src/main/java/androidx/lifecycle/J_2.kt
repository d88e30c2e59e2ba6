package androidx.lifecycle

import android.content.pm.PackageManager
import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.location.model.MapColorStyle
import androidx.compose.ui.graphics.Color
import app.location.model.UnitType

/** Emoji2's helper that finds the emoji font provider (the merged class's [kind] picks no other body). */
open class J_2(val kind: Int) : DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper() {
    /** The signatures of the package [name]. */
    fun e(packageManager: PackageManager, name: String) = getSigningSignatures(packageManager, name)

    companion object {
        /** The map style saved under [index]. */
        @JvmStatic
        fun c(index: Int) = MapColorStyle.entries[index]

        /** The colours that a circle can take. */
        @JvmStatic
        fun a() = UnitType.entries.map { Color(it.color) }
    }
}
