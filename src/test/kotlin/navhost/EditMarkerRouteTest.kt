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
    fun theSelectedMarkerOpensInTheEditorAndBackLeavesIt() {
        val repository = get<LocationRepository>(LocationRepository::class.java)
        runBlocking {
            repository.refreshAll()
            val circle = FullDataCircle(0, 0, UnitType.BLUE.color, true, 2.0, repository.members.value.first { it.id == 2L }, 0)
            repository.insertCircle(MapMarker(0, "", "Harbour", 48.5, 2.25, null, true, null, listOf(circle), 0))
            repository.refreshAll()
        }
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(start.get())
        waitFor { screen.settle(100); "Edit marker" in screen.texts() }
        screen.click("Edit marker")
        val texts = screen.texts()
        assertTrue(texts.toString(), "Duplicate" in texts)
        assertTrue(texts.toString(), "New marker" !in texts)
        screen.click("Back")
        waitFor { screen.settle(100); "New marker" in screen.texts() && "Duplicate" !in screen.texts() }
        start.pause().stop().destroy()
    }
}
