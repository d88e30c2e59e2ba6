/*
 * Wires up the concrete database. createOpenHelper wraps the configuration and an f0_2 built over
 * this database in a DatabaseCallback, then passes that callback to g_2 together with
 * configuration.a and configuration.b. createInvalidationTracker registers the six table names.
 * Each DAO getter creates its DAO on first use with double-checked locking on this object and
 * returns the same instance afterwards. Type converters, auto-migration specs and auto-migrations
 * are all declared empty.
 */
package com.telvano.mapcircleapp.data.database

import A.f0_2
import app.db.internal.DatabaseCallback
import C1.d_2
import C1.l_2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import G1.g_2
import app.data.dao.AddressDao
import app.data.dao.CircleDao
import app.data.dao.MarkerDao
import app.data.dao.MarkerGroupDao
import app.data.dao.MeasureUnitDao
import app.data.dao.MeasureUnitFamilyDao
import java.util.Collections

public class AppDataBase_Impl : AppDataBase() {
    /**
     * Volatile so the lock-free first read in each getter sees a DAO from another thread only
     * after it has been fully constructed.
     */
    @Volatile
    private var _markerDao: MarkerDao? = null

    @Volatile
    private var _circleDao: CircleDao? = null

    @Volatile
    private var _measureUnitDao: MeasureUnitDao? = null

    @Volatile
    private var _familyDao: MeasureUnitFamilyDao? = null

    @Volatile
    private var _addressDao: AddressDao? = null

    @Volatile
    private var _markerGroupDao: MarkerGroupDao? = null

    public override fun createOpenHelper(configuration: d_2): SupportSQLiteOpenHelper {
        val openHelperCallback = DatabaseCallback(configuration, f0_2(25, this))
        val context = configuration.a
        return g_2(context, configuration.b, openHelperCallback)
    }

    public override fun createInvalidationTracker(): l_2 {
        // Zero initial capacity, since nothing is put into either map.
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return l_2(
            this,
            shadowTablesMap,
            viewTables,
            "DataMarker",
            "DataCircle",
            "MeasureUnit",
            "MeasureUnitFamily",
            "DataAddress",
            "DataMarkerGroup"
        )
    }

    /**
     * Every DAO is listed with an empty list, so none of them needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        typeConvertersMap[MarkerDao::class.java] = Collections.emptyList()
        typeConvertersMap[CircleDao::class.java] = Collections.emptyList()
        typeConvertersMap[MeasureUnitDao::class.java] = Collections.emptyList()
        typeConvertersMap[MeasureUnitFamilyDao::class.java] = Collections.emptyList()
        typeConvertersMap[AddressDao::class.java] = Collections.emptyList()
        typeConvertersMap[MarkerGroupDao::class.java] = Collections.emptyList()
        return typeConvertersMap
    }

    /**
     * Empty, so no auto-migration spec class is required.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
        val hashSet = HashSet<Class<*>>()
        return hashSet
    }

    /**
     * Returns a new empty list on each call, so no auto-migration is supplied.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any>): List<Any> {
        val arrayList = ArrayList<Any>()
        return arrayList
    }

    override val markerDao: MarkerDao
        get() {
            // Fast path: once the field is set, the DAO is returned without taking the lock.
            if (this._markerDao != null) {
                return this._markerDao!!
            }
            // All six getters lock the same monitor, so creating different DAOs for the first time
            // happens one at a time.
            synchronized(this) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first one creates the DAO and the second reuses it.
                if (this._markerDao == null) {
                    this._markerDao = MarkerDao(this)
                }
                return this._markerDao!!
            }
        }

    override val circleDao: CircleDao
        get() {
            if (this._circleDao != null) {
                return this._circleDao!!
            }
            synchronized(this) {
                if (this._circleDao == null) {
                    this._circleDao = CircleDao(this)
                }
                return this._circleDao!!
            }
        }

    override val measureUnitDao: MeasureUnitDao
        get() {
            if (this._measureUnitDao != null) {
                return this._measureUnitDao!!
            }
            synchronized(this) {
                if (this._measureUnitDao == null) {
                    this._measureUnitDao = MeasureUnitDao(this)
                }
                return this._measureUnitDao!!
            }
        }

    override val familyDao: MeasureUnitFamilyDao
        get() {
            if (this._familyDao != null) {
                return this._familyDao!!
            }
            synchronized(this) {
                if (this._familyDao == null) {
                    this._familyDao = MeasureUnitFamilyDao(this)
                }
                return this._familyDao!!
            }
        }

    override val addressDao: AddressDao
        get() {
            if (this._addressDao != null) {
                return this._addressDao!!
            }
            synchronized(this) {
                if (this._addressDao == null) {
                    this._addressDao = AddressDao(this)
                }
                return this._addressDao!!
            }
        }

    override val markerGroupDao: MarkerGroupDao
        get() {
            if (this._markerGroupDao != null) {
                return this._markerGroupDao!!
            }
            synchronized(this) {
                if (this._markerGroupDao == null) {
                    this._markerGroupDao = MarkerGroupDao(this)
                }
                return this._markerGroupDao!!
            }
        }
}
