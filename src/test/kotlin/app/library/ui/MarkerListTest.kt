/*
 * Tests the marker list screen and its view model against the repositories provided by Koin. Setup
 * stores a group "Trip", two ungrouped markers "Work" and "Home", and a marker "Inside" in Trip.
 * show() renders the screen, captures the view model and records what the edit callbacks receive
 * in edited. rows() reads the view model's sorted names, and stored() reads the persisted rows
 * afresh. The tests cover opening and leaving a group, the empty state, sort orders read back by a
 * new view model, a dragged custom order, and disabling markers and groups.
 */
package app.library.ui

import com.telvano.mapcircleapp.waitFor
import org.junit.runner.RunWith
import android.app.Application
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.data.access.GroupRepository
import app.data.access.DataMarkerRepository
import app.location.LocationRepository
import app.location.PreferencesHolder
import app.location.SettingsRepository
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import app.location.model.MarkerFilter
import app.ui.util2.ScreenHelpers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkerListTest {
    @get:Rule
    val compose = createComposeRule()

    private val repository: LocationRepository get() = get(LocationRepository::class.java)
    private lateinit var trip: DataMarkerGroup
    private lateinit var viewModel: MarkerListViewModel
    /**
     * Holds, in call order, whatever the two edit callbacks receive: a MapMarker or a
     * DataMarkerGroup.
     */
    private val edited = mutableListOf<Any?>()

    @Before
    fun start() = runBlocking {
        repository.refreshAll()
        trip = repository.createInvite("Trip")!!
        for ((name, group) in listOf("Work" to null, "Home" to null, "Inside" to trip.id)) {
            repository.insertCircle(MapMarker(0, "", name, 48.5, 2.25, null, true, group, emptyList(), 0))
        }
        repository.refreshAll()
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun show() = compose.setContent {
        viewModel = koinViewModel()
        // The second and third callbacks both append to edited, so one list records edits of
        // markers and of groups.
        ScreenHelpers.markerScreen({ }, { edited += it }, { edited += it })
    }

    /**
     * Reads the view model's state, not the nodes; at the top level the rows include group names
     * such as "Trip".
     */
    private fun rows() = viewModel.sortedMarkers.value.map { it.name }

    /** What the database holds, read afresh: groups and markers. */
    private fun stored() = runBlocking {
        get<GroupRepository>(GroupRepository::class.java).getAll().data!! to get<DataMarkerRepository>(DataMarkerRepository::class.java).getAll().data!!
    }

    @Test
    fun topLevelListsMarkersAndGroupsAndAGroupOpensAndCloses() {
        show()
        compose.waitForIdle()
        assertEquals(listOf("Trip", "Work", "Home"), rows())
        // "Inside" belongs to Trip, so no node shows it at the top level.
        compose.onAllNodesWithText("Inside").assertCountEquals(0)

        compose.onNodeWithText("Trip").performClick()
        compose.waitForIdle()
        assertEquals(listOf("Inside"), rows())
        compose.onNodeWithText("Inside").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(listOf("Trip", "Work", "Home"), rows())
        compose.onNodeWithContentDescription("Edit").performClick()
        // Clicking Inside inside the group and then the top-level Edit are expected to hand over
        // the Inside marker, then the Trip group.
        assertEquals(listOf("Inside", "Trip"), edited.map { (it as? MapMarker)?.name ?: (it as DataMarkerGroup).name })
    }

    @Test
    fun anEmptyGroupShowsTheEmptyState() {
        runBlocking { repository.createInvite("Empty") }
        show()
        compose.onNodeWithText("Empty").performClick()
        compose.onNodeWithText("No markers yet").assertIsDisplayed()
    }

    @Test
    fun eachSortOrderIsAppliedAndReadBackAfterARestart() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // One expected name list per sort order, indexed the same as MarkerFilter.entries; index
        // 0, for example, expects Home, Trip, Work.
        val expected = listOf(listOf("Home", "Trip", "Work"), listOf("Work", "Trip", "Home"), listOf("Trip", "Work", "Home"))
        for ((index, names) in expected.withIndex()) {
            // Each view model gets its own SettingsRepository over a new PreferencesHolder, so the
            // restarted one can see only what the first persisted.
            val first = MarkerListViewModel(repository, SettingsRepository(PreferencesHolder(context), repository))
            // Selects sort order `index` through the callback; the restarted view model must read
            // back MarkerFilter.entries at the same index.
            ViewModelCallback(first, 3)(index)
            first.refresh()
            assertEquals(names, first.sortedMarkers.value.map { it.name })

            val restarted = MarkerListViewModel(repository, SettingsRepository(PreferencesHolder(context), repository))
            restarted.refresh()
            assertEquals(MarkerFilter.entries[index], restarted.sortOrder.value)
            assertEquals(names, restarted.sortedMarkers.value.map { it.name })
        }
    }

    @Test
    fun aRowDraggedInCustomOrderIsSavedOnLeavingWithTheConfirm() {
        show()
        compose.onNodeWithContentDescription("Reorder").performClick()
        compose.onNodeWithText("Home").performTouchInput { down(center) }
        // Holding the press for 1000 ms on the compose clock makes it a long press, which starts
        // the drag before the moves.
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("Home").performTouchInput {
            repeat(2) { moveBy(Offset(0f, -500f)) }
            up()
        }
        compose.onNodeWithText("Done").performClick()
        compose.onNodeWithText("Save the new order?").assertIsDisplayed()
        compose.onNodeWithText("Save").performClick()
        waitFor { stored().first.single().order == 1 }

        val (groups, markers) = stored()
        // Home dragged to the top gets order 0, the group Trip 1 and Work 2; only ungrouped
        // markers are compared here.
        assertEquals(setOf("Home" to 0, "Work" to 2), markers.filter { it.groupId == null }.map { it.name to it.order }.toSet())
        assertEquals(1, groups.single().order)
        // After a refresh from the database, rows() must show the saved order Home, Trip, Work.
        runBlocking { repository.refreshAll() }
        compose.waitForIdle()
        assertEquals(listOf("Home", "Trip", "Work"), rows())
    }

    @Test
    fun disablingAMarkerOrAGroupIsSaved() {
        show()
        // hasAnyAncestor picks the switch inside the row that also contains the text, here Home's
        // row, then Trip's.
        compose.onNode(isToggleable() and hasAnyAncestor(hasText("Home"))).performClick()
        compose.onNode(isToggleable() and hasAnyAncestor(hasText("Trip"))).performClick()
        // Disabling Trip does not switch off its marker Inside, so Work and Inside remain the two
        // active markers.
        waitFor { !repository.inviteList.value.single().enable && repository.markerList.value.count { it.active } == 2 }

        assertEquals(listOf("Work", "Inside"), repository.markerList.value.filter { it.active }.map { it.name })
        assertEquals(false to false, stored().let { (groups, markers) -> groups.single().enable to markers.first { it.name == "Home" }.active })
        compose.onNodeWithText("Trip").performClick()
        // Inside's own switch is disabled while its group is disabled.
        compose.onNode(isToggleable() and hasAnyAncestor(hasText("Inside"))).assertIsNotEnabled()
    }
}
