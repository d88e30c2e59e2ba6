@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package n0

import I.F0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

object U_2 {
    /** The materializer of [modifier], in the form compiled code calls it. */
    fun i(modifier: Modifier) = materializerOf(modifier) as (F0_2, Composer, Int) -> Unit
}
