/*
 * Checks the map page on a Robolectric device against two stored markers: Home with a 2 km and a
 * 500 m circle, and Work with a 1 km circle. start() writes them through the Koin-provided
 * LocationRepository before each test. Most tests compose GoogleMapScreen directly with the shared
 * camera state and read what it drew from the newest map in StandInMap.maps, while others build
 * MainActivity so the whole program loads the same stored markers. The screen's callbacks append
 * to opened, so a test can read which actions ran and in what order.
 */
package app.map

import org.junit.runner.RunWith
import android.os.Looper
import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.location.LocationRepository
import app.location.PreferencesHolder
import app.location.SettingsRepository
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.UnitType
import app.export.BitmapExport
import app.mapcircle.util.MapCircleUtils
import app.network.ConnectivityMonitor
import com.telvano.mapcircleapp.MainActivity
import com.telvano.mapcircleapp.MapCircleApplication
import com.telvano.mapcircleapp.pastTheWelcome
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType
import kotlinx.coroutines.runBlocking
import mapstandin.StandInMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapPageTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The application context, used for Robolectric shadows (permissions, started activities,
     * location) and to build a SettingsRepository in the map type test.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value: each read resolves the current Koin instance, so after
     * restart() stops Koin and runs onCreate again, the test reads whatever instance is now
     * registered.
     */
    private val repository: LocationRepository get() = get(LocationRepository::class.java)
    /**
     * Handed to the composed screen in showMap, so assertCameraAt sees where the screen moved the
     * camera.
     */
    private val camera = CameraPositionState()
    private val home = LatLng(48.5, 2.25)
    private val work = LatLng(48.6, 2.4)
    /**
     * Also a getter: each use reads the map created most recently, so it follows a new activity.
     */
    private val map get() = StandInMap.maps.last()

    @Before
    fun start() = runBlocking {
        pastTheWelcome()
        // Fills members before circle() reads it; first throws NoSuchElementException if no member
        // has the requested id.
        repository.refreshAll()
        // Builds a circle of distance in the member whose id is unitId, drawn in the UnitType's
        // color; for example, circle(2.0, 2, BLUE) is a blue 2 km circle.
        fun circle(distance: Double, unitId: Long, color: UnitType) =
            FullDataCircle(0, 0, color.color, true, distance, repository.members.value.first { it.id == unitId }, 0)
        // units: 1 m, 2 km
        repository.insertCircle(MapMarker(0, "", "Home", home.latitude, home.longitude, null, true, null, listOf(circle(2.0, 2, UnitType.BLUE), circle(500.0, 1, UnitType.RED)), 0))
        repository.insertCircle(MapMarker(0, "", "Work", work.latitude, work.longitude, null, true, null, listOf(circle(1.0, 2, UnitType.GREEN)), 1))
        // Reloads so the repository's lists hold both new markers before any screen reads them.
        repository.refreshAll()
    }

    @After
    fun stop() {
        // Runs tasks still queued on the main looper while Koin is up, then clears the global Koin
        // context so nothing from this test remains running.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /**
     * Holds "new", "pro" and the values the two middle callbacks receive, in call order; the
     * buttons test reads them by index.
     */
    private val opened = mutableListOf<Any?>()

    private fun showMap() {
        compose.setContent {
            MapCircleUtils.GoogleMapScreen(camera, { opened.add("new") }, { opened.add(it) }, { opened.add(it) }, { opened.add("pro") })
        }
        // the panel shows after a short delay
        compose.mainClock.advanceTimeBy(1000)
    }

    /**
     * Compares the target with point within 1e-6 degrees on each axis instead of exactly.
     */
    private fun assertCameraAt(point: LatLng) {
        assertEquals(point.latitude, camera.position.target.latitude, 1e-6)
        assertEquals(point.longitude, camera.position.target.longitude, 1e-6)
    }

    @Test
    fun markersWithCirclesShowAndNextPreviousMoveTheSelectionAndCamera() {
        showMap()
        // Circle radii are in metres: 2 km becomes 2000.0, 500 m stays 500.0 and 1 km becomes
        // 1000.0.
        assertEquals(setOf(home, work), map.markers.map { it.position }.toSet())
        // Each drawn circle's stroke color is mapped back to the first UnitType with that color,
        // so the set also checks colors.
        assertEquals(
            setOf(Triple(home, 2000.0, UnitType.BLUE), Triple(home, 500.0, UnitType.RED), Triple(work, 1000.0, UnitType.GREEN)),
            map.circles.map { c -> Triple(c.center, c.radius, UnitType.entries.first { it.color.toInt() == c.strokeColor }) }.toSet()
        )
        compose.onNodeWithText("Home").assertExists()
        assertCameraAt(home)

        compose.onNodeWithContentDescription("Next marker").performClick()
        compose.onNodeWithText("Work").assertExists()
        assertCameraAt(work)

        compose.onNodeWithContentDescription("Previous marker").performClick()
        compose.onNodeWithText("Home").assertExists()
        assertCameraAt(home)

        // a click on a marker on the map selects it
        compose.runOnUiThread { camera.position = CameraPosition.fromLatLngZoom(LatLng(48.55, 2.325), 9f) }
        // The camera was set to (48.55, 2.325) at zoom 9, the midpoint of Home (48.5, 2.25) and
        // Work (48.6, 2.4), so both markers are in view; the tap lands on the point map.toScreen
        // returns for Work.
        compose.onNodeWithContentDescription("map").performTouchInput { click(map.toScreen(work)) }
        compose.onNodeWithText("Work").assertExists()
    }

    /**
     * The Robolectric shadow of the system LocationManager, through which tests turn location on
     * or off and set the last known fix.
     */
    private val locations get() = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** The device is 0.045 degrees north of Home: 5003 m. */
    private fun locate() {
        // Grants fine location, turns location and the GPS provider on, and sets the GPS last
        // known fix at (48.545, 2.25).
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.545
            longitude = 2.25
        })
    }

    @Test
    fun theDistanceToTheSelectedMarkerShowsInTheLargestUnitItReaches() {
        locate()
        showMap()
        // 5003 m reaches the km unit, so it shows as 5003 / 1000 = 5.003 km with two decimals:
        // 5.00 km.
        compose.onNodeWithText("5.00 km").assertExists()
        // the location refresh puts a marker where the user is
        compose.mainClock.advanceTimeBy(10_000)
        // Ten seconds on the test clock give the location refresh time to run; waitForIdle then
        // lets its marker reach the map.
        compose.waitForIdle()
        assertTrue(LatLng(48.545, 2.25) in map.markers.map { it.position })
    }

    @Test
    fun myLocationOpensTheLocationSettingsWhenOffElseMovesTheCameraThere() {
        // With location off, My location must open the system location settings, which the test
        // reads as the next started activity's intent action.
        locations.setLocationEnabled(false)
        showMap()
        compose.onNodeWithContentDescription("My location").performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(context).nextStartedActivity.action)

        // Once location is on, the same button on the same composed screen moves the camera to the
        // device fix instead.
        locate()
        compose.onNodeWithContentDescription("My location").performClick()
        compose.waitForIdle()
        assertCameraAt(LatLng(48.545, 2.25))
    }

    @Test
    fun theButtonsOpenANewMarkerTheSelectedMarkerAnImageOfTheMapAndTheProVersion() {
        showMap()
        compose.onNodeWithContentDescription("New marker").performClick()
        compose.onNodeWithText("Edit marker").performClick()
        compose.onNodeWithContentDescription("Export the map").performClick()
        compose.onNodeWithContentDescription("Pro version").performClick()
        // The clicks ran in this order, so indices 0 to 3 hold the new-marker call, Home as the
        // selected marker, the export and the pro call; the exported bitmap is as wide as the map.
        assertEquals("new", opened[0])
        assertEquals("Home", (opened[1] as MapMarker).name)
        assertEquals(map.width, (opened[2] as BitmapExport).bitmap.width)
        assertEquals("pro", opened[3])
    }

    /** The program started again on the stored markers: its repository fills on the start's background load. */
    private fun restart(): ActivityController<MainActivity> {
        // Koin is stopped first, so onCreate runs again with no context left from the test's
        // start.
        stopKoin()
        (context as MapCircleApplication).onCreate()
        pastTheWelcome()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun afterAStartThePanelShowsTheFirstMarkerWithNoLocation() {
        val start = restart()
        // The markers load in the background, so the test polls for up to 10 seconds for the
        // panel's Edit marker text before reading it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Edit marker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Home").assertExists()
        compose.onNodeWithContentDescription("Next marker").performClick()
        compose.onNodeWithText("Work").assertExists()
        compose.onNodeWithContentDescription("Previous marker").performClick()
        compose.onNodeWithText("Home").assertExists()
        // Tears the activity down before @After drains the looper and stops Koin.
        start.pause().stop().destroy()
    }

    @Test
    fun aLongPressOnACircleChipEditsThatCircleAndDeletesIt() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Edit marker").fetchSemanticsNodes().isNotEmpty() }
        // Reloads the repository on each call, so the list shows what is now stored for Home.
        val stored = { runBlocking { repository.refreshAll() }; repository.circles.value.first { it.name == "Home" }.circles }
        // the sheet's taps go through the nodes' actions, as Screen.click does: they don't wait for it to slide in; the
        // waits let the database's continuations and the frames that draw the map run
        compose.onNodeWithText("2 km").performSemanticsAction(SemanticsActions.OnLongClick)
        // The editor's field holds the distance in the circle's unit, 2 for 2 km; replacing it
        // with 3 makes it 3 km.
        compose.onNode(hasSetTextAction() and hasText("2")).performTextReplacement("3")
        compose.onNodeWithContentDescription("ORANGE").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
        // 3 km is drawn with radius 3000.0 m; each poll runs waitForIdle so database work and
        // frames can proceed.
        compose.waitUntil(10_000) { compose.waitForIdle(); map.circles.any { it.radius == 3000.0 } }
        assertEquals(UnitType.ORANGE.color.toInt(), map.circles.first { it.radius == 3000.0 }.strokeColor)
        // The edited circle keeps its place before the 500 m one, now 3.0 in orange, while the red
        // 500.0 circle is untouched.
        assertEquals(listOf(3.0 to UnitType.ORANGE.color, 500.0 to UnitType.RED.color), stored().map { it.distance to it.color })

        compose.onNodeWithText("3 km").performSemanticsAction(SemanticsActions.OnLongClick)
        compose.onNodeWithText("Delete").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.waitForIdle(); map.circles.none { it.radius == 3000.0 } }
        assertEquals(listOf(500.0), stored().map { it.distance })
        start.pause().stop().destroy()
    }

    @Test
    fun aGroupSwitchedOffInItsEditorTakesItsMarkersAndCirclesOffTheMapAndOnBringsThemBack() {
        runBlocking {
            // The !! fails at once if createInvite returns null; Work is then moved into the new
            // group, while Home stays outside any group.
            val trip = repository.createInvite("Trip")!!
            repository.saveCircle(repository.circleList.value.first { it.name == "Work" }.copy(groupId = trip.id))
        }
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first pass switches the group off and expects only Home on the map; the second
        // switches it back on and expects both markers.
        for (shown in listOf(setOf(home), setOf(home, work))) {
            compose.onNodeWithText("List").performClick()
            compose.onNodeWithContentDescription("Edit").performClick()
            compose.onNodeWithText("Enabled").performClick()
            compose.onNodeWithText("Save").performClick()
            // saved: the group row holds the switch's state and the editor has nothing left to save
            compose.waitUntil(10_000) {
                compose.waitForIdle()
                // The stored enable flag must match the pass, false first and true second; single
                // also requires that exactly one group exists.
                repository.inviteList.value.single().enable == (work in shown) && compose.onAllNodesWithText("Save").fetchSemanticsNodes().isEmpty()
            }
            compose.onNodeWithContentDescription("Back").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Map").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Map").performClick()
            // Waits for the marker count to match before comparing positions, because the map
            // updates only after the save.
            compose.waitUntil(10_000) { compose.waitForIdle(); map.markers.size == shown.size }
            assertEquals(shown, map.markers.map { it.position }.toSet())
            // Circles follow their markers: with Work hidden, only Home's centers remain.
            assertEquals(shown, map.circles.map { it.center }.toSet())
        }
        start.pause().stop().destroy()
    }

    @Test
    fun theChosenMapTypeIsShownSavedAndReadAtTheNextStart() {
        showMap()
        compose.onNodeWithContentDescription("Map type").performClick()
        compose.onNodeWithText("Satellite").performClick()
        compose.waitForIdle()
        // The choice reaches the drawn map as GoogleMap's MAP_TYPE_SATELLITE.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)

        // A new SettingsRepository and MapViewModel read the stored setting rather than the
        // screen's state, as the next start would.
        val settings = SettingsRepository(PreferencesHolder(context), repository)
        assertEquals(MapType.SATELLITE, MapViewModel(settings, repository, get(ConnectivityMonitor::class.java)).mapType.value)
    }
}
