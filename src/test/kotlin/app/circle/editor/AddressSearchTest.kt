/*
 * Robolectric tests of the marker editor's address search. They run against a local HTTP server
 * fed from a TSV file, against no server, or against a bare socket that accepts and then drops a
 * request. Each test composes either the whole AddMarkerScreen or only the address screen lambda
 * with a shared view model. It then types a query, advances the main looper past the 500 ms pause,
 * and polls until the result shows. The server port is fixed once per JVM through a system
 * property. After each test, stop() shuts the server, drains the looper and stops Koin.
 */
package app.circle.editor

import addresssearch.AddressSearchServer
import android.os.Looper
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import app.address.AddressRepository
import app.map2.AddMarkerScreen
import com.telvano.mapcircleapp.waitFor
import com.telvano.mapcircleapp.data.network.AddressResponse
import java.net.ServerSocket
import java.net.URI
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

/** The marker editor's address search against the local stand-in of the search service. */
@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * JUnit creates a new test instance for every test, so each test gets its own view model,
     * whose loading and addresses states the tests poll and assert.
     */
    private val viewModel = AddressSearchViewModel(AddressRepository)
    /**
     * Stays null in tests that want requests to fail, so stop() has to allow for it.
     */
    private var server: AddressSearchServer? = null

    private fun startServer() {
        // The path is relative to the working directory that the tests run in.
        server = AddressSearchServer(port, Path.of("stubs/addresssearch/addresses.tsv")).apply { start() }
    }

    @After
    fun stop() {
        server?.stop()
        // Runs any callbacks still queued on the main looper before Koin is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        // Stops the global Koin context, so that each test starts without one.
        stopKoin()
    }

    /**
     * Composes only the address screen by calling its compiled-form lambda with the current
     * composer and 0 change flags. A missing keyboard controller fails the test at once.
     */
    private fun show() = compose.setContent {
        AddressScreenLambda(
            viewModel, LocalSoftwareKeyboardController.current!!, remember { FocusRequester() },
            RoundedCornerShape(8.dp), {}, LocalUriHandler.current, LocalContext.current,
        ).invoke(currentComposer, 0)
    }

    private fun searchFor(query: String) {
        show()
        compose.onNode(hasSetTextAction()).performTextInput(query)
        awaitSearch()
    }

    /** Lets the 500 ms pause pass and the answer come back. */
    private fun awaitSearch() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val end = System.currentTimeMillis() + 5000
        // The answer is posted back to the main looper, so the loop sleeps and drains the looper
        // until loading clears or 5 s pass.
        while (viewModel.loading.value && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // waitForIdle lets Compose recompose with the new state before the test asserts.
        compose.waitForIdle()
    }

    @Test
    fun queryFindsTheMatchingAddressesAndPickingOneSetsTheMarkersPositionAndAddress() {
        startServer()
        compose.setContent { AddMarkerScreen("Home", null, null) {} }
        // The search entry is reached by scrolling the screen's scrollable node to it before the
        // click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Search for an address"))
        compose.onNodeWithText("Search for an address").performClick()
        // Requiring a dialog ancestor picks the dialog's field rather than a field of the screen
        // behind it.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Berlin Mitte")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // substring = true matches the row whose text begins with this line.
        waitFor { compose.onAllNodesWithText("1 Alexanderplatz,Mitte", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The full two-line text, newline included, is matched exactly.
        compose.onNodeWithText("1 Pariser Platz,Mitte\n10117 Berlin").performClick()
        // the address is stored as a known place on the database's thread, then the marker moves there
        waitFor { compose.onAllNodesWithText("52.5163").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Confirm position").performClick()
        // After confirming, the position is shown as latitude and longitude to four decimal
        // places.
        compose.onNodeWithText("52.5163, 13.3777").assertExists()
        compose.onNodeWithText("1 Pariser Platz,Mitte\n10117 Berlin").assertExists()
    }

    @Test
    fun queryOfThreeLettersSendsNothing() {
        // No server: a request would fail and leave the error state.
        searchFor("Rom")
        // The list is empty, unlike the null that a failed request leaves in the next test, which
        // shows that no request was made.
        assertEquals(emptyList<AddressResponse>(), viewModel.addresses.value)
        compose.onNodeWithText("Type more than three letters", substring = true).assertExists()
    }

    @Test
    fun serverDownGivesTheErrorAndRetryFindsOnceItIsUp() {
        // No server is running yet, so the request to the shared port fails.
        searchFor("Piazza del Colosseo")
        assertNull(viewModel.addresses.value)
        compose.onNodeWithText("The address search failed.").assertExists()
        startServer()
        compose.onNodeWithText("Try again").performClick()
        // awaitSearch waits for the retried search the same way it waits for a typed one.
        awaitSearch()
        compose.onNodeWithText("1 Piazza del Colosseo,Monti", substring = true).assertExists()
    }

    @Test
    fun olderSearchThatFailsAfterTheUserTypedOnIsDropped() {
        show()
        // A bare ServerSocket on the port accepts the first request but never answers, which holds
        // that search open.
        ServerSocket(port).use { service ->
            compose.onNode(hasSetTextAction()).performTextInput("Piazza")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // accept() blocks until the search for "Piazza" connects.
            val request = service.accept()
            // Typing on before closing the socket makes the first search stale by the time its
            // failure arrives.
            compose.onNode(hasSetTextAction()).performTextInput(" del Colosseo")
            // Closing the connection makes the older request fail.
            request.close()
        }
        val end = System.currentTimeMillis() + 2000
        // Waits up to 2 s for addresses to turn null, which an older failure that was not dropped
        // would cause. The assertions below then require that this did not happen.
        while (viewModel.addresses.value != null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(emptyList<AddressResponse>(), viewModel.addresses.value)
        // Loading is still true because the newer query waits on its 500 ms pause, and idle()
        // alone does not advance the looper's clock.
        assertTrue(viewModel.loading.value)
    }

    /**
     * If address.search.url is already set, its port is reused. Otherwise ServerSocket(0) takes a
     * port the OS reports free, closes it, and writes the port into the property.
     */
    companion object {
        /** The stand-in's port, free when first asked; AddressRepository reads the service's address once. */
        val port = System.getProperty("address.search.url")?.let { URI(it).port }
            ?: ServerSocket(0).use { it.localPort }.also { System.setProperty("address.search.url", "http://127.0.0.1:$it/") }
    }
}
