/*
 * Drives the current-location button under Robolectric without the location permission granted,
 * and checks which activity a press starts. The private press helper renders the button, clicks it
 * and returns the next intent recorded on the activity. The first test expects a permission
 * request and an ask time written to the settings' shared preferences. The second test first sets
 * the asked-at state to 0, then expects the app-details settings screen and a toast.
 */
package app.circle.editor

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.location.SettingsRepository
import java.time.Duration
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val settings get() = get<SettingsRepository>(SettingsRepository::class.java)

    @Before
    fun start() = ShadowSystemClock.advanceBy(Duration.ofSeconds(5))

    @After
    fun stop() {
        // Runs the messages still queued on the main looper before Koin is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** Presses the current-location button without the permission; gives the intent it started. */
    private fun press() = compose.run {
        setContent { CurrentLocationButton {} }
        onNodeWithContentDescription("Current location").performClick()
        waitForIdle()
        // nextStartedActivity gives null when the click started nothing, and then the callers'
        // `.action` throws.
        shadowOf(activity).nextStartedActivity
    }

    @Test
    fun firstPressAsksForThePermissionAndRecordsIt() {
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", press().action)
        // The read defaults to -1 when the key is absent, so `>= 0` passes only if the press wrote
        // a value.
        assertTrue(settings.store.sharedPreferences.getLong("LOCATION_PERMISSION_ALREADY_ASKED", -1L) >= 0L)
    }

    @Test
    fun pressAfterARefusalOpensTheAppSettings() {
        // An asked-at value of 0 marks the permission as asked before; with it, the test expects
        // the settings screen instead of a second request.
        settings.locationPermissionAskedAtState.longValue = 0L
        val intent = press()
        // Pairing action and data gives a single failure message showing both values; the data
        // must be the package: URI of the running activity's own package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS" to "package:" + compose.activity.packageName, intent.action to intent.dataString)
        assertEquals("Allow location access in the app's settings.", ShadowToast.getTextOfLatestToast())
    }
}
