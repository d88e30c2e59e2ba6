@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias NodeVector = MutableVector<Modifier.Node>

fun NodeVector(content: Array<Modifier.Node?>): NodeVector = MutableVector(content, 0)
