/*
 * Packs several unrelated roles into one class, chosen by kind, with the four shared fields kind,
 * size, holder and data reread by each role. The roles are a database open-helper callback that
 * creates, checks, migrates and seeds the schema; a map sorted by identity hash; a list of item
 * intervals with a cached lookup; a key-to-index snapshot of part of a lazy list; an ImageView
 * tint helper; a pointer-interop dispatcher; and an HTTP status line built by parseStatusLine.
 * Each method casts holder and data to the types its role's constructor stored, so calling a
 * method meant for another role fails with ClassCastException. In the open-helper role, onCreate
 * or onUpgrade runs before onOpen, and onOpen clears holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.db.internal

import actions.DeferredAction
import android.content.Context
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.gms.internal.play_billing.B_2
import com.telvano.mapcircleapp.data.database.AppDataBase
import com.telvano.mapcircleapp.data.database.AppDataBase_Impl
import androidx.compose.ui.geometry.Offset
import okhttp3.Protocol
import androidx.appcompat.widget.TintInfo
import imaging.ImageTinting
import injection.MeasureUnitCallback
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInteropFilter
import intervals.IndexedStore
import items.ItemListContent
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import java.net.ProtocolException
import java.util.TreeMap
import keymap.KeyIndexMap
import keymap.KeyIndexMaps
import kotlin.math.min
import geometry.origin
import pointer.PointerDispatcher
import pointer.active
import pointer.dispatchState
import pointer.handled
import pointer.isConsumed
import androidx.compose.ui.layout.LayoutCoordinates
import styling.typedArray
import pointer.ResultAction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.appcompat.R
import storage.MigrationContainer
import styling.StyledAttributes
import support.FontRequestCache
import support.Outlines
import app.ui3.UiHelpers
import vectors.RangeList
import views.ViewAttributes
import visit.RangeVisitor
import widget.DrawableTints
import widget.TintApplier

/**
 * Multi-purpose holder: [kind] selects which role [size], [holder] and [data] play.
 */
class DatabaseCallback : SupportSQLiteOpenHelper.Callback, IndexedStore {
    /**
     * Role selector: 0 wraps a Modifier.Node, 1 is the open helper, 6 an ImageView, 7 a pointer
     * filter, 8 a status line, 9 an interval list and 10 a key snapshot; the Byte constructor
     * gives any other value the identity-map arrays.
     */
    @JvmField
    var kind = 0
    /**
     * Read per role as the identity-map entry count, the total item count of an interval list, the
     * first covered index of a snapshot, an HTTP status code, or a pointer-dispatch state (1, 2 or
     * 3).
     */
    @JvmField
    var size = 0
    /**
     * Per role: the identity-sorted key array, a RangeList, a KeyIndexMap, an ImageView,
     * LayoutCoordinates, a Protocol, a MigrationContainer or a Modifier.Node.
     */
    @JvmField
    var holder: Any? = null
    /**
     * Per role: the value array parallel to the keys, the last interval found, the snapshot item
     * array, a TintInfo, the PointerInteropFilter, the status message or the FontRequestCache.
     */
    @JvmField
    var data: Any? = null

    /**
     * The Byte parameter only tells this overload apart from the Char one; version 0 is passed to
     * the callback base.
     */
    constructor(kind: Int, unused: Byte) : super(0) {
        this.kind = kind
        when (kind) {
            // Kind 9 starts an interval list from a 16-slot array, with size 0 as the running
            // total of items.
            9 -> holder = RangeList(arrayOfNulls<IntervalList.Interval<LazyLayoutIntervalContent.Interval>>(16))
            else -> {
                // Any other kind gets parallel key and value arrays of 16 slots, kept in
                // identity-hash order by putSorted and searched by findIdentityIndex.
                holder = arrayOfNulls<Any>(16)
                data = arrayOfNulls<Any>(16)
            }
        }
    }

