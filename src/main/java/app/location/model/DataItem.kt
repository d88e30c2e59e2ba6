package app.location.model

/** An entry of the marker list: a marker or a group. */
abstract class DataItem {
    abstract val id: Long
    abstract val name: String
    abstract val order: Int
}
