package app.handler

import app.location.model.CustomMeasureUnit

/** Takes the unit to edit (null: a new one). */
typealias EntryHandler = (CustomMeasureUnit?) -> Unit
