package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

typealias ListLayoutManager = RecyclerView.LayoutManager
typealias ListState = RecyclerView.State
typealias OrientationHelper = androidx.recyclerview.widget.OrientationHelper

fun ListLayoutManager.childCount() = childCount

fun ListState.itemCount() = itemCount

fun OrientationHelper.decoratedStart(view: View) = getDecoratedStart(view)

fun OrientationHelper.decoratedEnd(view: View) = getDecoratedEnd(view)

fun OrientationHelper.totalSpace() = totalSpace

fun OrientationHelper.startAfterPadding() = startAfterPadding
