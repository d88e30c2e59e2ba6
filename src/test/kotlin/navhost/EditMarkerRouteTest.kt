package navhost

import android.os.Looper
import app.location.LocationRepository
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.UnitType
import com.telvano.mapcircleapp.MainActivity
import com.telvano.mapcircleapp.Screen
import com.telvano.mapcircleapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditMarkerRouteTest {
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun aListedMarkerOpensInTheEditorAndBackLeavesIt() {
        val repository = get<LocationRepository>(LocationRepository::class.java)
        runBlocking {
            repository.refreshAll()
            val circle = FullDataCircle(0, 0, UnitType.BLUE.color, true, 2.0, repository.members.value.first { it.id == 2L }, 0)
            repository.insertCircle(MapMarker(0, "", "Harbour", 48.5, 2.25, null, true, null, listOf(circle), 0))
            repository.refreshAll()
        }
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        screen.settle()
        screen.click("List")
        waitFor { screen.settle(100); "Harbour" in screen.texts() }
        screen.click("Harbour")
        assertTrue(screen.texts().toString(), "Duplicate" in screen.texts() && "Markers" !in screen.texts())
        screen.click("Back")
        waitFor { screen.settle(100); "Markers" in screen.texts() && "Duplicate" !in screen.texts() }
        start.pause().stop().destroy()
    }
}
