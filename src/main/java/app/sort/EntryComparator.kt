package app.sort

import app.location.model.CustomMeasureUnit

/** Units by id, oldest first (kind 8). */
class EntryComparator(private val kind: Int) : Comparator<CustomMeasureUnit> {
    override fun compare(first: CustomMeasureUnit, second: CustomMeasureUnit) = first.id.compareTo(second.id)
}
