package items

import app.db.internal.DatabaseCallback

/** The items of a lazy list, laid out in ranges. */
abstract class ItemListContent {
    abstract val intervals: DatabaseCallback
}
