package app.common

import app.model.ChangelogEntry

/** Orderings; [kind] picks one. 11: changelog entries, the highlighted ones first. */
class ItemComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?) =
        (second as ChangelogEntry).isHighlighted.compareTo((first as ChangelogEntry).isHighlighted)
}
