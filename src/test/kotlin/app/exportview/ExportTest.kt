package app.exportview

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.export.BitmapExport
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Application = ApplicationProvider.getApplicationContext()
    private var closed = 0

    private fun show() = compose.setContent {
        ExportViewScreens.ExportView(BitmapExport(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)) { closed++ })
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun previewShowsAndBackAndCloseRunTheCallback() {
        show()
        compose.onNodeWithContentDescription("Map image").assertIsDisplayed()
        compose.onNodeWithText("Export the map").assertIsDisplayed()
        compose.onNodeWithContentDescription("Close").performClick()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        assertEquals(2, closed)
    }

    @Test
    fun saveWritesAPngIntoThePictures() {
        // The fake media provider gives the first image id 1; its file stream can't close on this JVM, so take the bytes here.
        val png = ByteArrayOutputStream()
        shadowOf(compose.activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), png)
        show()
        compose.onNodeWithText("Save to pictures").performClick()
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.MIME_TYPE), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("image/png", it.getString(0))
        }
        assertEquals(4, BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).width)
    }

    @Test
    fun shareStartsTheChooserWithTheImage() {
        show()
        compose.onNodeWithText("Share").performClick()
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.telvano.mapcircleapp.export", uri.authority)
        assertNotNull(BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri)))
    }
}
