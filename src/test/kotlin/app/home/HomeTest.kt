/*
 * Starts MainActivity under Robolectric once the welcome step is past, and drives it by visible
 * text through the Screen helper. It checks routing back to the home, opening the selected marker,
 * map type and style, language, and the list's reorder dialog. Each test builds the activity with
 * setup(), settles and clicks through Screen, and asserts on screen.texts(), passing that list as
 * the failure message. Map settings are checked on the last entry of StandInMap.maps. Every test
 * ends by taking the activity through pause, stop and destroy.
 */
package app.home

import android.app.LocaleManager
import android.os.Looper
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.data.access.GroupRepository
import app.location.LocationRepository
import app.location.model.FullDataCircle
import app.location.model.MapColorStyle
import app.location.model.MapMarker
import app.location.model.UnitType
import com.google.android.gms.maps.GoogleMap
import com.telvano.mapcircleapp.MainActivity
import com.telvano.mapcircleapp.MapCircleApplication
import com.telvano.mapcircleapp.Screen
import com.telvano.mapcircleapp.pastTheWelcome
import com.telvano.mapcircleapp.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import mapstandin.StandInMap
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun firstStartDone() = pastTheWelcome()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun aRouteOpenedFromTheHomeGoesBackToIt() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        screen.settle()
        screen.click("Export the map")
        // "Map image" present and the home's "New marker" absent shows the export route replaced
        // the home instead of overlaying it.
        assertTrue(screen.texts().toString(), "Map image" in screen.texts() && "New marker" !in screen.texts())
        screen.click("Close")
        assertTrue(screen.texts().toString(), "New marker" in screen.texts() && "Map image" !in screen.texts())
        start.pause().stop().destroy()
    }

    @Test
    fun theSelectedMarkerOpensInTheEditor() {
        val repository = get<LocationRepository>(LocationRepository::class.java)
        // The first refresh loads the units, so that members.value.first() has an element; the
        // second makes the inserted marker visible to the activity.
        runBlocking { repository.refreshAll(); repository.insertCircle(MapMarker(0, "", "Home", 48.5, 2.25, null, true, null,
            listOf(FullDataCircle(0, 0, UnitType.BLUE.color, true, 2.0, repository.members.value.first(), 0)), 0)); repository.refreshAll() }
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        // the marker is read on the database's thread; its panel shows after a short delay
        waitFor { screen.settle(); "Edit marker" in screen.texts() }
        screen.click("Edit marker")
        // The editor must show the marker's coordinates as "48.5, 2.25" and no longer show the
        // home.
        assertTrue(screen.texts().toString(), "48.5, 2.25" in screen.texts() && "New marker" !in screen.texts())
        start.pause().stop().destroy()
    }

    @Test
    fun eachBottomBarTabShowsItsPage() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        screen.settle()
        screen.click("List")
        // Each tab is checked by a text found only on its own page, and by the absence of the
        // previous page's text.
        assertTrue(screen.texts().toString(), "Markers" in screen.texts() && "Measure units" !in screen.texts())
        screen.click("Options")
        assertTrue(screen.texts().toString(), "Measure units" in screen.texts() && "Markers" !in screen.texts())
        screen.click("Map")
        assertTrue(screen.texts().toString(), "New marker" in screen.texts() && "Markers" !in screen.texts())
        start.pause().stop().destroy()
    }

    /** Starts the program and opens [option] on its options page. */
    private fun open(option: String): Pair<ActivityController<MainActivity>, Screen> {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        screen.settle()
        screen.click("Options")
        screen.click(option)
        return start to screen
    }

    @Test
    fun chosenMapStylesAreTheMapsOnGoingBackAndAfterARestart() {
        val (start, screen) = open("Map type and style")
        // Retro is picked for the light theme and Night for the dark one; each choice is expected
        // back only in its own theme.
        screen.click("Retro")
        screen.click("Dark theme")
        screen.click("Night")
        screen.click("Back")
        screen.click("Map")
        // assertSame requires the map to hold the very options object of RETRO, not an equal copy.
        assertSame(MapColorStyle.RETRO.options, StandInMap.maps.last().style)
        start.pause().stop().destroy()
        // a new start of the program, in the dark theme
        stopKoin()
        // Calling the application's onCreate again rebuilds the Koin context stopped just above,
        // so the second start reads the styles from stored settings rather than memory.
        ApplicationProvider.getApplicationContext<MapCircleApplication>().onCreate()
        pastTheWelcome()
        // "+night" adds the night qualifier to the current configuration, so the next activity
        // starts in the dark theme and must pick Night.
        RuntimeEnvironment.setQualifiers("+night")
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen(next.get()).settle()
        assertSame(MapColorStyle.NIGHT.options, StandInMap.maps.last().style)
        next.pause().stop().destroy()
    }

    @Test
    fun chosenMapTypeIsTheMapsOnGoingBack() {
        val (start, screen) = open("Map type and style")
        screen.click("Satellite")
        screen.click("Back")
        screen.click("Map")
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, StandInMap.maps.last().mapType)
        start.pause().stop().destroy()
    }

    @Test
    fun chosenLanguageIsTheAppsAndSystemClearsIt() {
        val locales = ApplicationProvider.getApplicationContext<MapCircleApplication>().getSystemService(LocaleManager::class.java)!!
        val (start, screen) = open("Language")
        // Each label is paired with the language tag it must set; "System language" clears the app
        // locales, which toLanguageTags() renders as an empty string.
        for ((label, tag) in listOf("English" to "en", "System language" to "")) {
            screen.click(label)
            assertEquals(tag, locales.applicationLocales.toLanguageTags())
            screen.click("Back")
            screen.click("Language")
            // Reopening the page checks that the label just chosen is shown as the selected
            // option.
            assertTrue(label, screen.selected(label))
        }
        start.pause().stop().destroy()
    }

    @Test
    fun saveInTheListsReorderDialogStoresTheOrderAndClosesIt() {
        val repository = get<LocationRepository>(LocationRepository::class.java)
        runBlocking {
            repository.refreshAll()
            // This gives one group, Trip, and two ungrouped markers, Work and Home, for the list
            // to reorder.
            repository.createInvite("Trip")
            for (name in listOf("Work", "Home")) repository.insertCircle(MapMarker(0, "", name, 48.5, 2.25, null, true, null, emptyList(), 0))
            repository.refreshAll()
        }
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        screen.settle()
        screen.click("List")
        // Home's row, which keeps its place in the reorder mode, is held, then dragged above the others
        val home = screen.bounds("Home").center
        screen.click("Reorder")
        screen.touch(MotionEvent.ACTION_DOWN, home.x, home.y)
        // the long press is timed on the real clock, in two delays
        repeat(2) { Thread.sleep(600); screen.settle() }
        // Four moves of 60 pixels each lift Home by 240 pixels, the same point where the finger
        // comes up.
        for (step in 1..4) screen.touch(MotionEvent.ACTION_MOVE, home.x, home.y - 60 * step)
        screen.touch(MotionEvent.ACTION_UP, home.x, home.y - 240)
        screen.click("Done")
        assertTrue(screen.texts().toString(), "Save the new order?" in screen.texts())
        screen.click("Save")
        // Saving is asynchronous; the test waits until the single stored group's order has become
        // 1 before checking the screen.
        waitFor { runBlocking { get<GroupRepository>(GroupRepository::class.java).getAll().data!! }.single().order == 1 }
        // the dialog is closed and the reorder mode left
        assertTrue(screen.texts().toString(), "Save the new order?" !in screen.texts() && "Reorder" in screen.texts())
        start.pause().stop().destroy()
    }
}
