package H3

import androidx.compose.runtime.mutableStateOf

/** The marker list [n] and the group list [p] that A.r0 body 8 sets. */
class x_2 {
    val n = mutableStateOf<List<Any?>>(emptyList())
    val p = mutableStateOf<List<Any?>>(emptyList())
}
