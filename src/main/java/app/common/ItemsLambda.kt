package app.common

import app.location.model.FullDataCircle

/** Orders a marker's circles by their distance in metres, the nearest first. */
class ItemsLambda(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) =
        (a as FullDataCircle).getConvertedDistance().compareTo((b as FullDataCircle).getConvertedDistance())
}
