/*
 * Composes single editor screens (AddMarkerScreen, MarkerDetails and DuplicateMarkerScreen) with a
 * compose rule. It checks what they store in the marker and circle tables and which input they
 * refuse. Each screen gets a last lambda that increments left, so a test can count how often it
 * ran. stored() reads both tables afresh, so waitFor can poll for saves that finish after the
 * click.
 */
package app.map2

import com.telvano.mapcircleapp.waitFor
import org.junit.runner.RunWith
import android.os.Looper
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.data.access.DataCircleRepository
import app.data.access.DataMarkerRepository
import app.location.LocationRepository
import app.location.PreferencesHolder
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.UnitType
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MarkerEditorTest {
    @get:Rule
    val compose = createComposeRule()

    private val repository: LocationRepository get() = get(LocationRepository::class.java)
    /**
     * Counts calls of the lambda each screen receives last: tests expect 1 after a save or delete,
     * and 0 while a dialog keeps the editor open.
     */
    private var left = 0

    @Before
    fun start() = runBlocking {
        // Loads members, which storedMarker reads for its circle's member.
        repository.refreshAll()
    }

    @After
    fun stop() {
        // Drains the main looper before stopKoin clears the context.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** The stored markers with the distances of their stored circles, read afresh. */
    private fun stored() = runBlocking {
        // Circles are read once and matched to markers by dataMarkerId; a marker with none gets an
        // empty list.
        val circles = get<DataCircleRepository>(DataCircleRepository::class.java).getAll().data!!
        get<DataMarkerRepository>(DataMarkerRepository::class.java).getAll().data!!
            .map { marker -> marker to circles.filter { it.dataMarkerId == marker.id }.map { it.distance } }
    }

    /**
     * Scrolls the screen's one scrollable node until a node with text is reached; it throws
     * otherwise, which the group test uses as a poll condition.
     */
    private fun show(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun click(text: String) {
        show(text)
        compose.onNodeWithText(text).performClick()
    }

    /** Adds a circle of [radius]; the editor opens on the last saved radius, [last]. */
    private fun addCircle(radius: String, last: String = "1") {
        click("Add a circle")
        // The assert checks that the dialog opened on last before the new radius is typed, so a
        // wrong default fails here.
        compose.onNode(hasSetTextAction() and hasText("Radius")).assert(hasText(last)).performTextReplacement(radius)
        compose.onNodeWithText("Add").performClick()
    }

    private fun storedMarker(): MapMarker = runBlocking {
        repository.insertCircle(MapMarker(0, "", "Home", 48.5, 2.25, null, true, null,
            listOf(FullDataCircle(0, 0, UnitType.BLUE.color, true, 2.0, repository.members.value.first(), 0)), 0))
        // single fails unless the repository holds exactly the one marker just inserted.
        repository.circleList.value.single()
    }

    @Test
    fun newMarkerWithTwoCirclesIsStoredAndCounted() {
        compose.setContent { AddMarkerScreen("Home", LatLng(48.5, 2.25), null) { left++ } }
        compose.onNodeWithText("Confirm position").performClick()
        addCircle("2")
        // A comma is accepted as the decimal sign, so "3,5" is stored as 3.5; the dialog opens on
        // the previous radius, 2.
        addCircle("3,5", last = "2")
        compose.onNodeWithText("Create").performClick()
        waitFor { stored().singleOrNull()?.second?.size == 2 && left == 1 }

        val (marker, circles) = stored().single()
        assertEquals("Home" to (48.5 to 2.25), marker.name to (marker.latitude to marker.longitude))
        assertEquals(listOf(2.0, 3.5), circles)
        // The count is per marker: one created marker with two circles leaves
        // CIRCLES_CREATED_COUNT at 1.
        assertEquals(1, PreferencesHolder(ApplicationProvider.getApplicationContext()).sharedPreferences.getInt("CIRCLES_CREATED_COUNT", 0))
    }

    @Test
    fun editedNameAndRadiusAreSavedAfterBackAsksFirst() {
        val marker = storedMarker()
        compose.setContent { MarkerDetails(marker, {}) { left++ } }
        compose.onNode(hasSetTextAction() and hasText("Home")).performTextReplacement("Office")
        // Back with an unsaved name asks first; Edit answers the question and stays in the editor,
        // so left is still 0.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Leave without saving your changes?").assertExists()
        compose.onNodeWithText("Edit").performClick()
        assertEquals(0, left)
        // The chip of the stored 2.0 circle; its radius becomes 5, Edit closes the circle dialog,
        // and Save stores both edits.
        click("2.0 m")
        compose.onNode(hasSetTextAction() and hasText("Radius")).performTextReplacement("5")
        compose.onNodeWithText("Edit").performClick()
        compose.onNodeWithText("Save").performClick()
        waitFor { left == 1 && stored().single().second == listOf(5.0) }

        assertEquals("Office", stored().single().first.name)
    }

    @Test
    fun groupCreatedInTheEditorIsAssigned() {
        val marker = storedMarker()
        compose.setContent { MarkerDetails(marker, {}) { left++ } }
        click("No group")
        compose.onNodeWithText("New group").performClick()
        compose.onNodeWithText("Create a group without a name?").assertExists()
        // The first New group asks about the empty name; the second confirms it.
        compose.onNodeWithText("New group").performClick()
        // the group is stored, then handed to the editor, on the database's thread
        waitFor { repository.inviteList.value.isNotEmpty() && runCatching { show("No name") }.isSuccess }
        compose.onNodeWithText("Save").performClick()
        waitFor { left == 1 && stored().single().first.groupId != null }

        // The marker's stored group id is the id of the only group.
        assertEquals(repository.inviteList.value.single().id, stored().single().first.groupId)
    }

    @Test
    fun markerWithoutPositionIsRefused() {
        compose.setContent { AddMarkerScreen("Home", null, null) { left++ } }
        compose.onNodeWithText("Confirm position").performClick()
        assertEquals("Set the marker's position first.", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Confirm position").assertIsDisplayed()
        assertTrue(stored().isEmpty())
    }

    @Test
    fun outOfRangeLatitudeAndEmptyOrZeroRadiusAreRefused() {
        compose.setContent { AddMarkerScreen("Home", null, null) { left++ } }
        // 91 is outside the latitude range of -90 to 90, so the position stays unset and Confirm
        // position shows the toast; "2,25" is read as 2.25.
        compose.onNode(hasSetTextAction() and hasText("Latitude")).performTextReplacement("91")
        compose.onNode(hasSetTextAction() and hasText("Longitude")).performTextReplacement("2,25")
        click("Confirm")
        compose.onNodeWithText("Confirm position").performClick()
        assertEquals("Set the marker's position first.", ShadowToast.getTextOfLatestToast())
        compose.onNode(hasSetTextAction() and hasText("Latitude")).performTextReplacement("48,5")
        click("Confirm")
        compose.onNodeWithText("Confirm position").performClick()
        // With latitude 48,5 the position is accepted and shown with dots as 48.5, 2.25.
        compose.onNodeWithText("48.5, 2.25").assertExists()

        // An empty and a zero radius each keep the radius dialog open; Cancel closes it, and no
        // circle 0 exists after both tries.
        for (radius in listOf("", "0")) {
            addCircle(radius)
            compose.onNode(hasSetTextAction() and hasText("Radius")).assertIsDisplayed()
            compose.onNodeWithText("Cancel").performClick()
        }
        compose.onNodeWithContentDescription("circle 0").assertDoesNotExist()
    }

    @Test
    fun duplicateStoresASecondMarkerWithTheSameCircles() {
        val marker = storedMarker()
        compose.setContent { DuplicateMarkerScreen(marker) { left++ } }
        compose.onNodeWithText("Confirm position").performClick()
        compose.onNodeWithText("Create").performClick()
        // The copy carries the original's 2.0 circle, so both markers list [2.0].
        waitFor { stored().map { it.second } == listOf(listOf(2.0), listOf(2.0)) }
        assertEquals(listOf("Home", "Home"), stored().map { it.first.name })
    }

    @Test
    fun deleteRemovesTheMarkerAndItsCircles() {
        val marker = storedMarker()
        compose.setContent { MarkerDetails(marker, {}) { left++ } }
        // Several nodes are described as Delete; the first one opens the question.
        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        // More than one node shows Delete marker; filterToOne keeps the clickable one and fails
        // unless exactly one matches.
        compose.onAllNodesWithText("Delete marker").filterToOne(hasClickAction()).performClick()
        waitFor { repository.circleList.value.isEmpty() }
        assertEquals(1, left)
        // Both tables end up empty: the marker's circles are removed with it.
        assertTrue(stored().isEmpty() && runBlocking { get<DataCircleRepository>(DataCircleRepository::class.java).getAll().data!! }.isEmpty())
    }
}
