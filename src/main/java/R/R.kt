@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
)

package R

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias b_2 = SaveableStateHolder

typealias a_2 = androidx.compose.runtime.saveable.SaverScope

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolderImpl

val androidx.compose.runtime.saveable.SaveableStateHolderImpl.Companion.d get() = Saver

var g_2.c
    get() = parentSaveableStateRegistry
    set(registry) {
        parentSaveableStateRegistry = registry
    }

/** What rememberSaveable makes a new holder with. */
object h {
    val h = { g_2() }
}

object l_2 {
    val a = androidx.compose.runtime.saveable.LocalSaveableStateRegistry
}

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
