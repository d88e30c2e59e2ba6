@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package intervals

/** Keys by index and indexes by key. */
interface IndexedStore {
    fun valueAt(index: Int): Any?
    fun getIndex(key: Any?): Int
}
