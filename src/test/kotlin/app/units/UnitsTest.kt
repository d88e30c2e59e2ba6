/*
 * Exercises the measure-unit editor and the family list of the map screen against the database
 * behind the Koin graph. Before each test the LocationRepository reloads everything. After each
 * test the main looper is drained and Koin stopped. The helpers type into fields found by their
 * label text, fill the four unit fields and press Add, and storedUnits reads units straight from
 * MeasureUnitRepository rather than from the in-memory lists. Database work finishes off the test
 * thread, so tests poll with waitFor until the stored data or a callback shows the change before
 * asserting.
 */
package app.units

import com.telvano.mapcircleapp.waitFor
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.data.access.MeasureUnitFamilyRepository
import app.data.access.MeasureUnitRepository
import app.location.LocationRepository
import app.location.model.CustomMeasureUnit
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.UnitType
import app.mapcircle.util.MapCircleUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class UnitsTest {
    @get:Rule
    val compose = createComposeRule()

    private val repository: LocationRepository get() = get(LocationRepository::class.java)
    /**
     * Read afresh on each use. The tests expect the first family to be Metric and the second, the
     * one clickOnItem(1) picks, to be Imperial.
     */
    private val metric get() = repository.families.value.first()

    @Before
    fun start() = runBlocking { repository.refreshAll() }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /**
     * Queries the table itself, so a unit counts only once it is written; data!! fails the test if
     * the query gave no data.
     */
    private fun storedUnits(): List<CustomMeasureUnit> = runBlocking { get<MeasureUnitRepository>(MeasureUnitRepository::class.java).getAll().data!! }

    /**
     * Finds the editable node whose semantics carry the label text and replaces whatever it holds.
     */
    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

    private fun fill(symbol: String, ratio: String) {
        type("Name", "Foot")
        type("Plural name", "Feet")
        type("Symbol", symbol)
        type("Base units in one unit", ratio)
        compose.onNodeWithText("Add").performClick()
    }

    @Test
    fun newUnitIsSavedInItsFamilyAndListed() {
        val listing = mutableStateOf(false)
        // Starts on the editor and swaps to the map screen once the editor's back callback fires,
        // so the new unit is then looked for in the list the map screen shows.
        compose.setContent { if (listing.value) MapCircleUtils.MapScreen({}, {}) else UnitScreens.RenderBottomSheet(null) { listing.value = true } }
        assertEquals("Metric", metric.name)
        // A comma decimal is typed here, yet the stored ratio must come out as 0.3048. The next
        // test types a dot, so both separators are expected to parse.
        fill("ft", "0,3048")
        waitFor { listing.value }

        compose.onNodeWithText("Foot").assertIsDisplayed()
        val foot = storedUnits().single { it.symbol == "ft" }
        assertEquals(listOf("Foot", "Feet", metric.id, 0.3048), listOf(foot.name, foot.pluralisedName, foot.familyId, foot.ratio))
    }

    @Test
    fun familyChipPicksTheUnitsFamily() {
        compose.setContent { UnitScreens.RenderBottomSheet(null) {} }
        compose.onNodeWithText("Metric").performScrollTo().performClick()
        // The chip opens a platform alert dialog, not a Compose one, so its item is clicked
        // through the Robolectric shadow; index 1 is the second family.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        compose.onNodeWithText("Imperial").assertIsDisplayed()
        fill("ft", "0.3048")
        waitFor { storedUnits().any { it.symbol == "ft" } }
        assertEquals(repository.families.value[1].id, storedUnits().single { it.symbol == "ft" }.familyId)
    }

    @Test
    fun emptySymbolAndZeroRatioAreRefused() {
        var back = 0
        compose.setContent { UnitScreens.RenderBottomSheet(null) { back++ } }
        val before = storedUnits().size
        // An empty symbol and a zero ratio must each show their own error at once.
        fill("", "0")
        compose.waitForIdle()

        compose.onNodeWithText("This can't be empty").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Type a number above zero").performScrollTo().assertIsDisplayed()
        // Comparing pairs checks both at once: back is still 0 and the stored count is unchanged,
        // so nothing was saved and the editor stayed open.
        assertEquals(0 to before, back to storedUnits().size)
    }

    @Test
    fun familyIsRenamed() {
        compose.setContent { MapCircleUtils.MapScreen({}, {}) }
        compose.onNodeWithContentDescription("Rename Metric").performClick()
        // The field is picked as the editable node inside the dialog rather than by a label.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("SI")
        compose.onNodeWithText("Save").performClick()
        // Waits on the stored family with metric's id, so a rename that changed only the screen
        // would time out.
        waitFor { runBlocking { get<MeasureUnitFamilyRepository>(MeasureUnitFamilyRepository::class.java).getAll().data!!.any { it.id == metric.id && it.name == "SI" } } }
        compose.onNodeWithText("SI").assertIsDisplayed()
    }

    @Test
    fun familyIsDeletedOnceConfirmed() {
        // A family with no units, created before the content is set so the list shows it from the
        // start.
        runBlocking { repository.createFamily("Old") }
        compose.setContent { MapCircleUtils.MapScreen({}, {}) }
        // The new family may lie below the visible part of the list, so the scrollable node is
        // scrolled until its rename button is composed.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasContentDescription("Rename Old"))
        // the family's menu button follows its rename button; the family has no units, so it is the list's last button
        compose.onNodeWithContentDescription("Rename Old").onParent().onChildren().filter(hasClickAction()).onLast().performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Delete the family Old?").assertIsDisplayed()
        // The first Delete was the menu item. The confirmation holds a second Delete, told apart
        // by having a dialog ancestor.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        waitFor { runBlocking { get<MeasureUnitFamilyRepository>(MeasureUnitFamilyRepository::class.java).getAll().data!!.none { it.name == "Old" } } }
        compose.onNodeWithText("Old").assertDoesNotExist()
    }

    /** Opens the editor on [unit] and asks to delete it. */
    private fun delete(unit: CustomMeasureUnit, onBack: () -> Unit) {
        compose.setContent { UnitScreens.RenderBottomSheet(unit, onBack) }
        compose.onNodeWithContentDescription("Delete").performClick()
    }

    @Test
    fun unusedUnitIsDeleted() {
        runBlocking { repository.insertMember(CustomMeasureUnit(0, metric.id, 1, "Foot", "Feet", "ft", 0.3048)) }
        // Read back so the editor gets the stored row, id included, that the later checks compare
        // against.
        val foot = repository.findLatestMember()!!
        var back = 0
        delete(foot) { back++ }
        // Confirms the request that the editor's Delete icon opened; the back callback then fires
        // once.
        compose.onNodeWithText("Delete").performClick()
        waitFor { back == 1 }
        // Both the table and repository.members must drop the unit, so the in-memory list is
        // refreshed too.
        assertTrue(storedUnits().none { it.id == foot.id } && repository.members.value.none { it.id == foot.id })
    }

    @Test
    fun unitThatCirclesUseIsKeptAndItsMarkersNamed() {
        val metre = repository.members.value.first()
        runBlocking {
            // A marker named Home whose single circle uses metre, so deleting metre must be
            // refused and the notice must name Home.
            repository.insertCircle(MapMarker(0, "", "Home", 48.5, 2.25, null, true, null,
                listOf(FullDataCircle(0, 0, UnitType.BLUE.color, true, 2.0, metre, 0)), 0))
        }
        delete(metre) {}
        compose.onNodeWithText("This unit stays: circles of these markers use it: Home").assertIsDisplayed()
        compose.onNodeWithText("OK").performClick()
        // OK only closes the notice; the unit must still be stored.
        assertTrue(storedUnits().any { it.id == metre.id })
    }
}
