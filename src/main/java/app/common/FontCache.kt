package app.common

import androidx.compose.runtime.State

/** A typeface result that may still change (a font still loading), linked to the ones found before it. */
class FontCache(private val result: State<Any>, val next: FontCache?) {
    val typeface get() = result.value
}
