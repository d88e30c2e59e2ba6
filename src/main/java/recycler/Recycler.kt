/*
 * Function forms of RecyclerView and OrientationHelper getters, so callers can read child and item
 * counts, a view's decorated start and end along the layout's axis, and the helper's space and
 * padding.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.LayoutManager.childCount() = childCount

fun RecyclerView.State.itemCount() = itemCount

fun OrientationHelper.decoratedStart(view: View) = getDecoratedStart(view)

fun OrientationHelper.decoratedEnd(view: View) = getDecoratedEnd(view)

/**
 * totalSpace is the space left for items along the orientation once padding is taken off.
 */
fun OrientationHelper.totalSpace() = totalSpace

fun OrientationHelper.startAfterPadding() = startAfterPadding
