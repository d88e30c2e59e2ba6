@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package items

import app.db.internal.DatabaseCallback

typealias RangeInit = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval

/** The items of a lazy list, laid out in ranges. */
abstract class ItemListContent {
    abstract val intervals: DatabaseCallback
}
