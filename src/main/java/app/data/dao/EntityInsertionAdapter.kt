/*
 * Builds and runs the INSERT statement for one of six tables on top of a shared prepared-statement
 * base class. d supplies the SQL for the table chosen by type. b turns an entity into a list of
 * column values in that same column order and binds them by position. insertAndReturnId acquires a
 * statement, binds it, executes it and releases it. type and the entity's class are chosen
 * separately, so both must name the same table for the placeholders and the bound values to line
 * up.
 */
package app.data.dao

import C1.f_2
import androidx.sqlite.db.SupportSQLiteStatement
import app.location.model.CustomMeasureUnit
import app.location.model.DataAddress
import app.location.model.DataCircle
import app.location.model.DataMarker
import app.location.model.DataMarkerGroup
import app.location.model.MeasureUnitFamily
import com.telvano.mapcircleapp.data.database.AppDataBase

/**
 * Inserts entities of one table, picked by [type]: 0 DataAddress, 1 DataCircle, 2 DataMarker, 3
 * DataMarkerGroup, 4 MeasureUnit, 5 MeasureUnitFamily. A numeric id of 0 gets a new id.
 */
class EntityInsertionAdapter(database: AppDataBase, @JvmField val type: Int) : f_2(database, false) {
    override fun d() = when (type) {
        // DataAddress binds its id as given, with no nullif, so an id of 0 is inserted as 0.
        0 -> "INSERT OR ABORT INTO `DataAddress` (`id`,`street`,`city`,`country`) VALUES (?,?,?,?)"
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next row id. OR ABORT
        // makes a clashing row fail the statement with an error.
        1 -> "INSERT OR ABORT INTO `DataCircle` (`id`,`dataMarkerId`,`color`,`active`,`distance`,`unitId`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        2 -> "INSERT OR ABORT INTO `DataMarker` (`id`,`emoji`,`name`,`latitude`,`longitude`,`active`,`groupId`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        3 -> "INSERT OR ABORT INTO `DataMarkerGroup` (`id`,`name`,`emoji`,`enable`,`parentGroupId`,`order`) VALUES (nullif(?, 0),?,?,?,?,?)"
        4 -> "INSERT OR ABORT INTO `MeasureUnit` (`id`,`familyId`,`unitReference`,`name`,`pluralisedName`,`symbol`,`ratio`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        else -> "INSERT OR ABORT INTO `MeasureUnitFamily` (`id`,`name`) VALUES (nullif(?, 0),?)"
    }

    /** Binds the columns of [entity] in the order of [d]. */
    override fun b(statement: SupportSQLiteStatement, entity: Any) {
        // The branch is chosen by the entity's own class, not by type. Anything unlisted is cast
        // to MeasureUnitFamily and throws ClassCastException if it is not one.
        val values = when (entity) {
            is DataAddress -> listOf(entity.id, entity.street, entity.city, entity.country)
            is DataCircle -> listOf(entity.id, entity.dataMarkerId, entity.color, entity.active, entity.distance, entity.unitId, entity.order)
            is DataMarker -> listOf(entity.id, entity.emoji, entity.name, entity.latitude, entity.longitude, entity.active, entity.groupId, entity.order)
            is DataMarkerGroup -> listOf(entity.id, entity.name, entity.emoji, entity.enable, entity.parentGroupId, entity.order)
            is CustomMeasureUnit -> listOf(entity.id, entity.familyId, entity.unitReference, entity.name, entity.pluralisedName, entity.symbol, entity.ratio)
            else -> (entity as MeasureUnitFamily).let { listOf(it.id, it.name) }
        }
        // Placeholders are 1-based, hence i + 1. A boolean becomes 1 or 0 (true binds 1), a Double
        // stays real, and other numbers such as Int ids go through toLong.
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, value)
                is Double -> statement.bindDouble(i + 1, value)
                is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                else -> statement.bindLong(i + 1, (value as Number).toLong())
            }
        }
    }

    fun bind(statement: SupportSQLiteStatement, entity: Any) = b(statement, entity)

    /** Inserts [entity] and returns its row id. */
    fun insertAndReturnId(entity: Any): Long {
        val statement = acquire()
        try {
            b(statement, entity)
            // executeInsert gives the new row id; for the nullif tables that is the id SQLite just
            // assigned.
            return statement.executeInsert()
        } finally {
            // This runs in finally, so the statement goes back to the base class even when binding
            // or executeInsert throws.
            release(statement)
        }
    }
}
