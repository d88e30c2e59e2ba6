package enums

/** An enum's entries as a read-only list, as kotlin.enums.EnumEntries holds them. */
typealias EnumEntriesList = List<Enum<*>>

fun EnumEntriesList(entries: Array<Enum<*>>): EnumEntriesList = entries.asList()
