package com.telvano.mapcircleapp

import android.app.Activity
import androidx.activity.ComponentActivity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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

    /** The Compose roots of the activity's window and of the dialogs shown over it, the topmost first. */
    private fun roots() = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }.reversed().mapNotNull { root(it) }

    private fun all() = roots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun settle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The texts and content descriptions shown, the topmost window's first, each in drawing order. */
    fun texts(): List<String> = all().flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
            it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the nearest clickable node that holds [label]. */
    fun click(label: String) {
        val nodes = roots().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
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

    /** The values in the text fields, in drawing order. */
    fun fields() = all().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** Where the node that holds [label] is drawn, in the window's pixels. */
    fun bounds(label: String) = all().first {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } ||
            label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }.boundsInWindow

    /** A finger's [action] (MotionEvent.ACTION_DOWN, ACTION_MOVE or ACTION_UP) at [x], [y] in the window. */
    fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        settle(50)
    }

    /** The system's back. */
    fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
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
