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

typealias c_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

object d_2 {
    fun a(initialValue: Float) = androidx.compose.animation.core.Animatable(initialValue)
}