    /**
     * Sets only kind, so size stays 0 and holder and data stay null until assigned.
     */
    constructor(kind: Int, unused: Char) : super(0) {
        this.kind = kind
    }

    /**
     * Snapshot lookup: index is an absolute list index and size holds the first covered index.
     * With size 5 and a 3-slot array, index 7 gives slot 2, while 4 and 8 fall outside and return
     * null.
     */
    override fun valueAt(index: Int): Any? {
        val idx = index - size
        if (idx >= 0) {
            val dSizes = data as Array<Any?>
            if (idx <= dSizes.lastIndex) {
                return dSizes[idx]
            }
        }
        return null
    }

    /**
     * Returns the list index stored for key in the snapshot's KeyIndexMap, or -1 when the key is
     * absent.
     */
    override fun getIndex(key: Any?): Int {
        val newIndex = holder as KeyIndexMap
        val entryIndex = newIndex.indexOf(key)
        val idx = if(entryIndex  >= 0) newIndex.values[entryIndex] else -1
        return idx
    }

    /**
     * Appends an interval starting at the current total and grows the total. Adding 3 then 5 gives
     * intervals starting at 0 and 3 and a total of 8; a size of 0 adds nothing, so no interval is
     * ever empty.
     */
    fun addRange(size: Int, content: LazyLayoutIntervalContent.Interval) {
        if (size < 0) {
            throw IllegalArgumentException("size should be >=0, but was $size")
        }
        if (size != 0) {
            val rng = IntervalList.Interval<LazyLayoutIntervalContent.Interval>(this.size, size, content)
            this.size += size
            (holder as RangeList).add(rng)
        }
    }

    /**
     * Needs holder to be an ImageView. The kind 6 constructor leaves data null, so nothing is
     * tinted until a TintInfo is stored there.
     */
    fun applyImageTint() {
        // The old tint is cleared, then the stored TintInfo is applied for the view's current
        // state. A null state leaves the drawable untinted.
        val imageView = this.holder as ImageView
        val drawable = imageView.drawable
        if (drawable != null) {
            DrawableTints.clearTint(drawable)
        }
        if (drawable != null) {
            val tintState = this.data as TintInfo?
            if (tintState != null) {
                TintApplier.applyTint(drawable, tintState, imageView.drawableState)
            }
        }
    }

