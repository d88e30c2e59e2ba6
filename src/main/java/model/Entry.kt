package model

/** An entry that the details screen shows: its [name], whether it is [active], and its [attachment] if it has one. */
data class Entry(val name: String, val active: Boolean, val attachment: String?)

/** The info line of an entry. */
class EntryInfo(private val label: String?) {
    fun text() = label
}
