/*
 * Drives the options, services, FAQ and map-style screens in Compose under Robolectric and checks
 * what they save, show and send. Each test sets one composable as content and acts on nodes found
 * by their shown text. It then reads back the stored settings, a callback's argument or the
 * activity that Robolectric recorded. Settings come from the Koin graph through get, and the After
 * step drains the main looper before stopping Koin, so work posted during a test runs while its
 * graph still exists.
 */
package app.ui3

import org.junit.runner.RunWith
import android.os.Looper
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.location.LocationRepository
import app.location.PreferencesHolder
import app.location.SettingsRepository
import app.location.model.FaqEntry
import app.mapcircle.util.MapCircleUtils
import app.model.MapStyle
import app.model.Service
import app.service.ServicesList
import app.ui.MultiActionLambda2
import app.ui.util2.UiHelpers
import com.google.android.gms.internal.play_billing.B_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value, so each use looks the repository up in the Koin graph current
     * at that moment, which stopKoin ends after every test.
     */
    private val settings: SettingsRepository get() = get(SettingsRepository::class.java)

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun darkMapStyleIsSavedForTheNextStart() {
        compose.setContent { MapCircleUtils.MapSettingsHost({}, currentComposer, 0) }
        compose.onNodeWithText("Dark theme").performClick()
        compose.onNodeWithText("Night").performScrollTo().performClick()
        compose.waitForIdle()
        // A second repository built over the same preferences reads what was written, as a later
        // start would, rather than the in-memory state the screen changed. The light style must
        // still be STANDARD, so only the dark one was written.
        val next = SettingsRepository(PreferencesHolder(context), get(LocationRepository::class.java))
        assertEquals(MapStyle.NIGHT.ordinal, next.darkMapStyle.intValue)
        assertEquals(MapStyle.STANDARD.ordinal, next.lightMapStyle.intValue)
    }

    @Test
    fun serviceSwitchIsSavedAndEveryRowStays() {
        compose.setContent { ServicesList {} }
        // The first toggleable row is expected to be GOOGLE_MAPS. The read falls back to true, so
        // an unwritten key fails the check and only a stored false passes.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.waitForIdle()
        assertFalse(settings.store.preferences.getBoolean(Service.GOOGLE_MAPS.key, true))
        compose.onAllNodes(isToggleable()).onFirst().assertIsOff()
        // Every Service entry's label must still be shown after the toggle, so switching one off
        // keeps its row.
        Service.entries.forEach { compose.onNodeWithText(it.label).assertIsDisplayed() }
    }

    @Test
    fun faqListsItsEntriesAndOpensTheAnswer() {
        var opened: Any? = null
        // The first lambda records what the route screen hands over when an entry is chosen, and
        // the test expects the FaqEntry itself.
        compose.setContent { UiHelpers.routeScreen({ opened = it }, {}, {}, currentComposer, 0) }
        FaqEntry.entries.forEach { compose.onNodeWithText(context.getString(it.labelRes)).assertIsDisplayed() }
        compose.onNodeWithText(context.getString(FaqEntry.UNITS.labelRes)).performClick()
        assertEquals(FaqEntry.UNITS, opened)
    }

    @Test
    fun faqAnswerIsShown() {
        compose.setContent { B_2.b(FaqEntry.UNITS, {}, currentComposer, 0) }
        compose.onNodeWithText(context.getString(FaqEntry.UNITS.textRes)).assertIsDisplayed()
    }

    @Test
    fun versionIsTheManifestsAndShareSendsTheAppLink() {
        compose.setContent { OptionsHelpers.OptionsScreen(MultiActionLambda2(NavController(context), context, "Map Circle", "Map Circle Review (v1.0.0 - 1)")) }
        compose.onNodeWithText("Version 1.0.0 (1)").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Share the app").performScrollTo().performClick()
        // The recorded start wraps the send intent in EXTRA_INTENT, so it is taken out before its
        // action and text are checked. The expected text is the store page link built from this
        // package's name.
        val sent = shadowOf(context as Application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + context.packageName, sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
