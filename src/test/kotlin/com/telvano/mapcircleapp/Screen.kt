package com.telvano.mapcircleapp

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.location.SettingsRepository
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Reads and drives the Compose screen of an activity under Robolectric, as a person would. */
class Screen(private val activity: Activity) {
    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun all() = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    fun settle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The texts and content descriptions shown, in drawing order. */
    fun texts(): List<String> = all().flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
            it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the nearest clickable node that holds [label]. */
    fun click(label: String) {
        val nodes = nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        val node = nodes.first {
            (it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } ||
                label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Whether the node that holds [label] shows as selected. */
    fun selected(label: String) = nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }
        .config.getOrNull(SemanticsProperties.Selected) == true

    /** Saves what the window shows as a PNG file. */
    fun screenshot(path: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Lets the database work and its main-thread continuations run until [done]. */
fun waitFor(done: () -> Boolean) {
    repeat(1000) {
        if (done()) return
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    org.junit.Assert.fail("timed out")
}

/** Sets the welcome flags as the first start leaves them, so that a start opens on the map. */
fun pastTheWelcome() = GlobalContext.get().get<SettingsRepository>().run { showWelcome.value = false; welcomeFlag.value = false }
