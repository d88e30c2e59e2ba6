/*
 * Checks the Room-backed storage through LocationRepository. It covers the units and families
 * seeded on first open, changes to markers, groups, units, families and addresses, refusal of a
 * file with another schema hash, and migration of legacy Address, Circle and Link rows into
 * markers. Each test resolves repositories from Koin, and calls refreshAll after writes and before
 * reading the repository's state flows. The legacy tests build old-format rows with raw SQL,
 * either in UnitMigration's address database or in a hand-made version-1 file. They then run the
 * migration and compare the resulting markers' circles.
 */
package app.location

import android.content.Context
import android.os.Looper
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.data.access.DataAddressRepository
import app.database.AddressDatabase
import app.location.model.CustomMeasureUnit
import app.location.model.DataAddress
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.MeasureUnitFamily
import app.location.model.UnitType
import injection.DatabaseDefinition
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.main.ui.MainViewModel
import com.telvano.mapcircleapp.MainActivity
import com.telvano.mapcircleapp.Screen

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stop() {
        // Runs the pending snapshot-apply message before the looper is reset, or later Compose tests never get idle.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private val repository: LocationRepository get() = get(LocationRepository::class.java)

    /**
     * The unit is looked up by id in the loaded members, so refreshAll must have run first, or
     * first{} throws NoSuchElementException.
     */
    private fun circle(distance: Double, unitId: Long, order: Int) =
        FullDataCircle(0, 0, UnitType.BLUE.color, true, distance, repository.members.value.first { it.id == unitId }, order)

    /**
     * Always the ungrouped, enabled "Home" marker at 48.5, 2.25; tests change its fields with
     * copy().
     */
    private fun marker(vararg circles: FullDataCircle) =
        MapMarker(0, "", "Home", 48.5, 2.25, null, true, null, circles.toList(), 0)

    @Test
    fun firstOpenCreatesTheFileAndSeedsUnitsAndFamilies() = runBlocking {
        repository.refreshAll()
        assertTrue(context.getDatabasePath("MapCircleDataBase").exists())
        // Ratios are in metres: a kilometre is 1000 and a mile 1609.34.
        assertEquals(listOf("m" to 1.0, "km" to 1000.0, "mi" to 1609.34, "nm" to 1852.0), repository.members.value.map { it.symbol to it.ratio })
        assertEquals(listOf(1L, 2L, 3L, 4L), repository.members.value.map { it.id })
        // Metric lists km before m, although their ids are 2 and 1.
        assertEquals(listOf("Metric" to listOf("km", "m"), "Imperial" to listOf("mi"), "Nautical" to listOf("nm")),
            repository.families.value.map { family -> family.name to family.members.map { it.symbol } })
    }

    @Test
    fun markerWithCirclesIsStoredUpdatedAndDeleted() = runBlocking {
        repository.refreshAll()
        // The circles are passed with orders 1, then 0, and are read back ordered: 100 m (order 0)
        // first, then 5 km.
        val id = repository.insertCircle(marker(circle(5.0, 2, 1), circle(100.0, 1, 0)))!!
        repository.refreshAll()
        val stored = repository.circles.value.single()
        assertEquals(id, stored.id)
        assertEquals(listOf(100.0 to "m", 5.0 to "km"), stored.units.map { it.distance to it.unit.symbol })

        // Keeping only the first unit must remove the 5 km circle from the database, not just
        // rename the marker.
        repository.saveCircle(stored.copy(name = "Work", units = stored.units.take(1)))
        repository.refreshAll()
        assertEquals("Work", repository.circles.value.single().name)
        assertEquals(listOf(100.0), repository.circles.value.single().units.map { it.distance })

        repository.deleteCircle(repository.circles.value.single())
        repository.refreshAll()
        assertTrue(repository.circles.value.isEmpty())
    }

    @Test
    fun groupIsUpdatedAndDeletedWithItsMarkersDetached() = runBlocking {
        repository.refreshAll()
        val group = repository.createInvite("Trips")!!
        repository.insertCircle(marker().copy(groupId = group.id))
        repository.updateInvite(group.copy(name = "Holidays"))
        repository.refreshAll()
        assertEquals(listOf("Holidays"), repository.invites.value.map { it.name })
        assertEquals(group.id, repository.circles.value.single().groupId)

        repository.deleteInvite(repository.invites.value.single())
        repository.refreshAll()
        assertTrue(repository.invites.value.isEmpty())
        // Deleting the group keeps its marker and clears its groupId.
        assertNull(repository.circles.value.single().groupId)
    }

    @Test
    fun unitIsUpdatedAndDeletingItResetsItsDependantsToUnitOne() = runBlocking {
        repository.refreshAll()
        repository.insertMember(CustomMeasureUnit(0, 1, 1, "Step", "Steps", "st", 0.8))
        val step = repository.findLatestMember()!!
        // Its third argument is Step's id, which makes Stride a dependant of Step.
        repository.insertMember(CustomMeasureUnit(0, 1, step.id, "Stride", "Strides", "sd", 1.6))
        repository.updateFamilyEntry(step.copy(name = "Pace"))
        repository.refreshAll()
        assertEquals("Pace", repository.members.value.first { it.id == step.id }.name)

        repository.deleteMember(step)
        repository.refreshAll()
        assertEquals(listOf("m", "km", "mi", "nm", "sd"), repository.members.value.map { it.symbol })
        // After Step is deleted, Stride, now last in the list, refers to unit 1.
        assertEquals(1L, repository.members.value.last().unitReference)
    }

    @Test
    fun familyIsCreatedRenamedAndDeleted() = runBlocking {
        repository.refreshAll()
        repository.createFamily("Custom")
        val family = repository.families.value.last()
        repository.renameFamily(MeasureUnitFamily(family.id, "Mine"))
        repository.refreshAll()
        assertEquals("Mine", repository.families.value.last().name)

        repository.deleteFamily(repository.families.value.last())
        repository.refreshAll()
        // Only the three seeded families, ids 1 to 3, remain after the custom one is deleted.
        assertEquals(listOf(1L, 2L, 3L), repository.families.value.map { it.id })
    }

    @Test
    fun addressThatNoMarkerUsesIsRemoved() = runBlocking {
        repository.insertCircle(marker())
        val zones = get<DataAddressRepository>(DataAddressRepository::class.java)
        zones.insert(DataAddress("48.5:2.25", "1 Main St", "75001 Paris", "France"))
        zones.insert(DataAddress("10.0:20.0", "2 Side St", "Lyon", "France"))
        repository.refreshAll()
        // Only the address whose id matches the marker's coordinates, 48.5:2.25, survives the
        // refresh; the other is deleted from the table itself, as the next assertion shows.
        assertEquals(listOf("48.5:2.25"), repository.unitList.value.map { it.id })
        assertEquals(listOf("48.5:2.25"), zones.getAll().data!!.map { it.id })
        assertEquals("1 Main St", repository.circles.value.single().address!!.street)
    }

    @Test(expected = IllegalStateException::class)
    fun databaseWithAnotherSchemaHashDoesNotOpen() {
        // The refresh creates the database file, so that its master table exists to be altered.
        runBlocking { repository.refreshAll() }
        SQLiteDatabase.openDatabase(context.getDatabasePath("MapCircleDataBase").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // The stored identity hash is replaced with a value that does not match the schema, so
            // building the database again must throw the expected IllegalStateException.
            it.execSQL("UPDATE room_master_table SET identity_hash = ?", arrayOf("0"))
        }
        DatabaseDefinition().buildDatabase(context, "MapCircleDataBase").openHelper.writableDatabase
    }

    /**
     * Adds one Address, then a Circle and a Link per triple of radius, unit and colour; the Link
     * ties the newest address to the newest circle through max(), and its enable flag is 1 only
     * when the colour is 0.
     */
    private fun legacyAddress(db: SQLiteDatabase, name: String, vararg links: Triple<Double, Int, Int>) {
        db.execSQL("INSERT INTO Address (name, lat, lng) VALUES (?, 48.5, 2.25)", arrayOf(name))
        for ((radius, unit, color) in links) {
            db.execSQL("INSERT INTO Circle (radius, unit) VALUES (?, ?)", arrayOf(radius, unit))
            db.execSQL("INSERT INTO Link (addressId, circleId, enable, color, alert) VALUES ((SELECT max(addressId) FROM Address), (SELECT max(circleId) FROM Circle), ?, ?, 0)",
                arrayOf(if (color == 0) 1 else 0, color))
        }
    }

    @Test
    fun legacyAddressesBecomeMarkersOnce() = runBlocking {
        val migration = get<UnitMigration>(UnitMigration::class.java)
        migration.addressDatabase.writableDatabase.let {
            // Legacy units 0 to 3 are expected to become unit ids 1 to 4, and colours 0, 3, 1 and
            // 2 to become BLUE, RED, GREEN and ORANGE.
            legacyAddress(it, "Home", Triple(100.0, 0, 0), Triple(2.0, 1, 3))
            legacyAddress(it, "Work", Triple(5.0, 2, 1), Triple(3.0, 3, 2))
        }
        // the program's start runs the migration (MainViewModel)
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = start.get().getViewModel<MainViewModel>()
        // Settles the screen for as long as the migration flag stays set, at most 100 times, 50
        // per settle.
        repeat(100) { if (viewModel.migrationFlag.value) Screen(start.get()).settle(50) }
        assertFalse(viewModel.migrationFlag.value)
        start.pause().stop().destroy()
        repository.refreshAll()
        assertEquals(listOf("Home", "Work"), repository.circles.value.map { it.name })
        assertEquals(
            listOf(
                listOf(Triple(100.0, 1L, UnitType.BLUE.color), Triple(2.0, 2L, UnitType.RED.color)),
                listOf(Triple(5.0, 3L, UnitType.GREEN.color), Triple(3.0, 4L, UnitType.ORANGE.color))
            ),
            repository.circles.value.map { marker -> marker.units.map { Triple(it.distance, it.unit.id, it.color) } }
        )
        // Only Home's first link had colour 0 and was stored enabled, hence true, then false.
        assertEquals(listOf(true, false), repository.circles.value.first().units.map { it.active })

        // A second UnitMigration over the same database and preferences must report the migration
        // as done, return false and add no markers.
        val again = UnitMigration(repository, migration.addressDatabase, get(PreferencesHolder::class.java))
        assertTrue(again.migratedState.value)
        assertFalse(again.migrate())
        repository.refreshAll()
        assertEquals(2, repository.circles.value.size)
    }

    @Test
    fun versionOneLegacyFileIsUpgradedWithItsAddressesLinked() = runBlocking {
        context.openOrCreateDatabase("mapCircle.db", Context.MODE_PRIVATE, null).use {
            it.execSQL("CREATE TABLE Address (addressId integer primary key autoincrement,name text not null,lat float not null,lng float not null)")
            it.execSQL("CREATE TABLE Link (linkId integer primary key autoincrement,addressId integer not null,circleId integer not null,enable interger not null,color integer not null)")
            it.execSQL("INSERT INTO Address (name, lat, lng) VALUES (?, 48.5, 2.25)", arrayOf("Home"))
            it.version = 1
        }
        get<UnitMigration>(UnitMigration::class.java).migrate()
        repository.refreshAll()
        // One legacy address yields a single marker with these five distances, largest first.
        assertEquals(listOf(100.0, 30.0, 20.0, 10.0, 1.0), repository.circles.value.single().units.map { it.distance })
    }

    @Test
    fun noLegacyRowsMigrateNothing() = runBlocking {
        val migration = get<UnitMigration>(UnitMigration::class.java)
        // The legacy database starts without addresses, so the migration has nothing to turn into
        // markers.
        assertTrue(migration.addressDatabase.getAddresses().isEmpty())
        migration.migrate()
        repository.refreshAll()
        assertTrue(repository.circles.value.isEmpty())
    }
}