    /**
     * Valid indices run from 0 to size - 1; for an interval list that is the total item count
     * across all ranges.
     */
    fun checkIndex(index: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Index $index, size $size")
        }
    }

    /**
     * Here size works as a state: the constructor sets 1, and this method sets 3 once it sees an
     * event with an already consumed change. In state 2 the filter's events are claimed. holder
     * must hold LayoutCoordinates before any event arrives.
     */
    fun updatePlacement(event: PointerEvent) {
        val changes = event.changes
        val count = changes.size
        val filter = this.data as PointerInteropFilter
        var indx = 0
        while (true) {
            if (indx >= count) {
                // Reached only when no change was consumed; without layout coordinates the event
                // cannot be mapped, so it throws.
                val layoutCoordinates = (this.holder as LayoutCoordinates?)
                    ?: throw IllegalStateException("layoutCoordinates not set")
                // Dispatch gets the root position of this layout's origin and a DeferredAction
                // carrying this object and the filter.
                PointerDispatcher.dispatch(event, layoutCoordinates.localToRoot(Offset.origin), DeferredAction(1, this, filter), false)
                // In state 2 every change is consumed, and the event's dispatch state is marked
                // handled only while the filter is not active.
                if (size == 2) {
                    for (i2 in 0 until changes.size) {
                        (changes[i2] as PointerInputChange).consume()
                    }
                    val dispatchState = event.dispatchState
                    if (dispatchState != null) {
                        dispatchState.handled = !filter.active
                    }
                }
                return
            }
            // The scan stops at the first consumed change and takes the branch below.
            val z = (changes[indx] as PointerInputChange).isConsumed()
            if (z) {
                break
            }
            indx = indx + 1
        }
        // Only in state 2 is an event with a consumed change still dispatched, this time with a
        // ResultAction and the flag set to true.
        if (size == 2) {
            val layoutCoordinates2: LayoutCoordinates = (this.holder as LayoutCoordinates?)
                ?: throw IllegalStateException("layoutCoordinates not set")
            PointerDispatcher.dispatch(event, layoutCoordinates2.localToRoot(Offset.origin), ResultAction(filter, 0), true)
        }
        // Any event that already had a consumed change leaves the state at 3, whichever branch
        // ran.
        size = 3
    }

    /**
     * Binary search over keys sorted by identity hash; returns the index of [key],
     * or -(insertion point + 1) when it is absent.
     */
    fun findIdentityIndex(key: Any?): Int {
        val identityHashCode = System.identityHashCode(key)
        var low = 0
        // Only the first size slots of holder are searched; slots past them may hold nulls or
        // stale keys.
        var high = this.size - 1
        while (low <= high) {
            // Unsigned shift halves the sum even if low + high overflows Int.
            val i5 = (low + high) ushr 1
            val element = (this.holder as Array<Any?>)[i5]
            val identityHashCode2 = System.identityHashCode(element)
            if (identityHashCode2 < identityHashCode) {
                low = i5 + 1
            } else if (identityHashCode2 > identityHashCode) {
                high = i5 - 1
            } else if (key === element) {
                return i5
            } else {
                // Same hash but a different object: distinct objects can share an identity hash,
                // so neighbours with equal hashes are scanned left and then right.
                var n = this.size
                var i7 = i5 - 1
                while (true) {
                    if (-1 < i7) {
                        val element2 = (this.holder as Array<Any?>)[i7]
                        if (element2 === key) {
                            return i7
                        }
                        if (System.identityHashCode(element2) != identityHashCode) {
                            break
                        }
                        i7--
                    } else {
                        break
                    }
                }
                var i8 = i5 + 1
                while (true) {
                    if (i8 >= n) {
                        // The equal-hash run reaches the end, so a new key would go after all
                        // entries.
                        return -(n + 1)
                    }
                    val element3 = (this.holder as Array<Any?>)[i8]
                    if (element3 === key) {
                        return i8
                    }
                    if (System.identityHashCode(element3) == identityHashCode) {
                        i8++
                    } else {
                        // Example: hashes [10, 20, 20, 30] with an absent key of hash 20. The
                        // midpoint 1 matches the hash, the left scan stops at hash 10, the right
                        // scan passes index 2 and stops at index 3, and -(3 + 1) = -4 is returned.
                        return -(i8 + 1)
                    }
                }
            }
        }
        // Not found by hash: low is the insertion point. For hashes [10, 30] and key hash 20, low
        // ends at 1 and the result is -2.
        return -(low + 1)
    }

    /**
     * A null result can mean either no entry or a stored null value.
     */
    fun getByIdentity(key: Any?): Any? {
        val identityIndex = findIdentityIndex(key)
        if (identityIndex >= 0) {
            return (this.data as Array<Any?>)[identityIndex]
        }
        return null
    }

    /**
     * Returns the interval holding index. data caches the last hit, so sequential lookups in one
     * interval skip the search.
     */
    fun findRange(index: Int): IntervalList.Interval<LazyLayoutIntervalContent.Interval> {
        checkIndex(index)
        val cachedRange = this.data as IntervalList.Interval<LazyLayoutIntervalContent.Interval>?
        if (cachedRange != null && (cachedRange.size + cachedRange.startIndex) > index && cachedRange.startIndex <= index) {
            return cachedRange
        }
        // The position comes from UiHelpers.binarySearchIndex over the RangeList entries, and the
        // interval found there replaces the cache.
        val rangeList = this.holder as RangeList
        val serverRange = rangeList.entries[UiHelpers.binarySearchIndex(
            index,
            rangeList
        )] as IntervalList.Interval<LazyLayoutIntervalContent.Interval>
        this.data = serverRange
        return serverRange
    }

    /**
     * Reads AppCompatImageView attributes for the ImageView in holder, saves them on the view,
     * then sets a drawable and tint from them.
     */
    fun applyStyleAttributes(defStyleAttr: Int) {
        val imageView = holder as ImageView
        val context = imageView.context
        val styleable = R.styleable.AppCompatImageView
        val obtainStyledAttributes = StyledAttributes.obtain(
            context,
            null,
            styleable,
            defStyleAttr,
            0
        )
        ViewAttributes.saveAttributeData(
            imageView,
            imageView.context,
            styleable,
            null,
            obtainStyledAttributes.typedArray as TypedArray,
            defStyleAttr
        )
        try {
            var drawable: Drawable? = imageView.drawable
            val typedArray = obtainStyledAttributes.typedArray as TypedArray
            // A resource drawable is loaded from attribute index 1 only when the view has none
            // yet; -1 means the attribute is absent.
            if (drawable == null) {
                val resourceId = typedArray.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = B_2.F(imageView.context, resourceId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                // Existing tint is cleared before any tint list or mode from the attributes is
                // applied.
                DrawableTints.clearTint(drawable)
            }
            if (typedArray.hasValue(2)) {
                ImageTinting.setTintList(imageView, obtainStyledAttributes.getColorStateList(2))
            }
            if (typedArray.hasValue(3)) {
                ImageTinting.setTintMode(
                    imageView,
                    DrawableTints.parseTintMode(typedArray.getInt(3, -1), null)
                )
            }
        } finally {
            // Recycling in finally releases the attributes even when a drawable load or tint call
            // throws.
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * No connection setup is needed before create, upgrade or open.
     */
    override fun onConfigure(db: SupportSQLiteDatabase){}

    /**
     * A database whose only table is android_metadata, or that has none, counts as new. Otherwise
     * it already holds tables, and its schema must pass validation once the tables are created.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        val shouldCreateIfNecessary = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'").use { query ->
            query.moveToFirst() && query.getInt(0) == 0
        }

        val fontRequestCache = data as FontRequestCache
        // Tables are created before validation, so an existing database is checked together with
        // any tables this call adds.
        FontRequestCache.createAllTables(db)
        if (!shouldCreateIfNecessary) {
            val validateMigration = FontRequestCache.validateSchema(db)
            if (!validateMigration.isValid) {
                throw IllegalStateException(
                    "Pre-packaged database has an invalid schema: " + validateMigration.message as String
                )
            }
        }
        // The identity hash row with id 42 is what onOpen later reads and compares.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7875cde5a8dfe5f48f85ff4c17caece6')")
        // Seed rows are written once per registered callback.
        val typeConverters = (fontRequestCache.appDatabase as AppDataBase_Impl).callbacks
        if (typeConverters != null) {
            // Each callback's context supplies localized names through its string resources, and
            // sqlText escapes them before they go into the literal SQL.
            for (converters in typeConverters as List<MeasureUnitCallback>) {
                val context: Context = converters.context
                db.execSQL("INSERT INTO MeasureUnitFamily (id, name) VALUES (1, '" + sqlText(context.getString(
                    2131820937
                )) + "');")
                db.execSQL("INSERT INTO MeasureUnitFamily (id, name) VALUES (2, '" + sqlText(context.getString(
                    2131820932
                )) + "');")
                db.execSQL("INSERT INTO MeasureUnitFamily (id, name) VALUES (3, '" + sqlText(context.getString(
                    2131820942
                )) + "');")
                // Ratios are relative to the 'm' row with ratio 1: km 1000, mi 1609.34 and nm
                // 1852. m and km share family 1, and mi and nm have families 2 and 3.
                db.execSQL("INSERT INTO MeasureUnit (familyId, unitReference, name, pluralisedName, symbol, ratio) VALUES (1, 1, '" + sqlText(context.getString(
                    2131820935
                )) + "', '" + sqlText(context.getString(2131820936)) + "', 'm', 1);")
                db.execSQL("INSERT INTO MeasureUnit (familyId, unitReference, name, pluralisedName, symbol, ratio) VALUES (1, 1, '" + sqlText(context.getString(
                    2131820933
                )) + "', '" + sqlText(context.getString(2131820934)) + "', 'km', 1000);")
                db.execSQL("INSERT INTO MeasureUnit (familyId, unitReference, name, pluralisedName, symbol, ratio) VALUES (2, 1, '" + sqlText(context.getString(
                    2131820938
                )) + "', '" + sqlText(context.getString(2131820939)) + "', 'mi', 1609.34);")
                db.execSQL("INSERT INTO MeasureUnit (familyId, unitReference, name, pluralisedName, symbol, ratio) VALUES (3, 1, '" + sqlText(context.getString(
                    2131820940
                )) + "', '" + sqlText(context.getString(2131820941)) + "', 'nm', 1852);")
                // Logged once per callback, after that callback's rows are written.
                Log.d("Database", "Database created")
            }
        }
    }

    // Doubles single quotes so the value can sit inside an SQL string literal.
    private fun sqlText(value: String): String = value.replace("'", "''")

    /**
     * Upgrades use the same path search and destructive fallback as migrate.
     */
    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrate(db, oldVersion, newVersion)
    }

    /**
     * An existing database must carry one of the two accepted identity hashes, and any other
     * value, or no row, throws. A database without the master table must pass schema validation,
     * after which the hash row is written.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        val _tableExists = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'").use { query ->
            query.moveToFirst() && query.getInt(0) != 0
        }
        if (_tableExists) {
            val str: String? = db.query(SimpleSQLiteQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")).use { query2 ->
                if (query2.moveToFirst()) query2.getString(0) else null
            }
            if (!("7875cde5a8dfe5f48f85ff4c17caece6".equals(str) || "30391b0b5983868be21e009302b47451".equals(str))) {
                throw IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: " + "7875cde5a8dfe5f48f85ff4c17caece6" + ", found: " + str)
            }
        } else {
            val migrateIndex = FontRequestCache.validateSchema(db)
            if (!migrateIndex.isValid) {
                throw IllegalStateException(
                    "Pre-packaged database has an invalid schema: " + migrateIndex.message as String
                )
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7875cde5a8dfe5f48f85ff4c17caece6')")
        }
        // The open database is bound to the AppDataBase_Impl before its invalidation tracker is
        // set up.
        val fontRequestCache = data as FontRequestCache

        (fontRequestCache.appDatabase as AppDataBase_Impl).database = db
        val appDatabase: AppDataBase = fontRequestCache.appDatabase as AppDataBase_Impl
        val tracker = appDatabase.invalidationTracker
        // The tracker is set up once under its lock: in-memory temp storage, recursive triggers,
        // the temp modification-log table, triggers via syncTriggers, and the statement that
        // resets invalidated flags. A second open only logs an error.
        synchronized(tracker.lock) {
            if (tracker.initialized) {
                Log.e("ROOM", "Invalidation tracker is initialized twice :/.")
            } else {
                db.execSQL("PRAGMA temp_store = MEMORY;")
                db.execSQL("PRAGMA recursive_triggers='ON';")
                db.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                tracker.syncTriggers(db)
                tracker.cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                tracker.initialized = true
            }
        }
        val typeConverters2 = (fontRequestCache.appDatabase as AppDataBase_Impl).typeConverters
        if (typeConverters2 != null) {
            for (converters2 in typeConverters2) {
            }
        }
        // Clearing the migration container means a later migrate call on this object finds no path
        // and throws the migration-required error.
        this.holder = null
    }

    /**
     * Finds a chain of migrations from oldVersion to newVersion. With one, it validates the schema
     * and rewrites the identity hash; without one, it either throws or drops and recreates all
     * tables.
     */
    fun migrate(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val containerHelper = holder as MigrationContainer?
        val fontRequestCache = data as FontRequestCache

        // Chain of migrations leading from oldVersion to newVersion, or null when none is found.
        val migrationPath: List<Any>? = if (containerHelper == null) {
            null
        } else if (oldVersion == newVersion) {
            // Equal versions need no migration, so the path is empty but still counts as found.
            emptyList()
        } else {
            // versions maps a start version to a TreeMap of target version to migration. An
            // upgrade tries targets from the highest down and takes the largest one no higher than
            // newVersion; a downgrade takes the smallest one no lower than newVersion.
            val collectionMap = containerHelper.migrations
            run findPath@{
                val upgrade = newVersion > oldVersion
                val result = ArrayList<Any>()
                var start = oldVersion
                // Example: migrations 1→2, 1→3 and 3→4 going from 1 to 4 pick 1→3, since keys are
                // tried 3 then 2, and then 3→4. A start version with no entry, or no target in
                // range, makes the whole path null.
                while (if (upgrade) start < newVersion else start > newVersion) {
                    val targets = collectionMap.versions[start] as TreeMap<Int, Any>?
                        ?: return@findPath null
                    val keys: Set<Int> = if (upgrade) targets.descendingKeySet() else targets.keys
                    var found = false
                    for (targetVersion in keys) {
                        val inRange = if (upgrade) {
                            start + 1 <= targetVersion && targetVersion <= newVersion
                        } else {
                            newVersion <= targetVersion && targetVersion < start
                        }
                        if (inRange) {
                            result.add(targets[targetVersion]!!)
                            start = targetVersion
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        return@findPath null
                    }
                }
                result
            }
        }

        // Existing triggers are listed first so that the room_fts_content_sync_ ones can be
        // dropped before migrations run.
        if (migrationPath != null) {
            val arrayList = buildList<String>(10) {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { query ->
                    while (query.moveToNext()) {
                        add(query.getString(0))
                    }
                }
            }
            for (autoMigrationSpec in arrayList) {

                if (autoMigrationSpec.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS ".plus(autoMigrationSpec))
                }
            }
            val it = migrationPath.iterator()
            if (it.hasNext()) {
                Outlines.checkMigration(it.next())
                throw NullPointerException()
            }
            // A schema that fails validation after the path runs throws, so the identity hash
            // below is written only for a valid schema.
            val validateMigration = FontRequestCache.validateSchema(db)
            if (!validateMigration.isValid) {
                throw IllegalStateException(
                    "Migration didn't properly handle: " + validateMigration.message as String
                )
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7875cde5a8dfe5f48f85ff4c17caece6')")
            return
        }
        // Without a path the error is raised unless the container reports that no migration is
        // required between these versions.
        val containerHelper2 = holder as MigrationContainer?
        if (containerHelper2 == null || containerHelper2.isMigrationRequired(oldVersion, newVersion)) {
            throw IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.")
        }

        // Destructive fallback: every app table is dropped and then recreated empty by
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `DataMarker`")
        db.execSQL("DROP TABLE IF EXISTS `DataCircle`")
        db.execSQL("DROP TABLE IF EXISTS `MeasureUnit`")
        db.execSQL("DROP TABLE IF EXISTS `MeasureUnitFamily`")
        db.execSQL("DROP TABLE IF EXISTS `DataAddress`")
        db.execSQL("DROP TABLE IF EXISTS `DataMarkerGroup`")
        val typeConverters3 = (fontRequestCache.appDatabase as AppDataBase_Impl).typeConverters
        if (typeConverters3 != null) {
            for (typeConverter3 in typeConverters3) {

            }
        }
        FontRequestCache.createAllTables(db)

    }

    /**
     * Replaces the value of an existing key, or inserts key and value at the identity-hash
     * insertion point, shifting the tail right by one.
     */
    fun putSorted(key: Any?, value: Any?) {
        val identityArray: Array<Any?> = (this.holder as Array<Any?>)
        val valueArray = data as Array<Any?>
        val length = this.size

        val foundAt = findIdentityIndex(key)
        if (foundAt >= 0) {
            valueArray[foundAt] = value
        } else {
            val insertAt = -(foundAt + 1)
            // A full array is doubled. With 16 entries and insertAt 5, slots 5 to 15 move to 6 to
            // 16 of a new 32-slot array, slots 0 to 4 are copied, and size becomes 17.
            val resizeNeeded = length == identityArray.size
            val newKeys = if (resizeNeeded) arrayOfNulls<Any>(length * 2) else identityArray
            // When not resizing, this shifts within the same array; copyInto follows
            // System.arraycopy, so overlapping ranges copy correctly.
            identityArray.copyInto(newKeys, insertAt + 1, insertAt, length)
            if (resizeNeeded) {
                identityArray.copyInto(newKeys, endIndex = insertAt)
            }
            newKeys[insertAt] = key
            this.holder = newKeys
            val newValues = if (resizeNeeded) arrayOfNulls<Any>(length * 2) else valueArray
            valueArray.copyInto(newValues, insertAt + 1, insertAt, length)
            if (resizeNeeded) {
                valueArray.copyInto(newValues, endIndex = insertAt)
            }
            newValues[insertAt] = value
            this.data = newValues
            size = this.size + 1
        }
    }

    /**
     * Kind 8 prints a status line such as "HTTP/1.1 404 Not Found". Any protocol other than
     * HTTP_1_0 prints as HTTP/1.1, and a null message drops the trailing part.
     */
    override fun toString(): String {
        when (kind) {
            8 -> {
                val sb = StringBuilder()
                sb.append(if ((holder as Protocol) == Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                sb.append(' ')
                sb.append(size)
                val str = data as String?
                if (str != null) {
                    sb.append(' ')
                    sb.append(str)
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Deletes the database file unless the name is ":memory:" in any case, or empty after
         * trimming. A failed delete is only logged.
         */
        @JvmStatic
        fun deleteDatabaseFile(str: String) {
            var i: Int
            if (str.equals(":memory:", ignoreCase = true)) {
                return
            }
            val charSequence: CharSequence = str
            var length: Int = str.length - 1
            i = 0
            var z: Boolean = false
            while (true) {
                if (i > length) {
                    break
                }
                // Characters with codes up to 32 are trimmed: the loop skips them at the front,
                // then, after the first other character, trims them from the end.
                var z22 = charSequence[if (z) length else i].code <= 32
                if (z) {
                    if (!z22) {
                        break
                    }
                    length--
                } else if (z22) {
                    i++
                } else {
                    z = true
                }
            }
            // A name made only of such characters, like "  ", leaves an empty range and nothing is
            // deleted; otherwise the untrimmed name is used for the file.
            if (str.subSequence(i, length + 1).toString().length == 0) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $str")
            try {
                SQLiteDatabase.deleteDatabase(File(str))
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }

        /**
         * Parses "HTTP/1.x CODE message" or "ICY CODE message". "HTTP/1.1 404 Not Found" gives
         * HTTP_1_1, 404 and "Not Found", and "ICY 200 OK" gives HTTP_1_0, 200 and "OK".
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(s: String): DatabaseCallback {
            var str = s
            val i: Int
            val d: Protocol
            if (str.startsWith("HTTP/1.")) {
                if (str.length < 9 || str[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $s")
                }
                // Subtracting 48, the code of '0', turns the minor version digit into its value;
                // only 0 and 1 are accepted.
                val charAt: Int = str[7].code - 48
                if (charAt == 0) {
                    d = Protocol.HTTP_1_0
                } else if (charAt == 1) {
                    d = Protocol.HTTP_1_1
                } else {
                    throw ProtocolException("Unexpected status line: $s")
                }
                i = 9
            } else if (str.startsWith("ICY ")) {
                i = 4
                d = Protocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $s")
            }
            // The status code is the three characters after the prefix, so "HTTP/1.1 20" is too
            // short and rejected.
            val i2: Int = i + 3
            if (str.length < i2) {
                throw ProtocolException("Unexpected status line: $s")
            }
            try {
                val parseInt: Int = Integer.parseInt(str.substring(i, i2))
                // When text follows the code, a space must separate them; "HTTP/1.1 200" alone
                // gives an empty message.
                str = if (str.length > i2) {
                    if (str[i2] != ' ') {
                        throw ProtocolException("Unexpected status line: $s")
                    }
                    s.substring(i + 4)
                } else {
                    ""
                }
                return DatabaseCallback(d, parseInt, str)
            } catch (unused: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $s")
            }
        }
    }

    /**
     * Open-helper role: the schema version comes from FontRequestCache.VERSION, holder keeps the
     * migration container until onOpen and data keeps the cache that creates and validates tables.
     */
    constructor(config: MigrationContainer, fontRequestCache: FontRequestCache) : super(FontRequestCache.VERSION) {
        this.kind = 1
        this.size = 1
        holder = config
        data = fontRequestCache
    }

    /**
     * Kind 0 only keeps the node in holder.
     */
    constructor(node: Modifier.Node) : super(0) {
        this.kind = 0
        holder = node
    }

    /**
     * Builds a key-to-index snapshot for the part of nearestRange that exists in the list. size
     * keeps the first index and data has one slot per covered index.
     */
    constructor(nearestRange: IntRange, lazyPagingItemsList: ItemListContent) : super(0) {
        this.kind = 10
        val intervalList = lazyPagingItemsList.intervals
        val num = nearestRange.first
        if (num < 0) {
            throw IllegalStateException("negative nearestRange.first")
        }
        // The end is clamped to the last item: range 3..100 over 10 items covers 3..9, which is 7
        // slots. A range starting past the end yields an empty snapshot.
        val min = min(nearestRange.last, intervalList.size - 1)
        if (min < num) {
            holder = KeyIndexMaps.empty
            data = arrayOfNulls<Any>(0)
            size = 0
        } else {
            val i4: Int = min - num + 1
            data = arrayOfNulls<Any>(i4)
            this.size = num
            val c3 = KeyIndexMap(i4)
            val jvmStatic = RangeVisitor(num, min, c3, this)
            intervalList.checkIndex(num)
            intervalList.checkIndex(min)
            if (min < num) {
                throw IllegalArgumentException("toIndex ($min) should be not smaller than fromIndex ($num)")
            }
            val c4: RangeList = intervalList.holder as RangeList
            // Starts at the interval holding the first index and visits every interval whose start
            // is at most the clamped end. With intervals 0..3 and 4..9, range 2..7 visits both.
            var i6: Int = UiHelpers.binarySearchIndex(num, c4)
            var a: Int = (c4.entries[i6] as IntervalList.Interval<LazyLayoutIntervalContent.Interval>).startIndex
            while (a <= min) {
                val mapRange: IntervalList.Interval<LazyLayoutIntervalContent.Interval> = c4.entries[i6] as IntervalList.Interval<LazyLayoutIntervalContent.Interval>
                jvmStatic.invoke(mapRange)
                a += mapRange.size
                i6++
            }
            holder = c3
        }
    }

    /**
     * Pointer role: state starts at 1, and holder gets the layout coordinates later.
     */
    constructor(filter: PointerInteropFilter) : super(0) {
        kind = 7
        data = filter
        size = 1
    }

    /**
     * Status-line role: toString prints these three values.
     */
    constructor(protocol: Protocol, code: Int, message: String?) : super(0) {
        kind = 8
        holder = protocol
        size = code
        data = message
    }

    /**
     * ImageView role: holder is the view that the tint and style methods act on.
     */
    constructor(a2: ImageView) : super(0) {
        kind = 6
        size = 0
        this.holder = a2
    }
}
