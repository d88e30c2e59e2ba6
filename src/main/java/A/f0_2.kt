@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package A

import android.app.Activity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telvano.mapcircleapp.data.database.AppDataBase
import androidx.core.splashscreen.SplashScreen
import billing.BillingRepository
import billing.Connected
import billing.ErrorState
import billing.InitRestoreLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Several roles share this class, as in the compiled program; [e] picks the role and [h] is what
 * it was built with. Made from an Activity, it is the splash screen of devices older than SDK 31
 * (b1.c_2 is the SDK 31 one). Made with role 25 and the database, it is the database's open
 * helper delegate.
 */
open class f0_2(val e: Int, val h: Any?) {
    constructor(activity: Activity) : this(-1, activity)

    /** Installs the splash screen on the activity it was made with. */
    fun k() {
        with(SplashScreen) { (h as Activity).installSplashScreen() }
    }

    // Billing role (e == 19, h = the BillingRepository): the setup listener of startConnection.

    /** Setup finished: connected, then purchases are restored; else the connection is in error. */
    fun l(result: M1.e_2) {
        val repository = h as BillingRepository
        if (result.b == 0) {
            repository._connectionState.value = Connected
            CoroutineScope(Dispatchers.IO).launch { InitRestoreLambda(repository)() }
        } else {
            repository._connectionState.value = ErrorState(result.c)
        }
    }

    // ---- Role 25: the open helper delegate of the database h (Room's RoomOpenHelper.Delegate) ----

    val appDatabase get() = h as AppDataBase

    /** The outcome of a schema check, with what failed it. */
    class ValidationResult(@JvmField val isValid: Boolean, @JvmField val message: String?)

    companion object {
        /** The schema version of the database. */
        const val VERSION = 1

        private val TABLES = mapOf(
            "DataMarker" to "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emoji` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `groupId` INTEGER, `order` INTEGER NOT NULL)",
            "DataCircle" to "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataMarkerId` INTEGER NOT NULL, `color` INTEGER NOT NULL, `active` INTEGER NOT NULL, `distance` REAL NOT NULL, `unitId` INTEGER NOT NULL, `order` INTEGER NOT NULL)",
            "MeasureUnit" to "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `familyId` INTEGER NOT NULL, `unitReference` INTEGER NOT NULL, `name` TEXT NOT NULL, `pluralisedName` TEXT NOT NULL, `symbol` TEXT NOT NULL, `ratio` REAL NOT NULL)",
            "MeasureUnitFamily" to "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
            "DataAddress" to "(`id` TEXT NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "DataMarkerGroup" to "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `emoji` TEXT NOT NULL, `enable` INTEGER NOT NULL, `parentGroupId` INTEGER, `order` INTEGER NOT NULL)",
        )

        @JvmStatic
        fun createAllTables(db: SupportSQLiteDatabase) {
            for ((name, columns) in TABLES) db.execSQL("CREATE TABLE IF NOT EXISTS `$name` $columns")
        }

        /** The schema is valid when every table is there. */
        @JvmStatic
        fun validateSchema(db: SupportSQLiteDatabase): ValidationResult {
            val found = db.query("SELECT name FROM sqlite_master WHERE type = 'table'").use {
                buildSet { while (it.moveToNext()) add(it.getString(0)) }
            }
            val missing = TABLES.keys - found
            return ValidationResult(missing.isEmpty(), "Missing tables: $missing")
        }
    }

    // Drag and drop role (app.dragdrop): the DragAndDropEvent, h_2 being the android DragEvent.
    // Emoji role (app.ui.lambda.DeferredAction): Compose's emoji status, h_2 its font load state.

    var h_2: Any? = h
    // Mouse selection role (h being the selection's observer): a drag to [position].
    fun m(position: androidx.compose.ui.geometry.Offset, adjustment: Any) =
        (h as androidx.compose.foundation.text.selection.MouseSelectionObserver).onDrag(position, adjustment as androidx.compose.foundation.text.selection.SelectionAdjustment)
}
