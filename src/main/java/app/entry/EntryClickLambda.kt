package app.entry

import app.handler.EntryHandler
import app.location.model.CustomMeasureUnit

/** A unit row's tap (kind 10): hands the unit to [handler], then opens the editor with [open]. */
class EntryClickLambda(private val handler: EntryHandler, private val entry: CustomMeasureUnit, private val open: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler(entry)
        open()
    }
}
