/*
 * Exercises the group editor and the group list screens against the repositories provided by Koin.
 * Before each test, a group "Trip" and an ungrouped marker "Home" are written through
 * LocationRepository. openEditor shows the editor for that group, captures the view model and
 * counts leave callbacks in left. stored() reads groups and markers straight from GroupRepository
 * and DataMarkerRepository, so the assertions check what was persisted rather than what the screen
 * holds. The writes finish after the clicks, so tests wait on the busy flag, the leave count or
 * the repository's lists before reading.
 */
package app.groups.ui

import com.telvano.mapcircleapp.waitFor
import org.junit.runner.RunWith
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.data.access.GroupRepository
import app.data.access.DataMarkerRepository
import app.location.LocationRepository
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupEditorTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A getter, so every access resolves from the Koin context that is live for the current test.
     */
    private val repository: LocationRepository get() = get(LocationRepository::class.java)
    private lateinit var group: DataMarkerGroup
    private lateinit var viewModel: GroupEditorViewModel
    private var left = 0

    @Before
    fun start() = runBlocking {
        repository.refreshAll()
        // `!!` makes setup fail at once if the group could not be created.
        group = repository.createInvite("Trip")!!
        repository.insertCircle(MapMarker(0, "", "Home", 48.5, 2.25, null, true, null, emptyList(), 0))
        // The second refresh makes the repository's lists hold both the group and the marker
        // inserted after it, before any screen reads them.
        repository.refreshAll()
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun openEditor() = compose.setContent {
        // Captured during composition so that tests can wait on its isBusy flag and hand it to
        // FlagUpdateAction.
        viewModel = koinViewModel()
        GroupEditorScreen(group) { left++ }
    }

    /** What the database holds, read afresh. */
    private fun stored() = runBlocking {
        get<GroupRepository>(GroupRepository::class.java).getAll().data!! to get<DataMarkerRepository>(DataMarkerRepository::class.java).getAll().data!!
    }

    @Test
    fun renamedGroupWithEmojiAndMarkerIsSavedAndABlankNameIsRefused() {
        openEditor()
        compose.onNodeWithText("Trip").performClick()
        // A name made only of spaces must leave OK disabled. The later "  Holidays " is expected
        // to be stored as "Holidays", so surrounding spaces are trimmed before saving.
        compose.onNode(hasSetTextAction()).performTextReplacement("   ")
        compose.onNodeWithText("OK").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement("  Holidays ")
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithContentDescription("Group emoji").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("🏖")
        compose.onNodeWithText("OK").performClick()
        // Clicking the ungrouped Home row puts that marker in this group, which the single stored
        // marker's groupId confirms below.
        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText("Save").performClick()
        // The save runs asynchronously, so the database is read only after isBusy turns false.
        waitFor { !viewModel.isBusy.value }

        val (groups, markers) = stored()
        // The expected row keeps the group's id and has the trimmed name, the new emoji, enabled
        // true, null and order 0.
        assertEquals(listOf(DataMarkerGroup(group.id, "Holidays", "🏖", true, null, 0)), groups)
        assertEquals(group.id, markers.single().groupId)
    }

    @Test
    fun leavingWithUnsavedChangesAsksFirst() {
        openEditor()
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, left)

        // Toggling "Enabled" leaves an unsaved change, so Back now shows the confirm dialog and
        // left stays 1.
        compose.onNodeWithText("Enabled").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Save your changes before leaving?").assertIsDisplayed()
        assertEquals(1, left)
        compose.onNodeWithText("Discard").performClick()
        assertEquals(2, left)
        // Discard leaves without writing, so the stored group is still enabled.
        assertEquals(true, stored().first.single().enable)
    }

    @Test
    fun deletingAGroupDetachesItsMarkers() {
        // The marker is moved into the group first, so that deleting the group has a marker to
        // detach.
        runBlocking { repository.saveCircle(repository.circleList.value.single().copy(groupId = group.id)) }
        openEditor()
        // runOnIdle calls the action on the UI thread after composition settles; the Delete button
        // clicked next is expected to be on screen after this call.
        compose.runOnIdle { FlagUpdateAction(viewModel, 7).invoke() }
        compose.onNodeWithText("Delete").performClick()
        // The editor leaves once deletion is done, so left reaching 1 signals that the rows can be
        // read.
        waitFor { left == 1 }

        val (groups, markers) = stored()
        assertTrue(groups.isEmpty())
        assertNull(markers.single().groupId)
    }

    @Test
    fun groupListShowsTheGroupsAndCreatesOne() {
        compose.setContent { GroupListScreen {} }
        compose.onNodeWithText("Trip").assertIsDisplayed()
        compose.onNodeWithText("New group").performClick()
        // The new group is written asynchronously; a size of 2 means "Trip" plus the new one, and
        // they are stored in that order.
        waitFor { repository.inviteList.value.size == 2 }
        assertEquals(listOf("Trip", "New group"), stored().first.map { it.name })
    }
}
