package a1

import android.graphics.Typeface
import app.ui.TaskCallback

/** What a font request gave: the typeface, or with [b] other than 0 why it failed. */
class e_2(@JvmField val a: Typeface?, @JvmField val b: Int)

/** Tells [callback] that the font request failed for [reason]. */
class a_2(private val reason: Int, private val kind: Int, private val callback: TaskCallback) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}
