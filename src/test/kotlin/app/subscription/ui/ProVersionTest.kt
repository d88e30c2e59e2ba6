/*
 * Opens the Pro version page inside MainActivity and checks its offers, the purchase flow the
 * BillingRepository's client receives, its error state, and the first-start screens. The
 * repository is fetched from the global Koin context after the activity starts. stop drains the
 * main looper and stops Koin, so each test starts afresh.
 */
package app.subscription.ui

import com.telvano.mapcircleapp.waitFor
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.location.SettingsRepository
import billing.BillingRepository
import billing.Purchased
import com.telvano.mapcircleapp.MainActivity
import com.telvano.mapcircleapp.Screen
import com.telvano.mapcircleapp.pastTheWelcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProVersionTest {
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /**
     * Builds and resumes MainActivity, then settles it before handing back the Screen.
     */
    private fun start() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).apply { settle(2000) }

    @Test
    fun unpaidStoreShowsTheOffersSortedAndNoSubscription() {
        pastTheWelcome()
        val screen = start()
        screen.click("Pro version")
        screen.settle(1000)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly: €1.99", "Yearly: €14.99")))
        // The offers are listed with Monthly before Yearly.
        assertTrue(texts.indexOf("Monthly: €1.99") < texts.indexOf("Yearly: €14.99"))
        assertFalse("You are subscribed to Map Circle Pro." in texts)
        val billing = GlobalContext.get().get<BillingRepository>()
        screen.click("Subscribe")
        // Subscribe launches the flow for the pro product with the selected offer's ISO 8601
        // period: P1M is one month, and P1Y, after picking Yearly, is one year.
        assertEquals("mapcircle.subscription.pro_version" to "P1M", billing.client.flow!!.let { it.first.productId to it.second })
        screen.click("Yearly: €14.99")
        screen.click("Subscribe")
        screen.settle(500)
        assertEquals("P1Y", billing.client.flow!!.second)
        // the unpaid store ends the flow not bought: nothing to acknowledge, no subscription shown
        assertTrue(billing.client.purchases.isEmpty())
        assertFalse(billing._purchaseState.value is Purchased)
        assertFalse("You are subscribed to Map Circle Pro." in screen.texts())
    }

    @Test
    fun storeErrorShowsTheErrorState() {
        pastTheWelcome()
        val screen = start()
        val billing = GlobalContext.get().get<BillingRepository>()
        // the start's effect builds the client once the first screen has composed, which takes frames
        waitFor { screen.settle(10); runCatching { billing.client }.isSuccess }
        // The error is set on the client before the page opens, so loading the offers meets it.
        billing.client.error = M1.e_2(6, "Fatal error during the API action.")
        screen.click("Pro version")
        screen.settle(1000)
        assertTrue(screen.texts().toString(), "The offers could not be loaded." in screen.texts())
    }

    @Test
    fun firstStartShowsWhatIsNewThenTheWelcomeSubscriptionOnce() {
        // No pastTheWelcome here, so the first-start screens show.
        val screen = start()
        assertTrue(screen.texts().toString(), "What's new" in screen.texts() && "Distance circles" in screen.texts())
        screen.click("Continue")
        waitFor { screen.settle(50); "Yearly: €14.99" in screen.texts() }
        screen.click("Close")
        assertTrue(screen.texts().toString(), "New marker" in screen.texts())
        val prefs = GlobalContext.get().get<SettingsRepository>().preferencesHolder.sharedPreferences
        // Both first-start flags are stored as false after one pass; true is only the default for
        // a missing key.
        assertFalse(prefs.getBoolean("SHOW_WELCOME_V2_SCREEN", true) || prefs.getBoolean("SHOW_WELCOME_SUBSCRIPTION_SCREEN", true))

        // A second start on the same preferences opens straight on the map page.
        val again = start().texts()
        assertTrue(again.toString(), "New marker" in again && "What's new" !in again && "Yearly: €14.99" !in again)
    }
}
