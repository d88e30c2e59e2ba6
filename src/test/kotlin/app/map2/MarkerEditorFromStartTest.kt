/*
 * Drives the marker editor inside the whole MainActivity, starting from the map page, through the
 * Screen helper's clicks and touches. It checks what the screens show and what the data
 * repositories store. Each test goes through fromStart, which builds and settles the activity,
 * runs the taps and destroys it. stored() reads the marker table directly on every call, so waits
 * can poll it until a save has landed.
 */
package app.map2

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.data.access.DataCircleRepository
import app.data.access.DataMarkerRepository
import app.location.LocationRepository
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.UnitType
import com.telvano.mapcircleapp.MainActivity
import com.telvano.mapcircleapp.Screen
import com.telvano.mapcircleapp.pastTheWelcome
import com.telvano.mapcircleapp.waitFor
import kotlinx.coroutines.runBlocking
import mapstandin.StandInMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The marker editor driven by taps from the program's start (MarkerEditorTest's compose rule would take over its frames). */
@RunWith(RobolectricTestRunner::class)
class MarkerEditorFromStartTest {
    @Before
    fun firstStartDone() = pastTheWelcome()

    @After
    fun stop() {
        // Drains the main looper while Koin still runs, then clears Koin before the next test.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** The stored markers, read afresh. */
    private fun stored() = runBlocking { get<DataMarkerRepository>(DataMarkerRepository::class.java).getAll().data!! }

    /** Starts the program, which opens on the map page, and drives it with [taps]. */
    private fun fromStart(taps: Screen.() -> Unit) {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        // settle runs first, so the map page is composed before the first tap.
        Screen(start.get()).apply { settle() }.taps()
        start.pause().stop().destroy()
    }

    private fun Screen.createAndWaitForIt() {
        click("Confirm position")
        click("Create")
        // waitFor polls because the save may still be in progress when the click returns.
        waitFor { stored().isNotEmpty() }
    }

    @Test
    fun theBackButtonOnANewMarkerAsksBeforeDiscardingIt() = fromStart {
        click("New marker")
        click("Back")
        assertTrue(texts().toString(), "Discard this marker?" in texts())
        click("Discard")
        // My location present and Latitude absent means the map page is back and the editor's
        // fields are gone.
        assertTrue(texts().toString(), "My location" in texts() && "Latitude" !in texts())
    }

    @Test
    fun aDuplicateCreatedFromTheEditorLeavesBothMarkersAndTheMapShown() {
        val repository = get<LocationRepository>(LocationRepository::class.java)
        runBlocking {
            repository.refreshAll()
            repository.insertCircle(MapMarker(0, "", "Home", 48.5, 2.25, null, true, null,
                listOf(FullDataCircle(0, 0, UnitType.BLUE.color, true, 2.0, repository.members.value.first(), 0)), 0))
            repository.refreshAll()
        }
        fromStart {
            // Polls with settle until the stored marker's panel appears after start.
            waitFor { settle(); "Edit marker" in texts() }
            click("Edit marker")
            click("Duplicate")
            click("Confirm position")
            click("Create")
            waitFor { stored().size == 2 }
            settle()
            assertTrue(texts().toString(), "My location" in texts() && "Latitude" !in texts())
        }
        val circles = runBlocking { get<DataCircleRepository>(DataCircleRepository::class.java).getAll().data!! }
        // Every stored marker id is some circle's dataMarkerId, and every circle points to a
        // stored marker; with two markers, both ids must appear, so the duplicate got its own
        // circle.
        assertEquals(stored().map { it.id }.toSet(), circles.map { it.dataMarkerId }.toSet())
    }

    @Test
    fun aPositionPickedOnTheMapFillsTheFieldsAndIsSaved() = fromStart {
        click("New marker")
        click("Pick on the map")
        val map = bounds("map")
        // A down and an up at one third of the map's width and height make a tap; the map's camera
        // target is then read as the picked point.
        touch(MotionEvent.ACTION_DOWN, map.left + map.width / 3, map.top + map.height / 3)
        touch(MotionEvent.ACTION_UP, map.left + map.width / 3, map.top + map.height / 3)
        val picked = StandInMap.maps.last().camera.target
        assertEquals(picked, StandInMap.maps.last().markers.single().position)
        back()
        // The last two fields hold latitude and longitude as Kotlin's Double toString writes them.
        assertEquals(listOf("${picked.latitude}", "${picked.longitude}"), fields().takeLast(2))
        createAndWaitForIt()
        assertEquals(picked.latitude to picked.longitude, stored().single().let { it.latitude to it.longitude })
    }

    @Test
    fun currentLocationFillsTheFieldsWithTheDevicesLocation() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Both location permissions and a GPS fix at (41.9, 12.5) are set before the activity
        // starts.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.9; longitude = 12.5 })
        }
        fromStart {
            click("New marker")
            click("Current location")
            assertEquals(listOf("41.9", "12.5"), fields().takeLast(2))
            createAndWaitForIt()
        }
        assertEquals(41.9 to 12.5, stored().single().let { it.latitude to it.longitude })
    }
}
