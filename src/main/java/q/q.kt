package q

import androidx.compose.runtime.Composer

/** Outlined steps of compiled code: opens the groups [outerKey] and [key], and gives the remembered value. */
object i_2 {
    fun a(composer: Composer, outerKey: Int, key: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
