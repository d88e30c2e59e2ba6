package injection

import android.content.Context

/** The database callback: when the database is created, it seeds the measure units in the language of [context]. */
class MeasureUnitCallback(val context: Context)
