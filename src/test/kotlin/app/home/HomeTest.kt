package app.home

import android.os.Looper
import com.telvano.mapcircleapp.MainActivity
import com.telvano.mapcircleapp.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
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
        assertTrue(screen.texts().toString(), "Map image" in screen.texts() && "New marker" !in screen.texts())
        screen.click("Close")
        assertTrue(screen.texts().toString(), "New marker" in screen.texts() && "Map image" !in screen.texts())
        start.pause().stop().destroy()
    }

    @Test
    fun eachBottomBarTabShowsItsPage() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        screen.settle()
        screen.click("List")
        assertTrue(screen.texts().toString(), "Markers" in screen.texts() && "Measure units" !in screen.texts())
        screen.click("Options")
        assertTrue(screen.texts().toString(), "Measure units" in screen.texts() && "Markers" !in screen.texts())
        screen.click("Map")
        assertTrue(screen.texts().toString(), "New marker" in screen.texts() && "Markers" !in screen.texts())
        start.pause().stop().destroy()
    }
}
