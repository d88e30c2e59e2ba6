@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package B1

import android.view.View
import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader

/** ViewBoundsCheck.Callback: a child and the bounds of the parent and of a child. */
interface M_2 {
    fun a(index: Int): View?
    fun c(view: View?): Int
    fun b(view: View?): Int
    fun e(): Int
    fun d(): Int
}

/** ViewBoundsCheck.BoundFlags: which of the compare results of a child's bounds ([d], [e]) with the parent's ([b], [c]) the flags [a] ask for. */
class l0_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0

    private fun compare(x: Int, y: Int) = if (x > y) 1 else if (x == y) 2 else 4

    fun a(): Boolean {
        if (a and 0x7 != 0 && a and (compare(d, b) shl 0) == 0) return false
        if (a and 0x70 != 0 && a and (compare(d, c) shl 4) == 0) return false
        if (a and 0x700 != 0 && a and (compare(e, b) shl 8) == 0) return false
        if (a and 0x7000 != 0 && a and (compare(e, c) shl 12) == 0) return false
        return true
    }
}

/** ViewInfoStore.InfoRecord: the flags [a] and the pre- and post-layout bounds of a view holder. */
class m0_2 {
    @JvmField var a = 0
    @JvmField var b: RecyclerView.ItemAnimator.ItemHolderInfo? = null
    @JvmField var c: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    companion object {
        @JvmField val d = Pools.SimplePool<m0_2>(20)

        fun a() = d.acquire() ?: m0_2()
    }
}

fun Pools.SimplePool<m0_2>.e(record: m0_2) = release(record)

/** StaggeredGridLayoutManager's full-span item: the adapter position [e]. */
class i0_2 {
    @JvmField var e = 0
}

object d_2 {
    /** Keeps the load result of [font] in [cache], for a while. */
    fun A(cache: AsyncTypefaceCache, font: Font, loader: PlatformFontLoader, result: Any?) = cache.put(font, loader, result, false)
}
