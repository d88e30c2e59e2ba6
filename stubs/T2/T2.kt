// Stand-in for maps-compose's package-private NoDrawContainerView and the handle that removes a view from it
// (app/input/UiHelpers.kt setComposeContent): a container that lays out and draws nothing.
package T2

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import java.io.Closeable

class t0_2(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    override fun dispatchDraw(canvas: Canvas) {}
}

/** Removes [view] from [container] when closed. */
class Y_2(val container: ViewGroup, val view: View) : Closeable {
    override fun close() = container.removeView(view)
}
